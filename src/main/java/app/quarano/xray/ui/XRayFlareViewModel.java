package app.quarano.xray.ui;

import app.quarano.xray.XRayData;
import app.quarano.xray.XRayRepository;
import app.weather.domain.WeatherUseCase;

import java.util.List;

import n.g;

import net.telsavo.quarano.library.xray.data.XRayFlareEventData;

import o.a.p2.i0;
import o.a.p2.n0;

/**
 * Holds the repository both here and in the base class; this field keeps its XRayRepository type
 * for subclass code.
 */
public class XRayFlareViewModel extends WeatherUseCase<g<? extends List<? extends XRayData>, ? extends List<? extends XRayData>>>{

    public final XRayRepository repository2;
    public final i0<XRayFlareEventData> xrayFlares = n0.a(null);

    public XRayFlareViewModel(XRayRepository repository) {
        super(repository);
        repository2 = repository;
    }
}
