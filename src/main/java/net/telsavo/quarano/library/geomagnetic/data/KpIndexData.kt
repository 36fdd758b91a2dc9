package net.telsavo.quarano.library.geomagnetic.data

/**
 * One Kp index sample (kp_index_flux_table): time in epoch seconds and the Kp value.
 */
data class KpIndexData(
    @JvmField val time: Long,
    @JvmField val value: Double,
) {
    /** The Kp level, 0 to 9. */
    val index: Int
        get() = value.toInt().coerceIn(0, 9)
}
