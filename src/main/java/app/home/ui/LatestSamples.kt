package app.home.ui

import app.quarano.xray.XRayData
import app.radiation.ProtonData
import net.telsavo.quarano.library.geomagnetic.data.VeltaToData

// The newest sample of a feed's rows (the DAOs give them oldest first), or null when there is none.

fun List<VeltaToData>.toVeltaToData(): VeltaToData? = lastOrNull()

fun List<XRayData>.toXRayData(): XRayData? = lastOrNull()

fun List<ProtonData>.toProtonData(): ProtonData? = lastOrNull()
