/*
 * Room's concrete LauncherDatabase over three tables: deviceFavorite, tBDeviceKey and
 * tBSceneMusic, each with an autoincrement id and nullable columns. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates those tables. On open, the delegate
 * stores the database and starts the invalidation tracker that watches them. clearAllTables
 * empties all three in one transaction and then compacts the file, and deviceFavoriteDao hands out
 * one lazily created DAO per database instance.
 */
package com.belravex.module.launcher.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.belravex.module.launcher.db.dao.DeviceFavoriteDao;
import com.belravex.module.launcher.db.dao.DeviceFavoriteDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LauncherDatabase_Impl extends LauncherDatabase {
  // Volatile so the double-checked creation in deviceFavoriteDao publishes a fully built DAO to
  // other threads.
  private volatile DeviceFavoriteDao _deviceFavoriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3. The two hash strings passed after it are what
    // RoomOpenHelper compares with the hash stored in the file on open, so a schema change not
    // covered by a migration is caught.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deviceFavorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `familyUuid` TEXT, `deviceId` TEXT, `sort` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tBDeviceKey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `keyName` TEXT, `controlName` TEXT, `sceneId` TEXT, `deviceId` TEXT, `dpCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tBSceneMusic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sceneId` TEXT, `music` TEXT)");
        // room_master_table records the schema hash. The value written on the next line must equal
        // the identity hash passed to RoomOpenHelper for later opens to accept the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96dcc0fe0e5df6a85d2a2bc8693239e6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room rebuilds the schema destructively; after the drops, each registered
        // callback hears onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `deviceFavorite`");
        _db.execSQL("DROP TABLE IF EXISTS `tBDeviceKey`");
        _db.execSQL("DROP TABLE IF EXISTS `tBSceneMusic`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables have been created on a fresh database, so callbacks see them
        // already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is initialised on it, and callbacks run last
        // so they can use both.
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
        // Removes any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDeviceFavorite = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type, not-null, primary-key position and default. Here id is
        // the first and only key column, and every column may be null.
        _columnsDeviceFavorite.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFavorite.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFavorite.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFavorite.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceFavorite = new TableInfo("deviceFavorite", _columnsDeviceFavorite, _foreignKeysDeviceFavorite, _indicesDeviceFavorite);
        // Reads the table's actual columns, keys and indices from the open file for comparison.
        final TableInfo _existingDeviceFavorite = TableInfo.read(_db, "deviceFavorite");
        // Any difference returns a failed result that names the entity and prints both
        // descriptions; the remaining tables are then not checked.
        if (! _infoDeviceFavorite.equals(_existingDeviceFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "deviceFavorite(com.belravex.module.launcher.db.entity.DeviceFavorite).\n"
                  + " Expected:\n" + _infoDeviceFavorite + "\n"
                  + " Found:\n" + _existingDeviceFavorite);
        }
        final HashMap<String, TableInfo.Column> _columnsTBDeviceKey = new HashMap<String, TableInfo.Column>(6);
        _columnsTBDeviceKey.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBDeviceKey.put("keyName", new TableInfo.Column("keyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBDeviceKey.put("controlName", new TableInfo.Column("controlName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBDeviceKey.put("sceneId", new TableInfo.Column("sceneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBDeviceKey.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBDeviceKey.put("dpCode", new TableInfo.Column("dpCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBDeviceKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBDeviceKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBDeviceKey = new TableInfo("tBDeviceKey", _columnsTBDeviceKey, _foreignKeysTBDeviceKey, _indicesTBDeviceKey);
        final TableInfo _existingTBDeviceKey = TableInfo.read(_db, "tBDeviceKey");
        if (! _infoTBDeviceKey.equals(_existingTBDeviceKey)) {
          return new RoomOpenHelper.ValidationResult(false, "tBDeviceKey(com.belravex.module.launcher.db.entity.TBDeviceKey).\n"
                  + " Expected:\n" + _infoTBDeviceKey + "\n"
                  + " Found:\n" + _existingTBDeviceKey);
        }
        final HashMap<String, TableInfo.Column> _columnsTBSceneMusic = new HashMap<String, TableInfo.Column>(3);
        _columnsTBSceneMusic.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBSceneMusic.put("sceneId", new TableInfo.Column("sceneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBSceneMusic.put("music", new TableInfo.Column("music", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBSceneMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBSceneMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBSceneMusic = new TableInfo("tBSceneMusic", _columnsTBSceneMusic, _foreignKeysTBSceneMusic, _indicesTBSceneMusic);
        final TableInfo _existingTBSceneMusic = TableInfo.read(_db, "tBSceneMusic");
        if (! _infoTBSceneMusic.equals(_existingTBSceneMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "tBSceneMusic(com.belravex.module.launcher.db.entity.TBSceneMusic).\n"
                  + " Expected:\n" + _infoTBSceneMusic + "\n"
                  + " Found:\n" + _existingTBSceneMusic);
        }
        // Only reached when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "96dcc0fe0e5df6a85d2a2bc8693239e6", "42e844bc1e95f576b6365eb90e95e9ce");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual SQLite helper around this callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified of changes to these three tables; the empty maps mean there are no
    // shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "deviceFavorite","tBDeviceKey","tBSceneMusic");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `deviceFavorite`");
      _db.execSQL("DELETE FROM `tBDeviceKey`");
      _db.execSQL("DELETE FROM `tBSceneMusic`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when none is open, shrinking
      // the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs so Room can check they were supplied.
    _typeConvertersMap.put(DeviceFavoriteDao.class, DeviceFavoriteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DeviceFavoriteDao deviceFavoriteDao() {
    // Fast path without locking once the DAO exists; the second check inside the lock stops two
    // threads from both creating one.
    if (_deviceFavoriteDao != null) {
      return _deviceFavoriteDao;
    } else {
      synchronized(this) {
        if(_deviceFavoriteDao == null) {
          _deviceFavoriteDao = new DeviceFavoriteDao_Impl(this);
        }
        return _deviceFavoriteDao;
      }
    }
  }
}
