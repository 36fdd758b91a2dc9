package app.home.ui

import app.quarano.xray.XRayData
import app.radiation.ProtonData
import net.telsavo.quarano.library.geomagnetic.data.KpIndexData

// The newest sample of a feed's rows (the DAOs give them oldest first), or null when there is none.

fun List<KpIndexData>.toKpIndexData(): KpIndexData? = lastOrNull()

fun List<XRayData>.toXRayData(): XRayData? = lastOrNull()

fun List<ProtonData>.toProtonData(): ProtonData? = lastOrNull()
