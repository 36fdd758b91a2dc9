/*
 * Interface for saving lists of Kp index records and observing them as a Flow for an int version.
 */
package app.geomagnetic;

import java.util.List;

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData;

import kotlinx.coroutines.flow.Flow;

public interface GeomagneticDataSource {

    void store(List<KpIndexData> data);

    Flow<List<KpIndexData>> observe(int version);
}
