package app.data

import app.radiation.ProtonData

/** The strongest reading of the 24 hours up to the newest one (the list is oldest first). */
fun List<ProtonData>.maxLast24Hours(): ProtonData? {
    val newest = lastOrNull() ?: return null
    return filter { it.time > newest.time - 24 * 3600 }.maxByOrNull { it.value }
}
