/*
 * Backs XRayDataDao with Room for X-ray flux readings that carry a mode. insert writes a batch in
 * one transaction, deleteAll empties the table, and replaceAll runs the inherited replacement
 * inside an outer transaction. getRange filters one mode and emits its newest readings as a Flow
 * that refreshes after each table change.
 */
package app.space.weather.library.xray.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quarano.xray.XRayData;
import app.quarano.xray.XRayDataDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Stores X-ray flux readings in x_ray_flux_table, one series per mode, and reads the newest of a
 * mode back.
 */
public final class XRayDataDaoImpl extends XRayDataDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<XRayData> __insertAdapterOfXRayData;
    /**
     * Compiled once; acquire and release lend it to each deleteAll call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public XRayDataDaoImpl(final RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfXRayData = new EntityInsertionAdapter<XRayData>(database) {
            @Override
            public String createQuery() {
                // Three placeholders for time, value and mode, bound in that order below; a row
                // that clashes on a key or unique column is replaced.
                return "INSERT OR REPLACE INTO `x_ray_flux_table` (`time`,`value`,`mode`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final XRayData value) {
                stmt.bindLong(1, value.time);
                stmt.bindDouble(2, value.value);
                stmt.bindLong(3, value.mode);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM x_ray_flux_table";
            }
        };
    }

    @Override
    public void insert(final List<XRayData> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All readings of the call commit together; an exception leaves the transaction
            // unmarked, and endTransaction rolls them all back.
            this.__insertAdapterOfXRayData.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement goes
        // back even if the delete fails.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void replaceAll(final List<XRayData> list) {
        // Whatever writes the inherited replaceAll makes run inside this transaction, so they
        // commit together or, when one throws, are all rolled back.
        this.__db.beginTransaction();
        try {
            super.replaceAll(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The newest limit readings of the given mode, oldest first (the charts and status cards read the last as current).
     */
    @Override
    public Flow<List<XRayData>> getRange(final int mode, final int limit) {
        // The mode filter applies before the limit, so limit counts readings of that mode only.
        // With mode 1 at times 2, 4, 6 and mode 2 at time 5, a limit of 2 for mode 1 gives 4, 6.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM (SELECT * FROM x_ray_flux_table WHERE mode = ? ORDER BY time DESC LIMIT ?) ORDER BY time ASC", 2);
        _statement.bindLong(1, mode);
        _statement.bindLong(2, limit);
        // Room watches the whole table, so a write to any mode runs this query again and emits,
        // possibly an unchanged list.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"x_ray_flux_table"}, new Callable<List<XRayData>>() {
            @Override
            public List<XRayData> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final List<XRayData> _result = new ArrayList<XRayData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new XRayData(_cursor.getLong(_cursorIndexOfTime), _cursor.getDouble(_cursorIndexOfValue), _cursor.getInt(_cursorIndexOfMode)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once the callable is collected.
                _statement.release();
            }
        });
    }
}
