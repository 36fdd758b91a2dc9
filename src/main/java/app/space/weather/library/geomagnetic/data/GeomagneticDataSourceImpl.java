/*
 * Keeps Kp index samples in a Room table. store writes a batch in one transaction, and observe
 * turns the newest rows into a Flow that Room queries again whenever the table changes. Each row
 * maps to one KpIndexData through its time and value.
 */
package app.space.weather.library.geomagnetic.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.geomagnetic.GeomagneticDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData;

/**
 * Stores Kp index samples in kp_index_flux_table and reads the newest ones back.
 */
public final class GeomagneticDataSourceImpl implements GeomagneticDataSource {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<KpIndexData> __insertAdapterOfKpIndexData;

    public GeomagneticDataSourceImpl(final RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfKpIndexData = new EntityInsertionAdapter<KpIndexData>(database) {
            @Override
            public String createQuery() {
                // A sample that clashes with a stored row on a key or unique column replaces it
                // instead of failing the batch.
                return "INSERT OR REPLACE INTO `kp_index_flux_table` (`time`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final KpIndexData value) {
                stmt.bindLong(1, value.time);
                stmt.bindDouble(2, value.value);
            }
        };
    }

    @Override
    public void store(final List<KpIndexData> data) {
        this.__db.assertNotSuspendingTransaction();
        // All samples of a call commit together; an exception from any insert leaves the
        // transaction unmarked, so endTransaction rolls the whole batch back.
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfKpIndexData.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The newest limit samples, oldest first (the charts and status cards read the last as current).
     */
    @Override
    public Flow<List<KpIndexData>> observe(final int limit) {
        // The inner query keeps the newest limit rows and the outer one sorts them ascending: with
        // times 1 to 10 and limit 3 the list is 8, 9, 10. A limit of 0 gives an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM (SELECT * FROM kp_index_flux_table ORDER BY time DESC LIMIT ?) ORDER BY time ASC", 1);
        // The limit is bound once, so every re-run of the flow uses the same count.
        _statement.bindLong(1, limit);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"kp_index_flux_table"}, new Callable<List<KpIndexData>>() {
            @Override
            public List<KpIndexData> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final List<KpIndexData> _result = new ArrayList<KpIndexData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new KpIndexData(_cursor.getLong(_cursorIndexOfTime), _cursor.getDouble(_cursorIndexOfValue)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query when the callable is collected, as every emission
                // re-runs it.
                _statement.release();
            }
        });
    }
}
