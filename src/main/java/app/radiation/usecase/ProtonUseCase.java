/*
 * Binds WeatherUseCase to ProtonRepository; the class adds no behaviour of its own.
 */
package app.radiation.usecase;

import app.radiation.ProtonData;
import app.radiation.ProtonRepository;
import app.weather.domain.WeatherUseCase;

import java.util.List;

/**
 * WeatherUseCase for proton flux samples from ProtonRepository.
 */
public class ProtonUseCase extends WeatherUseCase<List<? extends ProtonData>> {
    public ProtonUseCase(ProtonRepository repository) {
        // The wildcard element type accepts a list of ProtonData or of any of its subtypes.
        super(repository);
    }
}
