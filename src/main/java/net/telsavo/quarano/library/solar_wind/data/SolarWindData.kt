package net.telsavo.quarano.library.solar_wind.data

/**
 * One solar wind sample (solar_wind_table): plasma density, speed and temperature, and the
 * magnetic field where it is known.
 */
data class SolarWindData(
    val time: Long,
    val density: Double,
    val speed: Double,
    val temperature: Double,
    val bx: Double?,
    val by: Double?,
    val bz: Double?,
    val bt: Double?,
)
