package core.kp.util

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData

/** The sample with the highest Kp of the 24 hours up to the newest one (the list is oldest first). */
fun kpIndexFor24Hours(samples: List<KpIndexData>): KpIndexData? {
    val newest = samples.lastOrNull() ?: return null
    return samples.filter { it.time > newest.time - 24 * 3600 }.maxByOrNull { it.value }
}
