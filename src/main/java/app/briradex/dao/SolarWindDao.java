/*
 * Declares the storage contract for solar wind rows: a bulk insert and an observable read of the
 * most recent rows, capped by a limit.
 */
package app.briradex.dao;

import java.util.List;

import net.telsavo.quarano.library.solar_wind.data.SolarWindData;

import kotlinx.coroutines.flow.Flow;

public interface SolarWindDao {
    void insert(final List<SolarWindData> data);

    Flow<List<SolarWindData>> loadRecent(int limit);
}
