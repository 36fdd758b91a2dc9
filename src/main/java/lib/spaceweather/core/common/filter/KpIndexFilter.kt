package lib.spaceweather.core.common.filter

import net.telsavo.quarano.library.geomagnetic.data.VeltaToData

/**
 * One 3-hour Kp slot from its samples (36 of them, 5 minutes apart): the slot's start time and the
 * highest Kp reached in it.
 */
object KpIndexFilter : (List<VeltaToData>) -> VeltaToData {
    override fun invoke(slot: List<VeltaToData>): VeltaToData = VeltaToData(slot.first().time, slot.maxOf { it.value })
}
