/*
 * Specializes WeatherUseCase for three-day forecast data by handing the ForecastRepository to the
 * base class.
 */
package app.forecast.domain;

import app.forecast.store.ForecastRepository;
import app.weather.domain.WeatherUseCase;

import net.telsavo.quarano.library.forecast.data.Forecast3DayData;

public class ForecastUseCase extends WeatherUseCase<Forecast3DayData> {
    public ForecastUseCase(ForecastRepository repository) {
        super(repository);
    }
}
