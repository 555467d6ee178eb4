/*
 * Stores and reads police track points in the tb_police_track_record table through a Room database
 * handle. The constructor builds three adapters that hold the SQL and the per-field binding for
 * insert, delete and update. Each write method runs its adapter inside one database transaction
 * per call, so a batch either commits as a whole or rolls back. Each read method acquires a pooled
 * query, binds its argument, walks the cursor and rebuilds PoliceTrackRecord objects field by
 * field. It then closes the cursor and releases the query in a finally block. Bind positions must
 * keep the same order as the column list in each SQL string.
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

import com.cn.talrovo.chinafree.db.table.PoliceTrackRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 警员轨迹记录点
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PoliceTrackRecordDao_Impl implements PoliceTrackRecordDao {
    // The database every method runs against; the three adapters below are built on it, so they
    // share its connection and transaction state.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert call, so the INSERT text and its
    // binding logic live in one place.
    private final EntityInsertionAdapter<PoliceTrackRecord> __insertionAdapterOfPoliceTrackRecord;

    // Deletes by primary key only; used by delete(), which discards the affected-row count it
    // returns.
    private final EntityDeletionOrUpdateAdapter<PoliceTrackRecord> __deletionAdapterOfPoliceTrackRecord;

    // Rewrites every column of the row whose id matches the record; used by update(), which
    // returns the affected-row count.
    private final EntityDeletionOrUpdateAdapter<PoliceTrackRecord> __updateAdapterOfPoliceTrackRecord;

    // Only wires up the adapters; no SQL runs until one of the DAO methods is called.
    public PoliceTrackRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPoliceTrackRecord = new EntityInsertionAdapter<PoliceTrackRecord>(__db) {
            @Override
            public String createQuery() {
                // The id placeholder goes through nullif, so a record whose id is 0 is sent as
                // NULL; if id is the table's integer primary key, SQLite then gives the row a
                // fresh rowid. A record with id 7 is sent as 7, and OR REPLACE deletes any
                // existing row that clashes on that key or another unique column before inserting,
                // so re-inserting a loaded record overwrites it rather than failing.
                return "INSERT OR REPLACE INTO `tb_police_track_record` (`id`,`zqid`,`zt`,`longitude`,`latitude`,`recording_time`,`update_time`,`create_time`,`speed`,`bearing`,`bz`,`is_delete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoliceTrackRecord value) {
                // Positions 1 to 12 follow the column list in the INSERT text; moving a column in
                // one without the other would store values in the wrong columns.
                stmt.bindLong(1, value.getId());
                // Each nullable field is bound as SQL NULL when absent, because Android's
                // bindString rejects a null argument with an exception.
                if (value.getZqid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getZqid());
                }
                if (value.getZt() == null) {
                    stmt.bindNull(3);
                } else {
                    // zt is the one nullable numeric field, so it is bound as a long rather than a
                    // string.
                    stmt.bindLong(3, value.getZt());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLongitude());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLatitude());
                }
                if (value.getRecordingTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRecordingTime());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUpdateTime());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreateTime());
                }
                if (value.getSpeed() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSpeed());
                }
                if (value.getBearing() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBearing());
                }
                if (value.getBz() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBz());
                }
                // isDelete has no null branch; it is always bound as a number.
                stmt.bindLong(12, value.isDelete());
            }
        };
        this.__deletionAdapterOfPoliceTrackRecord = new EntityDeletionOrUpdateAdapter<PoliceTrackRecord>(__db) {
            @Override
            public String createQuery() {
                // Only the key is used, so any other field of the passed record can differ from
                // what is stored.
                return "DELETE FROM `tb_police_track_record` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoliceTrackRecord value) {
                // A record whose id has no row deletes nothing and raises no error; the affected
                // count for it is 0.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfPoliceTrackRecord = new EntityDeletionOrUpdateAdapter<PoliceTrackRecord>(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders: twelve for the SET list and a last one for the WHERE
                // clause. OR REPLACE means that if the new values clash with another row on a
                // unique column, that other row is deleted so this update can go through.
                return "UPDATE OR REPLACE `tb_police_track_record` SET `id` = ?,`zqid` = ?,`zt` = ?,`longitude` = ?,`latitude` = ?,`recording_time` = ?,`update_time` = ?,`create_time` = ?,`speed` = ?,`bearing` = ?,`bz` = ?,`is_delete` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoliceTrackRecord value) {
                // Positions 1 to 12 mirror the insert binding, except that id is bound plainly
                // here, with no nullif step.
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
                if (value.getLongitude() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLongitude());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLatitude());
                }
                if (value.getRecordingTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRecordingTime());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUpdateTime());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreateTime());
                }
                if (value.getSpeed() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSpeed());
                }
                if (value.getBearing() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBearing());
                }
                if (value.getBz() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBz());
                }
                stmt.bindLong(12, value.isDelete());
                // The WHERE id takes the same value as the SET id, so the key never changes
                // through this statement; a record with id 0, or with any id not in the table,
                // updates nothing.
                stmt.bindLong(13, value.getId());
            }
        };
    }

    // Runs all given records in one transaction; an empty call opens and commits an empty
    // transaction.
    @Override
    public void insert(PoliceTrackRecord... entities) {
        // Room throws here if the caller is inside a coroutine-based transaction, since this
        // blocking call could not join it safely.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPoliceTrackRecord.insert(entities);
            // Reached only if every insert succeeded; if one throws, this step is skipped and
            // endTransaction rolls back the earlier inserts of the same call.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is closed even when an insert throws; the exception
            // still reaches the caller.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(PoliceTrackRecord... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per record and sums the affected rows; that sum
            // is dropped here.
            __deletionAdapterOfPoliceTrackRecord.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(PoliceTrackRecord... entities) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Example: update(a, b) where only a's id is in the table gives 1 for a plus 0 for b,
            // so 1 is returned.
            _total += __updateAdapterOfPoliceTrackRecord.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        // Only reached after a committed transaction; on failure the exception propagates and
        // nothing is returned.
        return _total;
    }

    @Override
    public PoliceTrackRecord find(int id) {
        // The int is bound as a number and matched with LIKE, which compares the text forms; since
        // a number holds no wildcard characters, id 5 matches only the row whose id reads "5", not
        // 15.
        final String _sql = "SELECT * FROM tb_police_track_record WHERE id LIKE ?";
        // The query object comes from a shared pool sized for one argument; it must be released
        // exactly once, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied and null passes no cancellation signal; the cursor
        // stays open until closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name because the query is SELECT *; a missing column throws
            // here rather than reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfZqid = CursorUtil.getColumnIndexOrThrow(_cursor, "zqid");
            final int _cursorIndexOfZt = CursorUtil.getColumnIndexOrThrow(_cursor, "zt");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfRecordingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
            final int _cursorIndexOfBz = CursorUtil.getColumnIndexOrThrow(_cursor, "bz");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            final PoliceTrackRecord _result;
            // Only the first row is read; if no row matches, the result stays null.
            if(_cursor.moveToFirst()) {
                final String _tmpZqid;
                _tmpZqid = _cursor.getString(_cursorIndexOfZqid);
                // zt is read as an Integer with an explicit NULL test, because getInt would turn a
                // NULL into 0 and lose the difference.
                final Integer _tmpZt;
                if (_cursor.isNull(_cursorIndexOfZt)) {
                    _tmpZt = null;
                } else {
                    _tmpZt = _cursor.getInt(_cursorIndexOfZt);
                }
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                final String _tmpRecordingTime;
                _tmpRecordingTime = _cursor.getString(_cursorIndexOfRecordingTime);
                final String _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                final String _tmpCreateTime;
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                final String _tmpSpeed;
                _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
                final String _tmpBearing;
                _tmpBearing = _cursor.getString(_cursorIndexOfBearing);
                final String _tmpBz;
                _tmpBz = _cursor.getString(_cursorIndexOfBz);
                final int _tmpIsDelete;
                // is_delete has no NULL test, so a stored NULL comes back as 0.
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                // The constructor takes every field except the id, in this order; the id is set
                // afterwards.
                _result = new PoliceTrackRecord(_tmpZqid,_tmpZt,_tmpLongitude,_tmpLatitude,_tmpRecordingTime,_tmpUpdateTime,_tmpCreateTime,_tmpSpeed,_tmpBearing,_tmpBz,_tmpIsDelete);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // Without this call the returned record would carry the default id instead of the
                // stored key, and a later update or delete with it would miss the row.
                _result.setId(_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // if mapping a field throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PoliceTrackRecord> findAll() {
        final String _sql = "SELECT * FROM tb_police_track_record";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfZqid = CursorUtil.getColumnIndexOrThrow(_cursor, "zqid");
            final int _cursorIndexOfZt = CursorUtil.getColumnIndexOrThrow(_cursor, "zt");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfRecordingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
            final int _cursorIndexOfBz = CursorUtil.getColumnIndexOrThrow(_cursor, "bz");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            // Sized to the row count up front; an empty table gives an empty list, never null.
            final List<PoliceTrackRecord> _result = new ArrayList<PoliceTrackRecord>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop after the last row.
            while(_cursor.moveToNext()) {
                final PoliceTrackRecord _item;
                final String _tmpZqid;
                _tmpZqid = _cursor.getString(_cursorIndexOfZqid);
                final Integer _tmpZt;
                if (_cursor.isNull(_cursorIndexOfZt)) {
                    _tmpZt = null;
                } else {
                    _tmpZt = _cursor.getInt(_cursorIndexOfZt);
                }
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                final String _tmpRecordingTime;
                _tmpRecordingTime = _cursor.getString(_cursorIndexOfRecordingTime);
                final String _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                final String _tmpCreateTime;
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                final String _tmpSpeed;
                _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
                final String _tmpBearing;
                _tmpBearing = _cursor.getString(_cursorIndexOfBearing);
                final String _tmpBz;
                _tmpBz = _cursor.getString(_cursorIndexOfBz);
                final int _tmpIsDelete;
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                // Same field mapping as find(), with the id applied after construction.
                _item = new PoliceTrackRecord(_tmpZqid,_tmpZt,_tmpLongitude,_tmpLatitude,_tmpRecordingTime,_tmpUpdateTime,_tmpCreateTime,_tmpSpeed,_tmpBearing,_tmpBz,_tmpIsDelete);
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
    public List<PoliceTrackRecord> findByZqid(String zqid) {
        final String _sql = "SELECT * FROM tb_police_track_record WHERE zqid = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null zqid is bound as NULL, and "zqid = NULL" is never true in SQL, so the result is
        // then an empty list rather than the rows whose zqid is NULL.
        if (zqid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, zqid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfZqid = CursorUtil.getColumnIndexOrThrow(_cursor, "zqid");
            final int _cursorIndexOfZt = CursorUtil.getColumnIndexOrThrow(_cursor, "zt");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfRecordingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
            final int _cursorIndexOfBz = CursorUtil.getColumnIndexOrThrow(_cursor, "bz");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            // One record is added per row; no match gives an empty list.
            final List<PoliceTrackRecord> _result = new ArrayList<PoliceTrackRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PoliceTrackRecord _item;
                final String _tmpZqid;
                _tmpZqid = _cursor.getString(_cursorIndexOfZqid);
                final Integer _tmpZt;
                if (_cursor.isNull(_cursorIndexOfZt)) {
                    _tmpZt = null;
                } else {
                    _tmpZt = _cursor.getInt(_cursorIndexOfZt);
                }
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                final String _tmpRecordingTime;
                _tmpRecordingTime = _cursor.getString(_cursorIndexOfRecordingTime);
                final String _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                final String _tmpCreateTime;
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                final String _tmpSpeed;
                _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
                final String _tmpBearing;
                _tmpBearing = _cursor.getString(_cursorIndexOfBearing);
                final String _tmpBz;
                _tmpBz = _cursor.getString(_cursorIndexOfBz);
                final int _tmpIsDelete;
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                _item = new PoliceTrackRecord(_tmpZqid,_tmpZt,_tmpLongitude,_tmpLatitude,_tmpRecordingTime,_tmpUpdateTime,_tmpCreateTime,_tmpSpeed,_tmpBearing,_tmpBz,_tmpIsDelete);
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
    public List<PoliceTrackRecord> findLastByZqid(String zqid) {
        // The row with the highest id, as the DAO declares: create_time has whole seconds, so points
        // stored within one second would tie. The list holds at most one record and is empty when
        // the zqid has no rows.
        final String _sql = "SELECT * FROM tb_police_track_record WHERE zqid = ? ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in findByZqid, a null zqid matches nothing and yields an empty list.
        if (zqid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, zqid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfZqid = CursorUtil.getColumnIndexOrThrow(_cursor, "zqid");
            final int _cursorIndexOfZt = CursorUtil.getColumnIndexOrThrow(_cursor, "zt");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfRecordingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
            final int _cursorIndexOfBz = CursorUtil.getColumnIndexOrThrow(_cursor, "bz");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            // LIMIT 1 caps the row count, so this list is sized 0 or 1.
            final List<PoliceTrackRecord> _result = new ArrayList<PoliceTrackRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PoliceTrackRecord _item;
                final String _tmpZqid;
                _tmpZqid = _cursor.getString(_cursorIndexOfZqid);
                final Integer _tmpZt;
                if (_cursor.isNull(_cursorIndexOfZt)) {
                    _tmpZt = null;
                } else {
                    _tmpZt = _cursor.getInt(_cursorIndexOfZt);
                }
                final String _tmpLongitude;
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                final String _tmpLatitude;
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                final String _tmpRecordingTime;
                _tmpRecordingTime = _cursor.getString(_cursorIndexOfRecordingTime);
                final String _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                final String _tmpCreateTime;
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                final String _tmpSpeed;
                _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
                final String _tmpBearing;
                _tmpBearing = _cursor.getString(_cursorIndexOfBearing);
                final String _tmpBz;
                _tmpBz = _cursor.getString(_cursorIndexOfBz);
                final int _tmpIsDelete;
                _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
                _item = new PoliceTrackRecord(_tmpZqid,_tmpZt,_tmpLongitude,_tmpLatitude,_tmpRecordingTime,_tmpUpdateTime,_tmpCreateTime,_tmpSpeed,_tmpBearing,_tmpBz,_tmpIsDelete);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is set last, so callers can pass this record straight to update or
                // delete.
                _item.setId(_tmpId);
                _result.add(_item);
            }
            // Callers need to check for an empty list before reading element 0.
            return _result;
        } finally {
            // Closing and releasing here mirrors the other read methods; skipping the release
            // would leave the pooled query unavailable for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
