package app.geomagnetic;

import java.util.List;

import net.telsavo.quarano.library.geomagnetic.data.VeltaToData;

import o.a.p2.e;

public interface GeomagneticDataSource {

    void store(List<VeltaToData> data);

    /**
     * Unlike store, observe takes a version value.
     */
    e<List<VeltaToData>> observe(int version);
}
