/*
 * Maps PoliceTrackRecordStatus entities to rows of tb_police_track_record_status through a
 * RoomDatabase, with single-row, all-rows and by-zqid reads. Insert, delete and update each hand
 * their entity to a prepared adapter whose bind method fills the SQL placeholders in column order.
 * Each write runs inside one database transaction. Each read acquires a pooled query, walks a
 * cursor and builds entities with the constructor, then sets the id through setId.
 */
package com.cn.talrovo.chinafree.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cn.talrovo.chinafree.db.table.PoliceTrackRecordStatus;

import java.util.ArrayList;
import java.util.List;

public final class PoliceTrackRecordStatusDao_Impl implements PoliceTrackRecordStatusDao {
  private final RoomDatabase db;

  /**
   * Holds one adapter per write kind. Each adapter pairs a fixed SQL string with a bind method,
   * and its placeholder order must match that method's index numbers.
   */
  private final EntityInsertionAdapter<PoliceTrackRecordStatus> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<PoliceTrackRecordStatus> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<PoliceTrackRecordStatus> updateAdapter;

  public PoliceTrackRecordStatusDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<PoliceTrackRecordStatus>(db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that still carries id 0 is not written
        // with the literal key 0. Because of OR REPLACE, a nonzero id that already exists
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `tb_police_track_record_status` (`id`,`zqid`,`zt`,`update_time`,`create_time`,`bz`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoliceTrackRecordStatus value) {
        // Indexes 1 to 6 follow the column list above: id, zqid, zt, update_time, create_time, bz.
        // Each nullable field is checked first and bound with bindNull, so the typed binders never
        // receive null.
        stmt.bindLong(1, value.getId());
        if (value.getZqid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZqid());
        }
        if (value.getZt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getZt());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        if (value.getBz() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBz());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PoliceTrackRecordStatus>(db) {
      @Override
      public String createQuery() {
        // Matches only on id, so the entity's other fields play no part in which row is removed.
        return "DELETE FROM `tb_police_track_record_status` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoliceTrackRecordStatus value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PoliceTrackRecordStatus>(db) {
      @Override
      public String createQuery() {
        // The id is bound twice. Index 1 sets it, and index 7 in the WHERE clause finds the row,
        // so the key stays as it was. OR REPLACE removes any other row that would break a
        // uniqueness constraint.
        return "UPDATE OR REPLACE `tb_police_track_record_status` SET `id` = ?,`zqid` = ?,`zt` = ?,`update_time` = ?,`create_time` = ?,`bz` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoliceTrackRecordStatus value) {
        stmt.bindLong(1, value.getId());
        if (value.getZqid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZqid());
        }
        if (value.getZt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getZt());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        if (value.getBz() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBz());
        }
        // The seventh placeholder is the WHERE id. Leaving it out would leave the statement short
        // of a bound value.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(PoliceTrackRecordStatus... entities) {
    // Room checks here that no suspending transaction is open on this thread before a blocking
    // call runs.
    db.assertNotSuspendingTransaction();
    // Wrapping the whole vararg batch in one transaction makes it all-or-nothing. If any row
    // throws, setTransactionSuccessful is skipped and endTransaction in the finally block rolls
    // back every row.
    db.beginTransaction();
    try {
      insertionAdapter.insert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(PoliceTrackRecordStatus... users) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(users);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(PoliceTrackRecordStatus... entities) {
    db.assertNotSuspendingTransaction();
    // handleMultiple returns the number of rows it changed. For example, updating two entities
    // where only one id exists in the table gives a total of 1.
    int total = 0;
    db.beginTransaction();
    try {
      total += updateAdapter.handleMultiple(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return total;
  }

  @Override
  public PoliceTrackRecordStatus find(int id) {
    // LIKE compares the text forms of id and the bound number, with no wildcards. For example, id
    // 5 is bound as 5 and matches only a row whose id reads "5".
    final String _sql = "SELECT * FROM tb_police_track_record_status WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    // Passing false means no CancellationSignal is wrapped, and the null argument means no
    // cancellation signal is given.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so SELECT * still works whatever order the
      // table's columns are in. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZqid = CursorUtil.getColumnIndexOrThrow(_cursor, "zqid");
      final int _cursorIndexOfZt = CursorUtil.getColumnIndexOrThrow(_cursor, "zt");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBz = CursorUtil.getColumnIndexOrThrow(_cursor, "bz");
      final PoliceTrackRecordStatus _result;
      // Only the first row is read. When no row matches, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpZqid;
        _tmpZqid = _cursor.getString(_cursorIndexOfZqid);
        final Integer _tmpZt;
        // isNull is tested first because getInt would turn a NULL zt into 0. The Integer keeps
        // NULL and 0 apart.
        if (_cursor.isNull(_cursorIndexOfZt)) {
          _tmpZt = null;
        } else {
          _tmpZt = _cursor.getInt(_cursorIndexOfZt);
        }
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpBz;
        _tmpBz = _cursor.getString(_cursorIndexOfBz);
        // The constructor takes every column except id, which is why the id is set afterwards from
        // the same row.
        _result = new PoliceTrackRecordStatus(_tmpZqid,_tmpZt,_tmpUpdateTime,_tmpCreateTime,_tmpBz);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns the statement to Room's pool. Both
      // steps run even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoliceTrackRecordStatus> findAll() {
    final String _sql = "SELECT * FROM tb_police_track_record_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZqid = CursorUtil.getColumnIndexOrThrow(_cursor, "zqid");
      final int _cursorIndexOfZt = CursorUtil.getColumnIndexOrThrow(_cursor, "zt");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBz = CursorUtil.getColumnIndexOrThrow(_cursor, "bz");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<PoliceTrackRecordStatus> _result = new ArrayList<PoliceTrackRecordStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoliceTrackRecordStatus _item;
        final String _tmpZqid;
        _tmpZqid = _cursor.getString(_cursorIndexOfZqid);
        final Integer _tmpZt;
        if (_cursor.isNull(_cursorIndexOfZt)) {
          _tmpZt = null;
        } else {
          _tmpZt = _cursor.getInt(_cursorIndexOfZt);
        }
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpBz;
        _tmpBz = _cursor.getString(_cursorIndexOfBz);
        _item = new PoliceTrackRecordStatus(_tmpZqid,_tmpZt,_tmpUpdateTime,_tmpCreateTime,_tmpBz);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoliceTrackRecordStatus> findByZqid(String zqid) {
    // The trailing space in the SQL has no effect on the result.
    final String _sql = "SELECT * FROM tb_police_track_record_status WHERE zqid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null zqid is bound as NULL. In SQL, "zqid = NULL" is never true, so this call then returns
    // an empty list rather than rows whose zqid is NULL.
    if (zqid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zqid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZqid = CursorUtil.getColumnIndexOrThrow(_cursor, "zqid");
      final int _cursorIndexOfZt = CursorUtil.getColumnIndexOrThrow(_cursor, "zt");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfBz = CursorUtil.getColumnIndexOrThrow(_cursor, "bz");
      // Rows are added in the order the cursor yields them. The query has no ORDER BY, so that
      // order is whatever SQLite returns.
      final List<PoliceTrackRecordStatus> _result = new ArrayList<PoliceTrackRecordStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoliceTrackRecordStatus _item;
        final String _tmpZqid;
        _tmpZqid = _cursor.getString(_cursorIndexOfZqid);
        final Integer _tmpZt;
        if (_cursor.isNull(_cursorIndexOfZt)) {
          _tmpZt = null;
        } else {
          _tmpZt = _cursor.getInt(_cursorIndexOfZt);
        }
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpBz;
        _tmpBz = _cursor.getString(_cursorIndexOfBz);
        _item = new PoliceTrackRecordStatus(_tmpZqid,_tmpZt,_tmpUpdateTime,_tmpCreateTime,_tmpBz);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in the other reads, the cursor is closed before the statement is released, so the
      // pooled query is not reused while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }
}
