/*
 * Stores SolarWindData rows in solar_wind_table through Room and reads them back as a Flow. insert
 * replaces the whole table inside one outer transaction: deleteAll and insertRows each open their
 * own transaction nested inside it. The constructor builds the insertion adapter and the shared
 * delete statement once, and every call reuses them. loadRecent hands out the flow from
 * queryRecent, which maps cursor rows to SolarWindData and is re-run by CoroutinesRoom whenever
 * the table is invalidated.
 */
package app.briradex.dao;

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

import net.telsavo.quarano.library.solar_wind.data.SolarWindData;

import kotlinx.coroutines.flow.Flow;

public final class SolarWindDaoImpl implements SolarWindDao {

    public final RoomDatabase __db;
    /**
     * Uses INSERT OR REPLACE, so an incoming row that clashes with an existing row on a unique or
     * primary key replaces that row instead of failing the insert.
     */
    public final EntityInsertionAdapter<SolarWindData> __insertAdapterOfSolarWindData;
    /**
     * Holds one compiled DELETE that is reused across calls; each use must pair acquire with
     * release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SolarWindDaoImpl(final RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfSolarWindData = new EntityInsertionAdapter<SolarWindData> (database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `solar_wind_table` (`time`,`density`,`speed`,`temperature`,`bx`,`by`,`bz`,`bt`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SolarWindData value) {
                // Bind positions 1 to 8 follow the column order in createQuery. time is bound as a
                // long, and density, speed and temperature as doubles.
                stmt.bindLong(1, value.getTime());
                stmt.bindDouble(2, value.getDensity());
                stmt.bindDouble(3, value.getSpeed());
                stmt.bindDouble(4, value.getTemperature());
                // bx, by, bz and bt are nullable Doubles. A null binds SQL NULL and a value binds
                // as a double, so bx = null, bz = -3.2 stores NULL in column 5 and -3.2 in column
                // 7.
                if (value.getBx() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getBx());
                }
                if (value.getBy() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getBy());
                }
                if (value.getBz() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getBz());
                }
                if (value.getBt() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getBt());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM solar_wind_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<SolarWindData> data) {
        // deleteAll runs before insertRows, both between beginTransaction() and endTransaction();
        // setTransactionSuccessful() is reached only if both return without throwing.
        this.__db.beginTransaction();
        // If deleteAll or insertRows throws, endTransaction runs without the success mark and
        // rolls back the delete and the inserts together, so the old rows stay. With an empty list
        // the table is still cleared.
        try {
            this.deleteAll();
            this.insertRows(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }


    @Override
    public Flow<List<SolarWindData>> loadRecent(final int limit) {
        // Drops any re-query whose list equals the last emitted one by List.equals, so a table
        // write that leaves the newest rows unchanged does not reach collectors.
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(queryRecent(limit));
    }

    public void insertRows(final List<SolarWindData> data) {
        // Called from insert, these calls run nested inside insert's begin/endTransaction pair.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Binds and executes the insert once for each list element; an empty list inserts
            // nothing.
            this.__insertAdapterOfSolarWindData.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // The DELETE has no WHERE clause, so it removes every row in the table.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } catch (Throwable throwable) {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
            throw throwable;
        }
        this.__db.endTransaction();
        // release the shared statement for reuse
        this.__preparedStmtOfDeleteAll.release(_stmt);
    }

    public Flow<List<SolarWindData>> queryRecent(final int limit) {
        // Newest rows come first. With limit 5 and ten stored rows, the five with the largest time
        // are returned. In SQLite a negative LIMIT means no upper bound.
        final String _sql = "SELECT * FROM solar_wind_table ORDER BY time DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        final Callable<List<SolarWindData>> _callable = new Callable<List<SolarWindData>>() {
            @Override
            public List<SolarWindData> call() {
                // The callable runs again on each invalidation and reuses the same bound
                // _statement each time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once per run, before the row loop.
                    // getColumnIndexOrThrow fails if the table lacks a column.
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "density");
                    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                    final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
                    final int _cursorIndexOfBx = CursorUtil.getColumnIndexOrThrow(_cursor, "bx");
                    final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "by");
                    final int _cursorIndexOfBz = CursorUtil.getColumnIndexOrThrow(_cursor, "bz");
                    final int _cursorIndexOfBt = CursorUtil.getColumnIndexOrThrow(_cursor, "bt");
                    // Presizes the list to the cursor's row count, which is at most limit.
                    final List<SolarWindData> _result = new ArrayList<SolarWindData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final double _tmpDensity;
                        _tmpDensity = _cursor.getDouble(_cursorIndexOfDensity);
                        final double _tmpSpeed;
                        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
                        final double _tmpTemperature;
                        _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
                        final Double _tmpBx;
                        // Checking isNull keeps a stored NULL as a Java null rather than reading
                        // it as a number. The same check is repeated for by, bz and bt.
                        if (_cursor.isNull(_cursorIndexOfBx)) {
                            _tmpBx = null;
                        } else {
                            _tmpBx = _cursor.getDouble(_cursorIndexOfBx);
                        }
                        final Double _tmpBy;
                        if (_cursor.isNull(_cursorIndexOfBy)) {
                            _tmpBy = null;
                        } else {
                            _tmpBy = _cursor.getDouble(_cursorIndexOfBy);
                        }
                        final Double _tmpBz;
                        if (_cursor.isNull(_cursorIndexOfBz)) {
                            _tmpBz = null;
                        } else {
                            _tmpBz = _cursor.getDouble(_cursorIndexOfBz);
                        }
                        final Double _tmpBt;
                        if (_cursor.isNull(_cursorIndexOfBt)) {
                            _tmpBt = null;
                        } else {
                            _tmpBt = _cursor.getDouble(_cursorIndexOfBt);
                        }
                        _result.add(new SolarWindData(_tmpTime, _tmpDensity, _tmpSpeed, _tmpTemperature, _tmpBx, _tmpBy, _tmpBz, _tmpBt));
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even if building a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query to Room only when the callable itself is finalized,
                // because every re-run of the flow needs the bound statement.
                _statement.release();
            }
        };
        // Passing false runs the callable outside a transaction. The table name array is the set
        // of tables whose invalidation re-runs the callable and emits a fresh list.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"solar_wind_table"}, _callable);
    }
}
