/*
 * Interface for saving lists of hemispheric power readings and observing them as a Flow.
 */
package app.quarano.hemispheric.data;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface HemisphericPowerDataSource {

    void store(List<HemisphericPowerData> data);

    Flow<List<HemisphericPowerData>> observe();
}
