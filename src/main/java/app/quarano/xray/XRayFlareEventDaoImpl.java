package app.quarano.xray;

import android.database.Cursor;

import j.s.d_2;
import j.s.g;
import j.s.k_2;
import j.s.m_2;
import j.s.o_2;
import j.s.s.b_2;
import j.v.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.telsavo.quarano.library.xray.data.XRayFlareEventData;

public final class XRayFlareEventDaoImpl extends XRayFlareEventDao {

  public final k_2 database;

  public final g<XRayFlareEventData> insertionAdapter;

  public final o_2 deleteStatement;

  public XRayFlareEventDaoImpl(k_2 database) {
    this.database = database;
    this.insertionAdapter = new g<XRayFlareEventData>(database) {
      @Override
      public String c() {
        // OR REPLACE makes a row that clashes on a key overwrite the stored one instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `x_ray_flare_table` (`beginTime`,`beginClass`,`maxTime`,`maxClass`,`endTime`,`endClass`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void e(f_2 stmt, XRayFlareEventData value) {
        // Positions 1 to 6 must follow the column list in the SQL above. beginTime is bound
        // without a null check, while the other five fields are checked first.
        stmt.o0(1, value.getBeginTime());
        if (value.getBeginClass() == null) {
          stmt.Q(2);
        } else {
          stmt.y(2, value.getBeginClass());
        }

        if (value.getMaxTime() == null) {
          stmt.Q(3);
        } else {
          stmt.o0(3, value.getMaxTime());
        }

        if (value.getMaxClass() == null) {
          stmt.Q(4);
        } else {
          stmt.y(4, value.getMaxClass());
        }

        if (value.getEndTime() == null) {
          stmt.Q(5);
        } else {
          stmt.o0(5, value.getEndTime());
        }

        if (value.getEndClass() == null) {
          stmt.Q(6);
        } else {
          stmt.y(6, value.getEndClass());
        }
      }
    };
    this.deleteStatement = new o_2(database) {
      @Override
      public String c() {
        String query = "DELETE FROM x_ray_flare_table";
        return query;
      }
    };
  }

  @Override
  public void insert(XRayFlareEventData data) {
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.g(data);
      this.database.n();
    } finally {
      this.database.f();
    }
  }

  @Override
  public void deleteAll() {
    this.database.b();
    // The statement is taken before c() and handed back through d() in finally, so it is returned
    // even when the delete throws.
    final f_2 stmt = this.deleteStatement.a();
    this.database.c();
    try {
      stmt.G();
      this.database.n();
    } finally {
      this.database.f();
      this.deleteStatement.d(stmt);
    }
  }

  // Runs the delete and the insert in one transaction.
  @Override
  public void replaceAll(XRayFlareEventData data) {
    // super.replaceAll calls this class's deleteAll and insert, each with its own c/n/f bracket
    // nested inside this one. n() here is reached only if both complete without throwing.
    this.database.c();
    try {
      super.replaceAll(data);
      this.database.n();
    } finally {
      this.database.f();
    }
  }

  @Override
  public o.a.p2.e<List<XRayFlareEventData>> getLatest(int limit) {
    final String _sql = "SELECT * FROM x_ray_flare_table ORDER BY beginTime DESC LIMIT ?";
    // The single placeholder is bound to limit at index 1. Rows come back with the newest
    // beginTime first.
    final m_2 _statement = m_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.o0(_argIndex, limit);
    return d_2.a(this.database, false, new String[]{"x_ray_flare_table"}, new Callable<List<XRayFlareEventData>>() {
      @Override
      public List<XRayFlareEventData> call() throws Exception {
        // The query runs inside call(), so each evaluation reads the table again. The cursor is
        // closed in finally, even if reading a row throws.
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter.
          final int _cursorIndexOfBeginTime = j.r.a.o(_cursor, "beginTime");
          final int _cursorIndexOfBeginClass = j.r.a.o(_cursor, "beginClass");
          final int _cursorIndexOfMaxTime = j.r.a.o(_cursor, "maxTime");
          final int _cursorIndexOfMaxClass = j.r.a.o(_cursor, "maxClass");
          final int _cursorIndexOfEndTime = j.r.a.o(_cursor, "endTime");
          final int _cursorIndexOfEndClass = j.r.a.o(_cursor, "endClass");
          final List<XRayFlareEventData> _result = new ArrayList<XRayFlareEventData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XRayFlareEventData _item;
            final long _tmpBeginTime;
            _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
            final String _tmpBeginClass;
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
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases _statement only when this callable is finalized, not at the end of call().
        _statement.g();
      }
    });
  }
}
