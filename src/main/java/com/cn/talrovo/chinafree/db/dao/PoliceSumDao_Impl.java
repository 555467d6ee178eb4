/*
 * Implements PoliceSumDao with an insertion adapter, a deletion adapter and a hand-bound SELECT.
 * Each write call runs in one transaction, so all entities of a vararg call are stored or removed
 * together. The read maps each cursor row into a PoliceSum and frees the cursor and the pooled
 * query in finally.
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

import com.cn.talrovo.chinafree.db.table.PoliceSum;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoliceSumDao_Impl implements PoliceSumDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PoliceSum> __insertionAdapterOfPoliceSum;

  private final EntityDeletionOrUpdateAdapter<PoliceSum> __deletionAdapterOfPoliceSum;

  public PoliceSumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoliceSum = new EntityInsertionAdapter<PoliceSum>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved PoliceSum (id 0) gets a key chosen by
        // SQLite. A nonzero id such as 5 replaces the row that already holds 5.
        return "INSERT OR REPLACE INTO `tb_police_sum` (`id`,`zqid`,`data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoliceSum value) {
        stmt.bindLong(1, value.getId());
        if (value.getZqid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZqid());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    this.__deletionAdapterOfPoliceSum = new EntityDeletionOrUpdateAdapter<PoliceSum>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row to delete; the zqid and data of the passed entity are not
        // compared.
        return "DELETE FROM `tb_police_sum` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoliceSum value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertPoliceSums(final PoliceSum... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoliceSum.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePoliceSums(final PoliceSum... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPoliceSum.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PoliceSum> findPoliceSumByZqid(final String zqid) {
    final String _sql = "SELECT * FROM tb_police_sum WHERE zqid = ?";
    // A pooled query with one argument slot; it goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null zqid binds NULL, and zqid = NULL matches nothing, so the result is an empty list.
    if (zqid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zqid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZqid = CursorUtil.getColumnIndexOrThrow(_cursor, "zqid");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<PoliceSum> _result = new ArrayList<PoliceSum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoliceSum _item;
        final String _tmpZqid;
        _tmpZqid = _cursor.getString(_cursorIndexOfZqid);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        // The constructor takes only zqid and data, so id is read as an int and set afterwards.
        _item = new PoliceSum(_tmpZqid,_tmpData);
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
}
