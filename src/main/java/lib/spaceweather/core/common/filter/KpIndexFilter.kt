package lib.spaceweather.core.common.filter

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData

/**
 * One 3-hour Kp slot from its samples (36 of them, 5 minutes apart): the slot's start time and the
 * highest Kp reached in it.
 */
object KpIndexFilter : (List<KpIndexData>) -> KpIndexData {
    override fun invoke(slot: List<KpIndexData>): KpIndexData = KpIndexData(slot.first().time, slot.maxOf { it.value })
}
