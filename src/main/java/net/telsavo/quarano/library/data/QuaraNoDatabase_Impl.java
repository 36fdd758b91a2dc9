/*
 * Builds and opens the SQLite database behind QuaraNoDatabase. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates the six data tables plus room_master_table, drops them on
 * destructive migration, and checks each table's layout against the expected columns. On open, the
 * delegate records the database and then starts change tracking. createInvalidationTracker names
 * the same six tables for observers, and clearAllTables empties them in one transaction. Each DAO
 * accessor builds its implementation on first call under this object's lock and keeps it in a
 * volatile field, so later calls skip the lock and get the same object.
 */
package net.telsavo.quarano.library.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quarano.xray.XRayFlareEventDao;
import app.quarano.xray.XRayFlareEventDaoImpl;
import app.geomagnetic.GeomagneticDataSource;
import app.space.weather.library.geomagnetic.data.GeomagneticDataSourceImpl;
import app.radiation.ProtonFluxDao;
import app.space.weather.library.radiation.data.ProtonFluxDaoImpl;
import app.quarano.hemispheric.data.HemisphericPowerDataSource;
import app.space.weather.library.briradex.data.HemisphericPowerDataSourceImpl;
import app.briradex.dao.SolarWindDao;
import app.briradex.dao.SolarWindDaoImpl;
import app.quarano.xray.XRayDataDao;
import app.space.weather.library.xray.data.XRayDataDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of QuaraNoDatabase. It creates and validates the six tables, tracks
 * changes to them, and hands out one lazily built DAO per accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuaraNoDatabase_Impl extends QuaraNoDatabase {
  // Set once inside synchronized(this) by kpIndexDao. Volatile, so the accessor's lock-free null
  // check on another thread sees a fully constructed object rather than a half-built one.
  public volatile GeomagneticDataSource kpIndexDaoImpl;

  // Cache for xRayFluxDao, kept under the same double-checked rule as kpIndexDaoImpl.
  public volatile XRayDataDao xRayFluxDaoImpl;

  // Cache for xRayFlareDao, same rule as kpIndexDaoImpl.
  public volatile XRayFlareEventDao xRayFlareDaoImpl;

  // Cache for protonFluxDao, same rule as kpIndexDaoImpl.
  public volatile ProtonFluxDao protonFluxDaoImpl;

  // Cache for solarWindDao, same rule as kpIndexDaoImpl.
  public volatile SolarWindDao solarWindDaoImpl;

  // Cache for hemisphericPowerDao, same rule as kpIndexDaoImpl.
  public volatile HemisphericPowerDataSource hemisphericPowerDaoImpl;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper calls the delegate methods below at create, open and migration time. The
    // first hash string passed after the delegate is the same one createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(314) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS turns each statement into a no-op for a table that is already present.
        // Every table is keyed by its time column except x_ray_flux_table, whose key is (time,
        // mode), so one timestamp can hold one row per mode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kp_index_flux_table` (`time` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_ray_flux_table` (`time` INTEGER NOT NULL, `value` REAL NOT NULL, `mode` INTEGER NOT NULL, PRIMARY KEY(`time`, `mode`))");
        // Only beginTime and beginClass are NOT NULL. The max and end columns may stay null,
        // matching the notNull=false entries checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `x_ray_flare_table` (`beginTime` INTEGER NOT NULL, `beginClass` TEXT NOT NULL, `maxTime` INTEGER, `maxClass` TEXT, `endTime` INTEGER, `endClass` TEXT, PRIMARY KEY(`beginTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `proton_flux_table` (`time` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`time`))");
        // density, speed and temperature are required, while the four magnetic columns bx, by, bz
        // and bt may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `solar_wind_table` (`time` INTEGER NOT NULL, `density` REAL NOT NULL, `speed` REAL NOT NULL, `temperature` REAL NOT NULL, `bx` REAL, `by` REAL, `bz` REAL, `bt` REAL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hemispheric_power_table` (`time` INTEGER NOT NULL, `northern` INTEGER NOT NULL, `southern` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id overwrites the single identity row instead of adding a
        // duplicate when this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00e961663200f396bcfdc23bcafd90a7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six data tables are dropped; room_master_table stays. Callbacks get
        // onDestructiveMigration after the drops, so they see the emptied schema.
        _db.execSQL("DROP TABLE IF EXISTS `kp_index_flux_table`");
        _db.execSQL("DROP TABLE IF EXISTS `x_ray_flux_table`");
        _db.execSQL("DROP TABLE IF EXISTS `x_ray_flare_table`");
        _db.execSQL("DROP TABLE IF EXISTS `proton_flux_table`");
        _db.execSQL("DROP TABLE IF EXISTS `solar_wind_table`");
        _db.execSQL("DROP TABLE IF EXISTS `hemispheric_power_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, hence the guard. The indexed loop
        // notifies callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker so the tracker works on
        // this connection. User onOpen callbacks run last, once tracking is ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migration steps and removes FTS sync triggers through DBUtil.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every table is checked the same way. The expected TableInfo is built from each column's
        // name, SQL type, notNull flag and primary-key position (0 for non-key columns), with no
        // foreign keys or indices. The actual layout is read with TableInfo.read and the two are
        // compared. The first mismatch returns a failed result that names the table and the entity
        // class and prints both layouts; tables after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsKpIndexFluxTable = new HashMap<String, TableInfo.Column>(2);
        _columnsKpIndexFluxTable.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKpIndexFluxTable.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKpIndexFluxTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKpIndexFluxTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKpIndexFluxTable = new TableInfo("kp_index_flux_table", _columnsKpIndexFluxTable, _foreignKeysKpIndexFluxTable, _indicesKpIndexFluxTable);
        final TableInfo _existingKpIndexFluxTable = TableInfo.read(_db, "kp_index_flux_table");
        if (! _infoKpIndexFluxTable.equals(_existingKpIndexFluxTable)) {
          return new RoomOpenHelper.ValidationResult(false, "kp_index_flux_table(net.telsavo.quarano.library.geomagnetic.data.KpIndexData).\n"
                  + " Expected:\n" + _infoKpIndexFluxTable + "\n"
                  + " Found:\n" + _existingKpIndexFluxTable);
        }
        final HashMap<String, TableInfo.Column> _columnsXRayFluxTable = new HashMap<String, TableInfo.Column>(3);
        // time is key position 1 and mode is position 2, mirroring the key order PRIMARY
        // KEY(`time`, `mode`) in createAllTables.
        _columnsXRayFluxTable.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXRayFluxTable.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXRayFluxTable.put("mode", new TableInfo.Column("mode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXRayFluxTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXRayFluxTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXRayFluxTable = new TableInfo("x_ray_flux_table", _columnsXRayFluxTable, _foreignKeysXRayFluxTable, _indicesXRayFluxTable);
        final TableInfo _existingXRayFluxTable = TableInfo.read(_db, "x_ray_flux_table");
        if (! _infoXRayFluxTable.equals(_existingXRayFluxTable)) {
          return new RoomOpenHelper.ValidationResult(false, "x_ray_flux_table(net.telsavo.quarano.library.xray.data.XRayData).\n"
                  + " Expected:\n" + _infoXRayFluxTable + "\n"
                  + " Found:\n" + _existingXRayFluxTable);
        }
        final HashMap<String, TableInfo.Column> _columnsXRayFlareTable = new HashMap<String, TableInfo.Column>(6);
        _columnsXRayFlareTable.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXRayFlareTable.put("beginClass", new TableInfo.Column("beginClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here matches the nullable maxTime, maxClass, endTime and endClass columns.
        // Changing NOT NULL in only one of the two places makes this comparison fail.
        _columnsXRayFlareTable.put("maxTime", new TableInfo.Column("maxTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXRayFlareTable.put("maxClass", new TableInfo.Column("maxClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXRayFlareTable.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXRayFlareTable.put("endClass", new TableInfo.Column("endClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXRayFlareTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXRayFlareTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXRayFlareTable = new TableInfo("x_ray_flare_table", _columnsXRayFlareTable, _foreignKeysXRayFlareTable, _indicesXRayFlareTable);
        final TableInfo _existingXRayFlareTable = TableInfo.read(_db, "x_ray_flare_table");
        if (! _infoXRayFlareTable.equals(_existingXRayFlareTable)) {
          return new RoomOpenHelper.ValidationResult(false, "x_ray_flare_table(net.telsavo.quarano.library.xray.data.XRayFlareEventData).\n"
                  + " Expected:\n" + _infoXRayFlareTable + "\n"
                  + " Found:\n" + _existingXRayFlareTable);
        }
        final HashMap<String, TableInfo.Column> _columnsProtonFluxTable = new HashMap<String, TableInfo.Column>(2);
        _columnsProtonFluxTable.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProtonFluxTable.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProtonFluxTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProtonFluxTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProtonFluxTable = new TableInfo("proton_flux_table", _columnsProtonFluxTable, _foreignKeysProtonFluxTable, _indicesProtonFluxTable);
        final TableInfo _existingProtonFluxTable = TableInfo.read(_db, "proton_flux_table");
        if (! _infoProtonFluxTable.equals(_existingProtonFluxTable)) {
          return new RoomOpenHelper.ValidationResult(false, "proton_flux_table(net.telsavo.quarano.library.radiation.data.ProtonData).\n"
                  + " Expected:\n" + _infoProtonFluxTable + "\n"
                  + " Found:\n" + _existingProtonFluxTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSolarWindTable = new HashMap<String, TableInfo.Column>(8);
        _columnsSolarWindTable.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarWindTable.put("density", new TableInfo.Column("density", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarWindTable.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarWindTable.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four magnetic columns are checked as nullable, matching solar_wind_table's
        // definition.
        _columnsSolarWindTable.put("bx", new TableInfo.Column("bx", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarWindTable.put("by", new TableInfo.Column("by", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarWindTable.put("bz", new TableInfo.Column("bz", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolarWindTable.put("bt", new TableInfo.Column("bt", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolarWindTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolarWindTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolarWindTable = new TableInfo("solar_wind_table", _columnsSolarWindTable, _foreignKeysSolarWindTable, _indicesSolarWindTable);
        final TableInfo _existingSolarWindTable = TableInfo.read(_db, "solar_wind_table");
        if (! _infoSolarWindTable.equals(_existingSolarWindTable)) {
          return new RoomOpenHelper.ValidationResult(false, "solar_wind_table(net.telsavo.quarano.library.solar_wind.data.SolarWindData).\n"
                  + " Expected:\n" + _infoSolarWindTable + "\n"
                  + " Found:\n" + _existingSolarWindTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHemisphericPowerTable = new HashMap<String, TableInfo.Column>(3);
        _columnsHemisphericPowerTable.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // northern and southern are checked as INTEGER NOT NULL, unlike the REAL value columns of
        // the other tables.
        _columnsHemisphericPowerTable.put("northern", new TableInfo.Column("northern", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHemisphericPowerTable.put("southern", new TableInfo.Column("southern", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHemisphericPowerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHemisphericPowerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHemisphericPowerTable = new TableInfo("hemispheric_power_table", _columnsHemisphericPowerTable, _foreignKeysHemisphericPowerTable, _indicesHemisphericPowerTable);
        final TableInfo _existingHemisphericPowerTable = TableInfo.read(_db, "hemispheric_power_table");
        if (! _infoHemisphericPowerTable.equals(_existingHemisphericPowerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hemispheric_power_table(net.telsavo.quarano.library.hemispheric.data.HemisphericPowerData).\n"
                  + " Expected:\n" + _infoHemisphericPowerTable + "\n"
                  + " Found:\n" + _existingHemisphericPowerTable);
        }
        // Reached only when all six tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "00e961663200f396bcfdc23bcafd90a7", "d9a336a6cb3568159c7e1522cbc3ab6b");
    // The helper gets the caller's context and database name and uses the RoomOpenHelper above as
    // its callback. The factory taken from the configuration decides which SQLite implementation
    // backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the whole batch back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `kp_index_flux_table`");
      _db.execSQL("DELETE FROM `x_ray_flux_table`");
      _db.execSQL("DELETE FROM `x_ray_flare_table`");
      _db.execSQL("DELETE FROM `proton_flux_table`");
      _db.execSQL("DELETE FROM `solar_wind_table`");
      _db.execSQL("DELETE FROM `hemispheric_power_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the changes back to the main
      // file. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When the caller holds an outer transaction,
      // the deletes stand but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The six names passed to
    // the tracker are the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kp_index_flux_table","x_ray_flux_table","x_ray_flare_table","proton_flux_table","solar_wind_table","hemispheric_power_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GeomagneticDataSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(XRayDataDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(XRayFlareEventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProtonFluxDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SolarWindDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HemisphericPowerDataSource.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public GeomagneticDataSource kpIndexDao() {
    // Fast path without locking once the field has been set.
    if (kpIndexDaoImpl != null) {
      return kpIndexDaoImpl;
    } else {
      synchronized(this) {
        // Checked again under the lock: two threads that both saw null create only one instance,
        // because the second finds the field already set.
        if(kpIndexDaoImpl == null) {
          kpIndexDaoImpl = new GeomagneticDataSourceImpl(this);
        }
        return kpIndexDaoImpl;
      }
    }
  }

  @Override
  public HemisphericPowerDataSource hemisphericPowerDao() {
    // Same double-checked construction as kpIndexDao.
    if (hemisphericPowerDaoImpl != null) {
      return hemisphericPowerDaoImpl;
    } else {
      synchronized(this) {
        if(hemisphericPowerDaoImpl == null) {
          hemisphericPowerDaoImpl = new HemisphericPowerDataSourceImpl(this);
        }
        return hemisphericPowerDaoImpl;
      }
    }
  }

  @Override
  public ProtonFluxDao protonFluxDao() {
    // Same double-checked construction as kpIndexDao.
    if (protonFluxDaoImpl != null) {
      return protonFluxDaoImpl;
    } else {
      synchronized(this) {
        if(protonFluxDaoImpl == null) {
          protonFluxDaoImpl = new ProtonFluxDaoImpl(this);
        }
        return protonFluxDaoImpl;
      }
    }
  }

  @Override
  public SolarWindDao solarWindDao() {
    // Same double-checked construction as kpIndexDao.
    if (solarWindDaoImpl != null) {
      return solarWindDaoImpl;
    } else {
      synchronized(this) {
        if(solarWindDaoImpl == null) {
          solarWindDaoImpl = new SolarWindDaoImpl(this);
        }
        return solarWindDaoImpl;
      }
    }
  }

  @Override
  public XRayDataDao xRayFluxDao() {
    // Same double-checked construction as kpIndexDao.
    if (xRayFluxDaoImpl != null) {
      return xRayFluxDaoImpl;
    } else {
      synchronized(this) {
        if(xRayFluxDaoImpl == null) {
          xRayFluxDaoImpl = new XRayDataDaoImpl(this);
        }
        return xRayFluxDaoImpl;
      }
    }
  }

  @Override
  public XRayFlareEventDao xRayFlareDao() {
    // Same double-checked construction as kpIndexDao.
    if (xRayFlareDaoImpl != null) {
      return xRayFlareDaoImpl;
    } else {
      synchronized(this) {
        if(xRayFlareDaoImpl == null) {
          xRayFlareDaoImpl = new XRayFlareEventDaoImpl(this);
        }
        return xRayFlareDaoImpl;
      }
    }
  }
}
