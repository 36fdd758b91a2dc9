/*
 * Specializes WeatherUseCase for a pair of X-ray data lists and keeps its own reference to the
 * repository. It also holds a mutable state flow of flare event data that starts as null.
 */
package app.quarano.xray.ui;

import app.quarano.xray.XRayData;
import app.quarano.xray.XRayRepository;
import app.weather.domain.WeatherUseCase;

import java.util.List;

import net.telsavo.quarano.library.xray.data.XRayFlareEventData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class XRayFlareViewModel extends WeatherUseCase<kotlin.Pair<? extends List<? extends XRayData>, ? extends List<? extends XRayData>>>{

    public final XRayRepository repository2;
    public final MutableStateFlow<XRayFlareEventData> xrayFlares = StateFlowKt.MutableStateFlow(null);

    public XRayFlareViewModel(XRayRepository repository) {
        super(repository);
        repository2 = repository;
    }
}
