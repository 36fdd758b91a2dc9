/*
 * Merges five space-weather data sources into one observable screen state and adds the newest
 * downloaded background image to it. Collection starts in init. One collector rebuilds the data
 * fields on the Default dispatcher, and a second sets only bgImage. Both write through update on
 * the same MutableStateFlow, copying the current state, so neither collector overwrites the
 * other's field. update refreshes two of the sources, and onCleared schedules file cleanup.
 */
package app.home.ui

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.forecast.domain.ForecastUseCase
import app.veltato.usecase.KpIndexUseCase
import app.radiation.ProtonData
import app.radiation.usecase.ProtonUseCase
import app.quarano.home.cache.ImageCache
import app.quarano.home.cache.getImage
import app.quarano.hemispheric.data.HemisphericPowerData
import app.quarano.hemispheric.ui.HemisphericPowerViewModel
import app.quarano.xray.XRayData
import app.quarano.xray.ui.XRayFlareViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import net.telsavo.quarano.library.geomagnetic.data.KpIndexData
import java.io.File
import kotlin.math.max

class HomeViewModel(
    val geomagneticUseCase: KpIndexUseCase,
    val xRayUseCase: XRayFlareViewModel,
    val protonUseCase: ProtonUseCase,
    val hemisphericUseCase: HemisphericPowerViewModel,
    val forecastUseCase: ForecastUseCase,
    val bgImageRepository: ImageCache
) : ViewModel() {

    data class State(
        val geoData: KpIndexData? = null,
        val xRayData: XRayData? = null,
        val protonData: ProtonData? = null,
        val hemisphericData: HemisphericPowerData? = null,
        val forecastIsAvailable: Boolean = false,
        val bgImage: File? = null
    )

    /**
     * Internal rather than private, so other code in the same module can also write it; observers
     * should read the read-only state below.
     */
    @JvmField internal val mutableState = MutableStateFlow(State())
    val state = mutableState.asStateFlow()

    init {
        // every source starts with null so the combined state is built before all sources have data
        val geomagneticFlow = geomagneticUseCase.flow.onStart { emit(null) }
        val xRayFlow = xRayUseCase.flow.onStart { emit(null) }
        val protonFlow = protonUseCase.flow.onStart { emit(null) }
        val hemisphericFlow = hemisphericUseCase.flow.onStart { emit(null) }
        val forecastFlow = forecastUseCase.flow.onStart { emit(null) }

        /**
         * Emits at once, thanks to the null starts. After that, each new value from any source
         * rebuilds all five data fields. A source still at null leaves its field null, or
         * forecastIsAvailable false. Only the second element of the X-ray pair is converted.
         */
        combine(
            geomagneticFlow,
            xRayFlow,
            protonFlow,
            hemisphericFlow,
            forecastFlow
        ) { geoList, xRayPair, protonList, hemisphericList, forecastData ->
            val geoData = geoList?.toKpIndexData()
            // the background image is kept from the current state
            mutableState.update { state -> state.copy(
                geoData = geoData,
                xRayData = xRayPair?.second?.toXRayData(),
                protonData = protonList?.toProtonData(),
                // strongest entry of the first 288 items, by the larger of both hemispheres
                hemisphericData = hemisphericList?.take(288)?.maxByOrNull { max(it.northern, it.southern) },
                forecastIsAvailable = forecastData != null
            ) }
        }.launchIn(viewModelScope + Dispatchers.Default)
        /**
         * Results other than Success become null and are filtered out, so bgImage only changes on
         * a successful download and otherwise keeps its previous file.
         */
        bgImageRepository.getImage(false).map { (it as? ImageCache.DownloadState.Success)?.image }
            .filterNotNull()
            .onEach {
                mutableState.update { state -> state.copy(bgImage = it) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the geomagnetic and X-ray sources are refreshed, in separate coroutines so neither
     * waits for the other. New data reaches state through the flows collected in init.
     */
    fun update() {
        viewModelScope.launch {
            geomagneticUseCase.update(false)
        }
        viewModelScope.launch {
            xRayUseCase.update(false)
        }
    }

    /**
     * viewModelScope is already cancelled when this runs, so the cleanup is launched in the
     * process lifecycle scope, which outlives this ViewModel.
     */
    override fun onCleared() {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycleScope.launch {
            bgImageRepository.fileRemoteRepository.deleteOldest(2)
        }
    }
}
