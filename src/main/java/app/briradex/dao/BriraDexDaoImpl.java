package app.briradex.dao;

import android.database.Cursor;

import j.s.g;
import j.s.k_2;
import j.s.m_2;
import j.s.o_2;
import j.v.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.telsavo.quarano.library.solar_wind.data.BriraDexData;

import o.a.p2.e;

/**
 * Stores solar wind samples in solar_wind_table and reads the newest ones back.
 */
public final class BriraDexDaoImpl implements BriraDexDao {

    public final k_2 __db;
    public final g<BriraDexData> __insertAdapterOfBriraDexData;
    public final o_2 __preparedStmtOfDeleteAll;

    public BriraDexDaoImpl(final k_2 database) {
        this.__db = database;
        this.__insertAdapterOfBriraDexData = new g<BriraDexData> (database) {
            @Override
            public String c() {
                // OR REPLACE makes a conflicting row replace the stored one instead of aborting
                // the whole list.
                return "INSERT OR REPLACE INTO `solar_wind_table` (`time`,`density`,`speed`,`temperature`,`bx`,`by`,`bz`,`bt`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final f_2 stmt, final BriraDexData value) {
                // Bind indexes are 1-based and follow the column order of the INSERT.
                stmt.o0(1, value.getTime());
                stmt.U(2, value.getDensity());
                stmt.U(3, value.getSpeed());
                stmt.U(4, value.getTemperature());
                // bx, by, bz and bt are nullable Doubles and are checked before binding;
                // queryRecent maps a NULL column back to null.
                if (value.getBx() == null) {
                    stmt.Q(5);
                } else {
                    stmt.U(5, value.getBx());
                }
                if (value.getBy() == null) {
                    stmt.Q(6);
                } else {
                    stmt.U(6, value.getBy());
                }
                if (value.getBz() == null) {
                    stmt.Q(7);
                } else {
                    stmt.U(7, value.getBz());
                }
                if (value.getBt() == null) {
                    stmt.Q(8);
                } else {
                    stmt.U(8, value.getBt());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new o_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM solar_wind_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<BriraDexData> data) {
        // deleteAll runs before insertRows, both between __db.c() and __db.f(); n() is reached
        // only if both return without throwing.
        this.__db.c();
        try {
            // Rows are cleared first, so afterwards the table holds only data; an empty list
            // leaves it empty.
            this.deleteAll();
            this.insertRows(data);
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }


    @Override
    public e<List<BriraDexData>> loadRecent(final int limit) {
        return b.a.e.m_2.q0(queryRecent(limit));
    }

    public void insertRows(final List<BriraDexData> data) {
        // Called from insert, these calls run nested inside insert's c()/f() pair.
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapterOfBriraDexData.f(data);
            this.__db.n();
        } finally {
            this.__db.f();
        }
    }

    public void deleteAll() {
        this.__db.b();
        final f_2 _stmt = this.__preparedStmtOfDeleteAll.a();
        this.__db.c();
        try {
            _stmt.G();
            this.__db.n();
        } catch (Throwable throwable) {
            this.__db.f();
            this.__preparedStmtOfDeleteAll.d(_stmt);
            throw throwable;
        }
        this.__db.f();
        // release the shared statement for reuse
        final o_2 preparedStmt = this.__preparedStmtOfDeleteAll;
        if (_stmt == preparedStmt.c) {
            preparedStmt.a_4.set(false);
        }
    }

    public e<List<BriraDexData>> queryRecent(final int limit) {
        // Newest rows first; with limit 3 over 10 stored rows, the 3 latest times come back. In
        // SQLite a negative limit sets no upper bound.
        final String _sql = "SELECT * FROM solar_wind_table ORDER BY time DESC LIMIT ?";
        final m_2 _statement = m_2.f(_sql, 1);
        int _argIndex = 1;
        // The single ? placeholder is argument 1.
        _statement.o0(_argIndex, limit);
        final Callable<List<BriraDexData>> _callable = new Callable<List<BriraDexData>>() {
            @Override
            public List<BriraDexData> call() {
                final Cursor _cursor = j.s.s.b_2.b(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, not per row.
                    final int _cursorIndexOfTime = j.r.a.o(_cursor, "time");
                    final int _cursorIndexOfDensity = j.r.a.o(_cursor, "density");
                    final int _cursorIndexOfSpeed = j.r.a.o(_cursor, "speed");
                    final int _cursorIndexOfTemperature = j.r.a.o(_cursor, "temperature");
                    final int _cursorIndexOfBx = j.r.a.o(_cursor, "bx");
                    final int _cursorIndexOfBy = j.r.a.o(_cursor, "by");
                    final int _cursorIndexOfBz = j.r.a.o(_cursor, "bz");
                    final int _cursorIndexOfBt = j.r.a.o(_cursor, "bt");
                    // Capacity comes from the row count, so the list does not grow during the
                    // loop.
                    final List<BriraDexData> _result = new ArrayList<BriraDexData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // time, density, speed and temperature are read as primitives with no null
                        // check.
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final double _tmpDensity;
                        _tmpDensity = _cursor.getDouble(_cursorIndexOfDensity);
                        final double _tmpSpeed;
                        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
                        final double _tmpTemperature;
                        _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
                        final Double _tmpBx;
                        // isNull keeps a stored NULL as null instead of a number from getDouble.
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
                        _result.add(new BriraDexData(_tmpTime, _tmpDensity, _tmpSpeed, _tmpTemperature, _tmpBx, _tmpBy, _tmpBz, _tmpBt));
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if building a row throws.
                    _cursor.close();
                }
            }

            // _statement with its bound limit stays with the callable and is passed to g() only at
            // finalization, so every call reuses it.
            @Override
            public void finalize() {
                _statement.g();
            }
        };
        // solar_wind_table is the only table the SELECT reads and the only one listed.
        return j.s.d_2.a(__db, false, new String[] {"solar_wind_table"}, _callable);
    }
}
