/*
 * Defines storage for proton samples, where reload replaces all stored samples with a new list.
 */
package app.radiation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProtonFluxDao {
    public abstract void clearSamples();

    public abstract kotlinx.coroutines.flow.Flow<List<ProtonData>> observeSamples(int limit);

    public abstract void saveSamples(List<ProtonData> list);

    public void reload(List<ProtonData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing first means only the given list is stored afterwards.
        clearSamples();
        saveSamples(list);
    }
}
