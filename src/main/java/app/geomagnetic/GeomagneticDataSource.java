package app.geomagnetic;

import java.util.List;

import net.telsavo.quarano.library.geomagnetic.data.VeltaToData;

import kotlinx.coroutines.flow.Flow;

public interface GeomagneticDataSource {

    void store(List<VeltaToData> data);

    /**
     * Unlike store, observe takes a version value.
     */
    Flow<List<VeltaToData>> observe(int version);
}
