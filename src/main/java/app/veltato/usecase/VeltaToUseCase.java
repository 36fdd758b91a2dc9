package app.veltato.usecase;

import app.geomagnetic.GeomagneticRepository;
import app.weather.domain.WeatherUseCase;

import java.util.List;

import net.telsavo.quarano.library.geomagnetic.data.VeltaToData;

/**
 * Adds nothing of its own; it only fixes WeatherUseCase's result type to a list of VeltaToData.
 */
public class VeltaToUseCase extends WeatherUseCase<List<? extends VeltaToData>> {

    public VeltaToUseCase(GeomagneticRepository repository) {
        super(repository);
    }

}
