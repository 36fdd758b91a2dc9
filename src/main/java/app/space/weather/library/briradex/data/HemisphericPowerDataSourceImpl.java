/*
 * Writes batches of hemispheric power readings to a Room table in one transaction. It also exposes
 * the whole table as a Flow that Room queries again after each write. The insert adapter turns
 * each reading into a row of three columns, and observe maps the rows back to readings, newest
 * first.
 */
package app.space.weather.library.briradex.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quarano.hemispheric.data.HemisphericPowerData;
import app.quarano.hemispheric.data.HemisphericPowerDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Stores hemispheric power readings in hemispheric_power_table and reads them back, newest first.
 */
public final class HemisphericPowerDataSourceImpl implements HemisphericPowerDataSource {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<HemisphericPowerData> __insertAdapterOfHemisphericPowerData;

    public HemisphericPowerDataSourceImpl(final RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfHemisphericPowerData = new EntityInsertionAdapter<HemisphericPowerData>(database) {
            @Override
            public String createQuery() {
                // A row that clashes with a stored one on a key or unique column is replaced, so
                // the batch does not fail.
                return "INSERT OR REPLACE INTO `hemispheric_power_table` (`time`,`northern`,`southern`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final HemisphericPowerData value) {
                // Placeholder indexes follow the column order in the statement: time, northern,
                // southern.
                stmt.bindLong(1, value.time);
                stmt.bindLong(2, value.northern);
                stmt.bindLong(3, value.southern);
            }
        };
    }

    @Override
    public void store(final List<HemisphericPowerData> data) {
        this.__db.assertNotSuspendingTransaction();
        // The batch is one transaction: if any insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back every row.
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfHemisphericPowerData.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flow<List<HemisphericPowerData>> observe() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM hemispheric_power_table ORDER BY time DESC", 0);
        // Room runs the callable once and again each time hemispheric_power_table changes,
        // emitting a fresh list; false means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"hemispheric_power_table"}, new Callable<List<HemisphericPowerData>>() {
            @Override
            public List<HemisphericPowerData> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, and throw if the
                    // table lacks a column.
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfNorthern = CursorUtil.getColumnIndexOrThrow(_cursor, "northern");
                    final int _cursorIndexOfSouthern = CursorUtil.getColumnIndexOrThrow(_cursor, "southern");
                    final List<HemisphericPowerData> _result = new ArrayList<HemisphericPowerData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new HemisphericPowerData(_cursor.getLong(_cursorIndexOfTime), _cursor.getInt(_cursorIndexOfNorthern), _cursor.getInt(_cursorIndexOfSouthern)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Hands the pooled query back once the callable is collected, since every emission
                // of the flow re-runs the same statement.
                _statement.release();
            }
        });
    }
}
