package net.telsavo.quarano.library.xray.data

import kotlinx.serialization.Serializable

/**
 * The latest X-ray flare (x_ray_flare_table): begin, maximum and end times in epoch seconds with
 * their flare classes; a flare still rising has no maximum or end yet.
 */
@Serializable
data class XRayFlareEventData(
    val beginTime: Long,
    val beginClass: String,
    val maxTime: Long? = null,
    val maxClass: String? = null,
    val endTime: Long? = null,
    val endClass: String? = null,
)
