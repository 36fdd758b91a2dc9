/*
 * Declares storage for X-ray flare events: insert, a limited read as a Flow, and delete all.
 * replaceAll composes delete then insert, so that order matters.
 */
package app.quarano.xray;

import java.util.List;

import net.telsavo.quarano.library.xray.data.XRayFlareEventData;

public abstract class XRayFlareEventDao {

  // Deletes all stored events, then stores the given one.
  public void replaceAll(XRayFlareEventData data) {
    deleteAll();
    insert(data);
  }

  public abstract void insert(XRayFlareEventData data);

  public abstract kotlinx.coroutines.flow.Flow<List<XRayFlareEventData>> getLatest(int limit);

  public abstract void deleteAll();

}
