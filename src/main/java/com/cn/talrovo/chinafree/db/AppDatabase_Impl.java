/*
 * Implements AppDatabase on top of Room by creating, validating and dropping five tables,
 * registering them for change tracking, and handing out one DAO object per DAO type.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SQLite open helper built from the passed
 * configuration. The delegate creates the schema, compares the file's schema against the expected
 * column definitions, and forwards lifecycle events to registered callbacks. The DDL strings, the
 * validation maps, the invalidation tracker's table list and clearAllTables all name the same five
 * tables, so a table or column change must be made in every one of these places together.
 */
package com.cn.talrovo.chinafree.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cn.talrovo.chinafree.base.FunConfigConstant;
import com.cn.talrovo.chinafree.db.dao.OutTimeDisasterDao;
import com.cn.talrovo.chinafree.db.dao.OutTimeDisasterDao_Impl;
import com.cn.talrovo.chinafree.db.dao.OutTimeReportCarDao;
import com.cn.talrovo.chinafree.db.dao.OutTimeReportCarDao_Impl;
import com.cn.talrovo.chinafree.db.dao.PoliceSumDao;
import com.cn.talrovo.chinafree.db.dao.PoliceSumDao_Impl;
import com.cn.talrovo.chinafree.db.dao.PoliceTrackRecordDao;
import com.cn.talrovo.chinafree.db.dao.PoliceTrackRecordDao_Impl;
import com.cn.talrovo.chinafree.db.dao.PoliceTrackRecordStatusDao;
import com.cn.talrovo.chinafree.db.dao.PoliceTrackRecordStatusDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of {@link AppDatabase}: the tables and columns the DAO implementations use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // All DAO fields are volatile so that the unlocked null check in each getter sees a fully
  // constructed object when another thread created it under the lock.
  private volatile PoliceTrackRecordDao _policeTrackRecordDao;

  private volatile PoliceTrackRecordStatusDao _policeTrackRecordStatusDao;

  private volatile PoliceSumDao _policeSumDao;

  private volatile OutTimeDisasterDao _outTimeDisasterDao;

  private volatile OutTimeReportCarDao _outTimeReportCarDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // FunConfigConstant.VersonCode is the schema version passed to the open helper. The same
    // identity hash string is passed twice at the end of this call, and it also appears in the
    // room_master_table insert below, so all three copies must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(FunConfigConstant.VersonCode) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns here must match onValidateSchema exactly. id is the autoincrement integer
        // key, is_delete is the only other NOT NULL column, and every remaining column accepts
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_police_track_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zqid` TEXT, `zt` INTEGER, `longitude` TEXT, `latitude` TEXT, `recording_time` TEXT, `update_time` TEXT, `create_time` TEXT, `speed` TEXT, `bearing` TEXT, `bz` TEXT, `is_delete` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_police_track_record_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zqid` TEXT, `zt` INTEGER, `update_time` TEXT, `create_time` TEXT, `bz` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_police_sum` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zqid` TEXT, `data` TEXT)");
        // This table and the next use a caller-supplied TEXT id as primary key instead of an
        // autoincrement integer, so inserting a row whose id already exists conflicts with the
        // stored row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_out_time_disaster` (`id` TEXT NOT NULL, `sfzcts` INTEGER, `sctssj` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_out_time_report_car` (`id` TEXT NOT NULL, `sfzcts` INTEGER, `sctssj` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table stores the schema's identity hash on creation. INSERT OR REPLACE keeps
        // a single row even if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '226293ac4be5e28022bc05862916f8b0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables, leaving room_master_table in place. Listeners receive
        // onDestructiveMigration only after the tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `tb_police_track_record`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_police_track_record_status`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_police_sum`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_out_time_disaster`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_out_time_report_car`");
        // mCallbacks is null when nothing was registered, hence the guard. The indexed loop
        // notifies callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored and the invalidation tracker initialized before callbacks
        // run, so listeners reached from onOpen already see a usable database.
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
        // Clears FTS sync triggers before any migration. None of the five tables created above is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count: 12 here, and 6, 3, 3 and 3 below. Each Column
        // is given its name, SQL type, not-null flag, primary-key position (1 for id, 0
        // elsewhere), default value (none) and origin.
        final HashMap<String, TableInfo.Column> _columnsPoliceTrackRecord = new HashMap<String, TableInfo.Column>(12);
        _columnsPoliceTrackRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("zqid", new TableInfo.Column("zqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("zt", new TableInfo.Column("zt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("recording_time", new TableInfo.Column("recording_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("speed", new TableInfo.Column("speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("bearing", new TableInfo.Column("bearing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecord.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoliceTrackRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoliceTrackRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoliceTrackRecord = new TableInfo("tb_police_track_record", _columnsPoliceTrackRecord, _foreignKeysPoliceTrackRecord, _indicesPoliceTrackRecord);
        // TableInfo.read loads the structure of the table actually on disk. equals then compares
        // columns, foreign keys and indices, so an extra, missing, retyped or nullability-changed
        // column fails validation.
        final TableInfo _existingPoliceTrackRecord = TableInfo.read(_db, "tb_police_track_record");
        if (! _infoPoliceTrackRecord.equals(_existingPoliceTrackRecord)) {
          // Validation stops at the first mismatching table and returns false with both structures
          // in the message, leaving later tables unchecked.
          return new RoomOpenHelper.ValidationResult(false, "tb_police_track_record(com.cn.talrovo.chinafree.db.table.PoliceTrackRecord).\n"
                  + " Expected:\n" + _infoPoliceTrackRecord + "\n"
                  + " Found:\n" + _existingPoliceTrackRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsPoliceTrackRecordStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsPoliceTrackRecordStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecordStatus.put("zqid", new TableInfo.Column("zqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecordStatus.put("zt", new TableInfo.Column("zt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecordStatus.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecordStatus.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceTrackRecordStatus.put("bz", new TableInfo.Column("bz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoliceTrackRecordStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoliceTrackRecordStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoliceTrackRecordStatus = new TableInfo("tb_police_track_record_status", _columnsPoliceTrackRecordStatus, _foreignKeysPoliceTrackRecordStatus, _indicesPoliceTrackRecordStatus);
        final TableInfo _existingPoliceTrackRecordStatus = TableInfo.read(_db, "tb_police_track_record_status");
        if (! _infoPoliceTrackRecordStatus.equals(_existingPoliceTrackRecordStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_police_track_record_status(com.cn.talrovo.chinafree.db.table.PoliceTrackRecordStatus).\n"
                  + " Expected:\n" + _infoPoliceTrackRecordStatus + "\n"
                  + " Found:\n" + _existingPoliceTrackRecordStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsPoliceSum = new HashMap<String, TableInfo.Column>(3);
        _columnsPoliceSum.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceSum.put("zqid", new TableInfo.Column("zqid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceSum.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoliceSum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoliceSum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoliceSum = new TableInfo("tb_police_sum", _columnsPoliceSum, _foreignKeysPoliceSum, _indicesPoliceSum);
        final TableInfo _existingPoliceSum = TableInfo.read(_db, "tb_police_sum");
        if (! _infoPoliceSum.equals(_existingPoliceSum)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_police_sum(com.cn.talrovo.chinafree.db.table.PoliceSum).\n"
                  + " Expected:\n" + _infoPoliceSum + "\n"
                  + " Found:\n" + _existingPoliceSum);
        }
        // tb_out_time_disaster and tb_out_time_report_car share the same three-column shape, with
        // a TEXT key and two nullable INTEGER columns, yet each is read and compared under its own
        // table name.
        final HashMap<String, TableInfo.Column> _columnsOutTimeDisaster = new HashMap<String, TableInfo.Column>(3);
        _columnsOutTimeDisaster.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutTimeDisaster.put("sfzcts", new TableInfo.Column("sfzcts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutTimeDisaster.put("sctssj", new TableInfo.Column("sctssj", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutTimeDisaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutTimeDisaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutTimeDisaster = new TableInfo("tb_out_time_disaster", _columnsOutTimeDisaster, _foreignKeysOutTimeDisaster, _indicesOutTimeDisaster);
        final TableInfo _existingOutTimeDisaster = TableInfo.read(_db, "tb_out_time_disaster");
        if (! _infoOutTimeDisaster.equals(_existingOutTimeDisaster)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_out_time_disaster(com.cn.talrovo.chinafree.db.table.OutTimeDisaster).\n"
                  + " Expected:\n" + _infoOutTimeDisaster + "\n"
                  + " Found:\n" + _existingOutTimeDisaster);
        }
        final HashMap<String, TableInfo.Column> _columnsOutTimeReportCar = new HashMap<String, TableInfo.Column>(3);
        _columnsOutTimeReportCar.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutTimeReportCar.put("sfzcts", new TableInfo.Column("sfzcts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutTimeReportCar.put("sctssj", new TableInfo.Column("sctssj", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutTimeReportCar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutTimeReportCar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutTimeReportCar = new TableInfo("tb_out_time_report_car", _columnsOutTimeReportCar, _foreignKeysOutTimeReportCar, _indicesOutTimeReportCar);
        final TableInfo _existingOutTimeReportCar = TableInfo.read(_db, "tb_out_time_report_car");
        if (! _infoOutTimeReportCar.equals(_existingOutTimeReportCar)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_out_time_report_car(com.cn.talrovo.chinafree.db.table.OutTimeReportCar).\n"
                  + " Expected:\n" + _infoOutTimeReportCar + "\n"
                  + " Found:\n" + _existingOutTimeReportCar);
        }
        // Reached only when all five tables matched their expected structures.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "226293ac4be5e28022bc05862916f8b0", "226293ac4be5e28022bc05862916f8b0");
    // Context and database name come from Room's configuration. The sqliteOpenHelperFactory held
    // there decides which SQLite implementation actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Naming the five tables lets observers be notified when a write touches any of them. Both
    // maps are empty because no views or FTS shadow tables exist here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_police_track_record","tb_police_track_record_status","tb_police_sum","tb_out_time_disaster","tb_out_time_report_car");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if any
      // statement throws, none of the deletes is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_police_track_record`");
      _db.execSQL("DELETE FROM `tb_police_track_record_status`");
      _db.execSQL("DELETE FROM `tb_police_sum`");
      _db.execSQL("DELETE FROM `tb_out_time_disaster`");
      _db.execSQL("DELETE FROM `tb_out_time_report_car`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws. Without setTransactionSuccessful having been reached,
      // ending the transaction rolls it back.
      super.endTransaction();
      // A full WAL checkpoint moves pending log content into the main database file before VACUUM.
      // The cursor is closed at once because only the checkpoint's side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, for example when clearAllTables is called from inside
      // another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, meaning none of the five DAOs needs a type converter class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PoliceTrackRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PoliceTrackRecordStatusDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PoliceSumDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OutTimeDisasterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OutTimeReportCarDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty because no auto-migration specs are declared. getAutoMigrations below matches
    // this by returning an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public PoliceTrackRecordDao policeTrackRecordDao() {
    // Double-checked locking: the fast path returns an existing DAO without taking the lock, and
    // the recheck inside synchronized keeps two threads from both constructing one. Every caller
    // therefore shares a single instance per database object.
    if (_policeTrackRecordDao != null) {
      return _policeTrackRecordDao;
    } else {
      synchronized(this) {
        if(_policeTrackRecordDao == null) {
          _policeTrackRecordDao = new PoliceTrackRecordDao_Impl(this);
        }
        return _policeTrackRecordDao;
      }
    }
  }

  @Override
  public PoliceTrackRecordStatusDao policeTrackRecordStatusDao() {
    // Same lazy, lock-guarded creation as the getter above. The status DAO is bound to this
    // database instance for all its queries.
    if (_policeTrackRecordStatusDao != null) {
      return _policeTrackRecordStatusDao;
    } else {
      synchronized(this) {
        if(_policeTrackRecordStatusDao == null) {
          _policeTrackRecordStatusDao = new PoliceTrackRecordStatusDao_Impl(this);
        }
        return _policeTrackRecordStatusDao;
      }
    }
  }

  @Override
  public PoliceSumDao policeSumDao() {
    // Built on first request and then reused. Concurrent first calls serialize on this database's
    // monitor, so only one PoliceSumDao_Impl is created.
    if (_policeSumDao != null) {
      return _policeSumDao;
    } else {
      synchronized(this) {
        if(_policeSumDao == null) {
          _policeSumDao = new PoliceSumDao_Impl(this);
        }
        return _policeSumDao;
      }
    }
  }

  @Override
  public OutTimeDisasterDao outTimeDisasterDao() {
    // The outer null check avoids locking once the DAO exists. The inner check under the lock
    // covers a thread that created it while this caller was waiting.
    if (_outTimeDisasterDao != null) {
      return _outTimeDisasterDao;
    } else {
      synchronized(this) {
        if(_outTimeDisasterDao == null) {
          _outTimeDisasterDao = new OutTimeDisasterDao_Impl(this);
        }
        return _outTimeDisasterDao;
      }
    }
  }

  @Override
  public OutTimeReportCarDao outTimeReportCarDao() {
    // Follows the same lazy pattern as the other getters, so each of the five DAO fields is
    // written at most once while this object lives.
    if (_outTimeReportCarDao != null) {
      return _outTimeReportCarDao;
    } else {
      synchronized(this) {
        if(_outTimeReportCarDao == null) {
          _outTimeReportCarDao = new OutTimeReportCarDao_Impl(this);
        }
        return _outTimeReportCarDao;
      }
    }
  }
}
