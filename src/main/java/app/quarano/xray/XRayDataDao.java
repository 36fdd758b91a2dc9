package app.quarano.xray;

import java.util.List;

public abstract class XRayDataDao {

  // Deletes all stored readings, then stores the given ones.
  public void replaceAll(List<XRayData> list) {
    // Deleting first leaves only the given list stored. An empty list leaves nothing.
    deleteAll();
    insert(list);
  }

  public abstract void insert(List<XRayData> list);

  public abstract kotlinx.coroutines.flow.Flow<List<XRayData>> getRange(int from, int to);

  public abstract void deleteAll();

}
