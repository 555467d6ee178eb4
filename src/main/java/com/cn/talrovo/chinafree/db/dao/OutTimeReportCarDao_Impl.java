/*
 * Writes either the first-prompt time (sctssj) or the stop-prompting flag (sfzcts = 1) for one row
 * of tb_out_time_report_car. The constructor prepares one SharedSQLiteStatement per query. Each
 * method acquires it, binds, runs the update inside a transaction and releases it in finally, so a
 * failed update still frees the statement for the next call.
 */
package com.cn.talrovo.chinafree.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutTimeReportCarDao_Impl implements OutTimeReportCarDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSctxsj;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSfzcts;

  public OutTimeReportCarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateSctxsj = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_out_time_report_car SET sctssj = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSfzcts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tb_out_time_report_car SET sfzcts = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateSctxsj(final String id, final long sctssj) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSctxsj.acquire();
    int _argIndex = 1;
    // Placeholders follow their order in the SQL, not the method's parameter order: sctssj fills
    // slot 1 (SET) and id fills slot 2 (WHERE).
    _stmt.bindLong(_argIndex, sctssj);
    _argIndex = 2;
    // A null id binds NULL, which matches no row, so the update does nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSctxsj.release(_stmt);
    }
  }

  @Override
  public void updateSfzcts(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSfzcts.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // endTransaction commits only because setTransactionSuccessful ran. An exception skips that
    // call, and the update is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSfzcts.release(_stmt);
    }
  }
}
