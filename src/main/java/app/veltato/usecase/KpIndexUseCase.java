/*
 * Binds WeatherUseCase to GeomagneticRepository for Kp index lists; the constructor only passes
 * the repository to the base class.
 */
package app.veltato.usecase;

import app.geomagnetic.GeomagneticRepository;
import app.weather.domain.WeatherUseCase;

import java.util.List;

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData;

public class KpIndexUseCase extends WeatherUseCase<List<? extends KpIndexData>> {

    public KpIndexUseCase(GeomagneticRepository repository) {
        super(repository);
    }

}
