/*
 * Implements the flare-event DAO on a Room database with hand-bound SQL against x_ray_flare_table.
 * Writes go through an insertion adapter and a shared delete statement, each in its own
 * transaction. replaceAll wraps both in an outer transaction, so an insert that throws also rolls
 * back the delete. getLatest returns a Flow that Room re-queries whenever the table changes,
 * mapping each cursor row back into an XRayFlareEventData.
 */
package app.quarano.xray;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import net.telsavo.quarano.library.xray.data.XRayFlareEventData;

public final class XRayFlareEventDaoImpl extends XRayFlareEventDao {

  /**
   * Used by the write methods for transactions and by the Flow in getLatest for querying and
   * change tracking.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<XRayFlareEventData> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public XRayFlareEventDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<XRayFlareEventData>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique or primary key instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `x_ray_flare_table` (`beginTime`,`beginClass`,`maxTime`,`maxClass`,`endTime`,`endClass`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XRayFlareEventData value) {
        // Positions 1 to 6 must follow the column order in the INSERT text. beginTime is always
        // bound as a long. Every other field is checked first and bound as SQL NULL when absent,
        // because the bind methods need a value.
        stmt.bindLong(1, value.getBeginTime());
        if (value.getBeginClass() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeginClass());
        }

        if (value.getMaxTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMaxTime());
        }

        if (value.getMaxClass() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMaxClass());
        }

        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndTime());
        }

        if (value.getEndClass() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndClass());
        }
      }
    };
    // Room keeps one compiled statement here and hands it out through acquire and release.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM x_ray_flare_table";
        return query;
      }
    };
  }

  @Override
  public void insert(XRayFlareEventData data) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(data);
      // Without this call, endTransaction rolls back the insert.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction() and released in finally, so it is returned
    // even when the delete throws.
    final SupportSQLiteStatement stmt = this.deleteStatement.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteStatement.release(stmt);
    }
  }

  // Runs the delete and the insert in one transaction.
  @Override
  public void replaceAll(XRayFlareEventData data) {
    // super.replaceAll calls this class's deleteAll and insert, each with its own transaction
    // nested inside this one. setTransactionSuccessful() here is reached only if both complete
    // without throwing.
    this.database.beginTransaction();
    try {
      super.replaceAll(data);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Flow<List<XRayFlareEventData>> getLatest(int limit) {
    // Returns events newest first by beginTime, at most limit rows. In SQLite a limit of 0 yields
    // an empty list and a negative limit means no limit.
    final String _sql = "SELECT * FROM x_ray_flare_table ORDER BY beginTime DESC LIMIT ?";
    // Comes from Room's query pool with one bind slot. The same bound statement serves every
    // re-run of the Flow and is returned in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The table-name array tells Room which table's invalidation re-runs the callable. False means
    // the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(this.database, false, new String[]{"x_ray_flare_table"}, new Callable<List<XRayFlareEventData>>() {
      @Override
      public List<XRayFlareEventData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are resolved by name, so a missing column throws instead of reading the wrong
          // slot.
          final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
          final int _cursorIndexOfBeginClass = CursorUtil.getColumnIndexOrThrow(_cursor, "beginClass");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTime");
          final int _cursorIndexOfMaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClass");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfEndClass = CursorUtil.getColumnIndexOrThrow(_cursor, "endClass");
          final List<XRayFlareEventData> _result = new ArrayList<XRayFlareEventData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XRayFlareEventData _item;
            final long _tmpBeginTime;
            _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
            final String _tmpBeginClass;
            // Each nullable column is checked with isNull first, so a stored NULL becomes null
            // rather than a default number or string.
            if (_cursor.isNull(_cursorIndexOfBeginClass)) {
              _tmpBeginClass = null;
            } else {
              _tmpBeginClass = _cursor.getString(_cursorIndexOfBeginClass);
            }
            final Long _tmpMaxTime;
            if (_cursor.isNull(_cursorIndexOfMaxTime)) {
              _tmpMaxTime = null;
            } else {
              _tmpMaxTime = _cursor.getLong(_cursorIndexOfMaxTime);
            }
            final String _tmpMaxClass;
            if (_cursor.isNull(_cursorIndexOfMaxClass)) {
              _tmpMaxClass = null;
            } else {
              _tmpMaxClass = _cursor.getString(_cursorIndexOfMaxClass);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final String _tmpEndClass;
            if (_cursor.isNull(_cursorIndexOfEndClass)) {
              _tmpEndClass = null;
            } else {
              _tmpEndClass = _cursor.getString(_cursorIndexOfEndClass);
            }
            _item = new XRayFlareEventData(_tmpBeginTime,_tmpBeginClass,_tmpMaxTime,_tmpMaxClass,_tmpEndTime,_tmpEndClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an exception mid-read does not leave the cursor open.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the garbage collector finalizes this callable, tying
      // the statement's lifetime to the callable held by the Flow.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
