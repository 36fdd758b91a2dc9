/*
 * Backs ProtonFluxDao with Room. saveSamples inserts a batch, and clearSamples empties
 * proton_flux_table. reload wraps the inherited clear-then-save in one outer transaction, so the
 * table is replaced as a unit. observeSamples emits the newest samples as a Flow that refreshes
 * after each change to the table.
 */
package app.space.weather.library.radiation.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.radiation.ProtonFluxDao;
import app.radiation.ProtonData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Stores proton flux samples in proton_flux_table and reads the newest ones back.
 */
public final class ProtonFluxDaoImpl extends ProtonFluxDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ProtonData> __insertAdapterOfProtonData;
    /**
     * acquire hands out the compiled DELETE and release gives it back for reuse.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearSamples;

    public ProtonFluxDaoImpl(final RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfProtonData = new EntityInsertionAdapter<ProtonData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `proton_flux_table` (`time`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ProtonData value) {
                stmt.bindLong(1, value.time);
                stmt.bindDouble(2, value.value);
            }
        };
        this.__preparedStmtOfClearSamples = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM proton_flux_table";
            }
        };
    }

    @Override
    public void clearSamples() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, after it ends,
        // so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearSamples.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearSamples.release(_stmt);
        }
    }

    @Override
    public void saveSamples(final List<ProtonData> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rows that clash on a key or unique column replace the stored ones; the whole list
            // commits or rolls back together.
            this.__insertAdapterOfProtonData.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void reload(final List<ProtonData> list) {
        // This outer transaction encloses the ones opened by clearSamples and saveSamples: if
        // saveSamples throws, endTransaction here rolls back the delete too, so a failed save
        // leaves the old samples in place rather than an empty table.
        this.__db.beginTransaction();
        try {
            super.reload(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The newest limit samples, oldest first (the charts and status cards read the last as current).
     */
    @Override
    public Flow<List<ProtonData>> observeSamples(final int limit) {
        // Newest limit rows first, then sorted ascending: samples at times 5, 6 and 7 with limit 2
        // come back as 6, 7.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM (SELECT * FROM proton_flux_table ORDER BY time DESC LIMIT ?) ORDER BY time ASC", 1);
        _statement.bindLong(1, limit);
        // Each change to proton_flux_table makes Room run the query again and emit the new list.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"proton_flux_table"}, new Callable<List<ProtonData>>() {
            @Override
            public List<ProtonData> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final List<ProtonData> _result = new ArrayList<ProtonData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new ProtonData(_cursor.getLong(_cursorIndexOfTime), _cursor.getDouble(_cursorIndexOfValue)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Gives the pooled query back once the callable is collected; until then every
                // emission reuses it.
                _statement.release();
            }
        });
    }
}
