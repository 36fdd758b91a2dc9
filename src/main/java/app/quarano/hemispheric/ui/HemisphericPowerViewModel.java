/*
 * Specializes WeatherUseCase for lists of hemispheric power readings and passes the repository to
 * the base class. The null check on it runs only after super has already received it.
 */
package app.quarano.hemispheric.ui;

import app.quarano.hemispheric.data.HemisphericPowerData;
import app.quarano.hemispheric.data.HemisphericRepository;
import app.weather.domain.WeatherUseCase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class HemisphericPowerViewModel extends WeatherUseCase<List<? extends HemisphericPowerData>> {

    public HemisphericPowerViewModel(HemisphericRepository repository) {
        super(repository);
        Intrinsics.checkNotNullParameter(repository, "repository");
    }
}
