package app.briradex.dao;

import java.util.List;

import net.telsavo.quarano.library.solar_wind.data.BriraDexData;

import kotlinx.coroutines.flow.Flow;

public interface BriraDexDao {
    /**
     * The implementation replaces all stored rows with data.
     */
    void insert(final List<BriraDexData> data);

    /**
     * At most limit rows, newest time first.
     */
    Flow<List<BriraDexData>> loadRecent(int limit);
}
