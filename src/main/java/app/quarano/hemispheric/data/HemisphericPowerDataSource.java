package app.quarano.hemispheric.data;

import java.util.List;

import o.a.p2.e;

/**
 * Storage for hemispheric power readings: whole lists go in through store, and observe hands lists
 * back.
 */
public interface HemisphericPowerDataSource {

    void store(List<HemisphericPowerData> data);

    e<List<HemisphericPowerData>> observe();
}
