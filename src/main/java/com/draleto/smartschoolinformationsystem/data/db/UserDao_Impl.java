/*
 * Stores and loads student profiles, notices, events and homework in a Room database, turning each
 * entity object into a row and each row back into an object. The constructor builds one insertion
 * adapter per entity, a delete-by-key adapter for notices and two reusable delete statements, all
 * bound to the single database handle in __db. Writes bind each object field to a numbered
 * placeholder and run inside a transaction that either keeps every row of the list or none. Reads
 * run a SELECT, look up column positions once, then walk the cursor and rebuild one object per
 * row. Methods taking a Continuation hand their work to CoroutinesRoom.execute for suspend
 * callers, while the rest block the calling thread.
 */
package com.draleto.smartschoolinformationsystem.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draleto.smartschoolinformationsystem.data.model.HomeworkData;
import com.draleto.smartschoolinformationsystem.data.model.StudentEvents;
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice;
import com.draleto.smartschoolinformationsystem.data.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every cursor and RoomSQLiteQuery acquired in this class is closed or released in a finally
 * block, and every shared statement is released after its transaction ends, so a failing query
 * still returns its resources to Room.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database handle shared by every adapter, statement and query below; all transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes Student rows with INSERT OR REPLACE, so a new row that clashes with an existing one on
   * a unique or primary key replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<User.Student> __insertionAdapterOfStudent;

  /**
   * Writes notices with INSERT OR IGNORE, so a notice that clashes with a stored one on a key is
   * skipped silently and the stored values stay.
   */
  private final EntityInsertionAdapter<StudentNotice> __insertionAdapterOfStudentNotice;

  /**
   * Writes events with INSERT OR REPLACE, so a clashing event overwrites the stored row with the
   * newer values.
   */
  private final EntityInsertionAdapter<StudentEvents> __insertionAdapterOfStudentEvents;

  /**
   * Writes homework with INSERT OR IGNORE, so homework already stored under the same key is left
   * untouched.
   */
  private final EntityInsertionAdapter<HomeworkData> __insertionAdapterOfHomeworkData;

  /**
   * Removes notices one at a time by their SNID key; used by deleteUserNotice.
   */
  private final EntityDeletionOrUpdateAdapter<StudentNotice> __deletionAdapterOfStudentNotice;

  /**
   * Reusable statement that deletes every notice whose NID is below a bound; acquired and released
   * around each call to delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties the Student table; used by deleteUser.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * Only builds the adapters and statements; the SQL returned by each createQuery is turned into a
   * compiled statement by the Room base classes when the adapter is first used.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudent = new EntityInsertionAdapter<User.Student>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns and eighteen placeholders; the column order here fixes the index each
        // bind call below must use, so adding or moving a column means changing this list and
        // every later index together.
        return "INSERT OR REPLACE INTO `Student` (`STID`,`STUDENTPHOTO`,`STUDENTNAME`,`SID`,`GENDER`,`ROLLNO`,`BUSFACILITY`,`BUSROUTE`,`HOSTELFACILITY`,`STUDENTADDRESS`,`BIRTHDATE`,`CLASSSECTION`,`PARENTAPPCLIENTID`,`SCHOOLNAME`,`SCHOOLADDRESS1`,`SCHOOLADDRESS2`,`OGID`,`GRNO`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Student into the statement, position by position, matching the column list
      // above; called by the adapter once per list element.
      @Override
      public void bind(SupportSQLiteStatement stmt, User.Student value) {
        // A null STID is stored as SQL NULL, which avoids the failed unboxing a direct bindLong
        // would cause; a non-null value is widened from int to long.
        if (value.getSTID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSTID());
        }
        // Each text field follows the same rule: null becomes SQL NULL, otherwise the string is
        // bound unchanged at its fixed position.
        if (value.getSTUDENTPHOTO() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSTUDENTPHOTO());
        }
        if (value.getSTUDENTNAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSTUDENTNAME());
        }
        if (value.getSID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSID());
        }
        if (value.getGENDER() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGENDER());
        }
        if (value.getROLLNO() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getROLLNO());
        }
        if (value.getBUSFACILITY() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBUSFACILITY());
        }
        if (value.getBUSROUTE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBUSROUTE());
        }
        if (value.getHOSTELFACILITY() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHOSTELFACILITY());
        }
        if (value.getSTUDENTADDRESS() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSTUDENTADDRESS());
        }
        if (value.getBIRTHDATE() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBIRTHDATE());
        }
        if (value.getCLASSSECTION() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCLASSSECTION());
        }
        if (value.getPARENTAPPCLIENTID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPARENTAPPCLIENTID());
        }
        if (value.getSCHOOLNAME() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSCHOOLNAME());
        }
        if (value.getSCHOOLADDRESS1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSCHOOLADDRESS1());
        }
        if (value.getSCHOOLADDRESS2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSCHOOLADDRESS2());
        }
        if (value.getOGID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOGID());
        }
        // GRNO takes position 18, the last placeholder; a mismatch between the count of binds and
        // placeholders would make the insert fail.
        if (value.getGRNO() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGRNO());
        }
      }
    };
    this.__insertionAdapterOfStudentNotice = new EntityInsertionAdapter<StudentNotice>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns, ending with the boolean down_panal flag; the conflict rule IGNORE
        // means re-sending a notice already stored does not overwrite local changes to it.
        return "INSERT OR IGNORE INTO `StudentNotice` (`SNID`,`NID`,`CID`,`CLASSSECTION`,`ASSIGNTYPE`,`SID`,`STID`,`FILEATTACHMENTS`,`TITLE`,`TYPE`,`INFORMATION`,`FILENAME`,`NOTICEGIVENBY`,`INSERTEDBY`,`INSERTEDON`,`ENDDATE`,`NOTICEDATE`,`down_panal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one StudentNotice into the insert statement in the same order as the column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, StudentNotice value) {
        // SNID is nullable and is bound as a number when present, NULL when absent.
        if (value.getSNID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSNID());
        }
        // NID is bound without a null check, as a plain number; getLastNoticeID and delete both
        // compare against this column numerically.
        stmt.bindLong(2, value.getNID());
        if (value.getCID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCID());
        }
        if (value.getCLASSSECTION() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCLASSSECTION());
        }
        if (value.getASSIGNTYPE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getASSIGNTYPE());
        }
        if (value.getSID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSID());
        }
        // In this table STID is bound as text, unlike the Student table where STID is bound as a
        // number.
        if (value.getSTID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSTID());
        }
        if (value.getFILEATTACHMENTS() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFILEATTACHMENTS());
        }
        if (value.getTITLE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTITLE());
        }
        if (value.getTYPE() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTYPE());
        }
        if (value.getINFORMATION() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getINFORMATION());
        }
        if (value.getFILENAME() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFILENAME());
        }
        if (value.getNOTICEGIVENBY() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNOTICEGIVENBY());
        }
        if (value.getINSERTEDBY() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getINSERTEDBY());
        }
        if (value.getINSERTEDON() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getINSERTEDON());
        }
        if (value.getENDDATE() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getENDDATE());
        }
        if (value.getNOTICEDATE() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNOTICEDATE());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getDown_panal() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    this.__insertionAdapterOfStudentEvents = new EntityInsertionAdapter<StudentEvents>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders, with down_panal last; REPLACE means a
        // resent event overwrites the stored one.
        return "INSERT OR REPLACE INTO `StudentEvents` (`SEID`,`EID`,`SID`,`EVENTTITLE`,`EVENTDESCRIPTION`,`EVENTVENUE`,`INSERTEDBY`,`EVENTDATE`,`ENDDATE`,`EVENTCOMMENTS`,`COMMENTDATE`,`UPDATEDBY`,`UPDATEDATE`,`STATUS`,`INSERTDATE`,`IDate`,`down_panal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one StudentEvents into the insert statement in column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, StudentEvents value) {
        // SEID is nullable: bound as a number when set, NULL otherwise.
        if (value.getSEID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSEID());
        }
        // EID is bound without a null check, as a plain number.
        stmt.bindLong(2, value.getEID());
        if (value.getSID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSID());
        }
        if (value.getEVENTTITLE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEVENTTITLE());
        }
        if (value.getEVENTDESCRIPTION() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEVENTDESCRIPTION());
        }
        if (value.getEVENTVENUE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEVENTVENUE());
        }
        if (value.getINSERTEDBY() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getINSERTEDBY());
        }
        if (value.getEVENTDATE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEVENTDATE());
        }
        if (value.getENDDATE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getENDDATE());
        }
        if (value.getEVENTCOMMENTS() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEVENTCOMMENTS());
        }
        if (value.getCOMMENTDATE() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCOMMENTDATE());
        }
        if (value.getUPDATEDBY() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUPDATEDBY());
        }
        if (value.getUPDATEDATE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUPDATEDATE());
        }
        if (value.getSTATUS() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSTATUS());
        }
        if (value.getINSERTDATE() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getINSERTDATE());
        }
        if (value.getIDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIDate());
        }
        // Same boolean rule as for notices: true becomes 1, false becomes 0, at position 17.
        final int _tmp;
        _tmp = value.getDown_panal() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
    this.__insertionAdapterOfHomeworkData = new EntityInsertionAdapter<HomeworkData>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns and twelve placeholders; IGNORE keeps an already stored homework row when
        // a clashing one arrives.
        return "INSERT OR IGNORE INTO `HomeworkData` (`HNID`,`CLASSSECTION`,`TEACHERFULLNAME`,`SUBJECTNAME`,`STID`,`FILEATTACHMENTS`,`HWID`,`SID`,`HOMEWORK_DETAILS`,`FILENAME`,`SUBMISSIONDATE`,`ASSIGNEDON`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one HomeworkData into the insert statement in column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, HomeworkData value) {
        // HNID is nullable: bound as a number when set, NULL otherwise.
        if (value.getHNID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getHNID());
        }
        if (value.getCLASSSECTION() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCLASSSECTION());
        }
        if (value.getTEACHERFULLNAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTEACHERFULLNAME());
        }
        if (value.getSUBJECTNAME() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSUBJECTNAME());
        }
        // STID is bound as a plain number with no null check; getLastHomeworkID and
        // getSpecificUserHomework filter on this column.
        stmt.bindLong(5, value.getSTID());
        if (value.getFILEATTACHMENTS() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFILEATTACHMENTS());
        }
        // HWID is also bound as a plain number; getLastHomeworkID takes its maximum.
        stmt.bindLong(7, value.getHWID());
        if (value.getSID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSID());
        }
        if (value.getHOMEWORK_DETAILS() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHOMEWORK_DETAILS());
        }
        if (value.getFILENAME() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFILENAME());
        }
        if (value.getSUBMISSIONDATE() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSUBMISSIONDATE());
        }
        if (value.getASSIGNEDON() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getASSIGNEDON());
        }
      }
    };
    this.__deletionAdapterOfStudentNotice = new EntityDeletionOrUpdateAdapter<StudentNotice>(__db) {
      @Override
      public String createQuery() {
        // Deletes exactly the notice whose SNID equals the bound value.
        return "DELETE FROM `StudentNotice` WHERE `SNID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentNotice value) {
        // A notice with a null SNID binds NULL, and in SQL the comparison SNID = NULL is never
        // true, so that notice removes no row.
        if (value.getSNID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSNID());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with a bound of 5, notices with NID 1 to 4 are removed and NID
        // 5 and above stay.
        final String _query = "DELETE FROM studentnotice where NID<? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Student row is removed in one statement.
        final String _query = "DELETE FROM Student";
        return _query;
      }
    };
  }

  /**
   * Stores a list of students for a suspend caller; the Unit result only signals completion.
   */
  @Override
  public Object insert(final List<User.Student> student, Continuation<? super Unit> continuation) {
    // Passing true tells CoroutinesRoom the callable opens a transaction, so Room runs it on its
    // transaction executor rather than the plain query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows of the list go in under one transaction: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written, so a list of 3 whose third row fails leaves none stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStudent.insert(student);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin value a suspend function returning Unit completes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Stores a list of notices in one transaction for a suspend caller; notices clashing with stored
   * ones are skipped by the IGNORE rule rather than failing the batch.
   */
  @Override
  public Object insertNotice(final List<StudentNotice> studentNotice,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same all-or-nothing pattern as insert: success is marked only after every notice is
        // written, and endTransaction commits or rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStudentNotice.insert(studentNotice);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Stores a list of events in one transaction for a suspend caller; clashing events replace
   * stored ones.
   */
  @Override
  public Object insertEvents(final List<StudentEvents> studentEvents,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, mark successful, end order as the other inserts; without the success mark
        // endTransaction would discard the rows.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStudentEvents.insert(studentEvents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Stores a list of homework entries in one transaction for a suspend caller; clashing entries
   * are skipped.
   */
  @Override
  public Object insertHomework(final List<HomeworkData> homeworkData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same commit-or-roll-back pattern as the other inserts.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHomeworkData.insert(homeworkData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the given notices by SNID on the calling thread, all inside one transaction.
   */
  @Override
  public void deleteUserNotice(final List<StudentNotice> user) {
    // Throws when called from inside a transaction opened by a suspending Room call, keeping
    // blocking and suspending transaction styles apart.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per notice in the list; an empty list runs nothing and
      // commits an empty transaction.
      __deletionAdapterOfStudentNotice.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all notices whose NID is below the given value, on the calling thread.
   */
  @Override
  public void delete(int NID) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a fresh one if it is already in use;
    // each acquire must be matched by the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The bound is bound before the transaction starts; the statement keeps it until release.
    _stmt.bindLong(_argIndex, NID);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and runs whether or not the delete threw, so the shared
      // statement is free for the next call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the Student table on the calling thread inside a transaction.
   */
  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // Same acquire and release pairing as delete; there is nothing to bind because the SQL has no
    // placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  /**
   * Loads every stored student on the calling thread; an empty table yields an empty list, not
   * null.
   */
  @Override
  public List<User.Student> getUser() {
    // No ORDER BY clause, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM student";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied into memory first, and no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop, and reused for every row; a
      // missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfSTID = CursorUtil.getColumnIndexOrThrow(_cursor, "STID");
      final int _cursorIndexOfSTUDENTPHOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "STUDENTPHOTO");
      final int _cursorIndexOfSTUDENTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "STUDENTNAME");
      final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "SID");
      final int _cursorIndexOfGENDER = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER");
      final int _cursorIndexOfROLLNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLLNO");
      final int _cursorIndexOfBUSFACILITY = CursorUtil.getColumnIndexOrThrow(_cursor, "BUSFACILITY");
      final int _cursorIndexOfBUSROUTE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUSROUTE");
      final int _cursorIndexOfHOSTELFACILITY = CursorUtil.getColumnIndexOrThrow(_cursor, "HOSTELFACILITY");
      final int _cursorIndexOfSTUDENTADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "STUDENTADDRESS");
      final int _cursorIndexOfBIRTHDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "BIRTHDATE");
      final int _cursorIndexOfCLASSSECTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASSSECTION");
      final int _cursorIndexOfPARENTAPPCLIENTID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENTAPPCLIENTID");
      final int _cursorIndexOfSCHOOLNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHOOLNAME");
      final int _cursorIndexOfSCHOOLADDRESS1 = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHOOLADDRESS1");
      final int _cursorIndexOfSCHOOLADDRESS2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHOOLADDRESS2");
      final int _cursorIndexOfOGID = CursorUtil.getColumnIndexOrThrow(_cursor, "OGID");
      final int _cursorIndexOfGRNO = CursorUtil.getColumnIndexOrThrow(_cursor, "GRNO");
      // The list is sized to the row count up front so it does not grow while rows are added.
      final List<User.Student> _result = new ArrayList<User.Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpSTUDENTPHOTO;
        _tmpSTUDENTPHOTO = _cursor.getString(_cursorIndexOfSTUDENTPHOTO);
        final String _tmpSTUDENTNAME;
        _tmpSTUDENTNAME = _cursor.getString(_cursorIndexOfSTUDENTNAME);
        final String _tmpSID;
        _tmpSID = _cursor.getString(_cursorIndexOfSID);
        final String _tmpGENDER;
        _tmpGENDER = _cursor.getString(_cursorIndexOfGENDER);
        final String _tmpROLLNO;
        _tmpROLLNO = _cursor.getString(_cursorIndexOfROLLNO);
        final String _tmpBUSFACILITY;
        _tmpBUSFACILITY = _cursor.getString(_cursorIndexOfBUSFACILITY);
        final String _tmpBUSROUTE;
        _tmpBUSROUTE = _cursor.getString(_cursorIndexOfBUSROUTE);
        final String _tmpHOSTELFACILITY;
        _tmpHOSTELFACILITY = _cursor.getString(_cursorIndexOfHOSTELFACILITY);
        final String _tmpSTUDENTADDRESS;
        _tmpSTUDENTADDRESS = _cursor.getString(_cursorIndexOfSTUDENTADDRESS);
        final String _tmpBIRTHDATE;
        _tmpBIRTHDATE = _cursor.getString(_cursorIndexOfBIRTHDATE);
        final String _tmpCLASSSECTION;
        _tmpCLASSSECTION = _cursor.getString(_cursorIndexOfCLASSSECTION);
        final String _tmpPARENTAPPCLIENTID;
        _tmpPARENTAPPCLIENTID = _cursor.getString(_cursorIndexOfPARENTAPPCLIENTID);
        final String _tmpSCHOOLNAME;
        _tmpSCHOOLNAME = _cursor.getString(_cursorIndexOfSCHOOLNAME);
        final String _tmpSCHOOLADDRESS1;
        _tmpSCHOOLADDRESS1 = _cursor.getString(_cursorIndexOfSCHOOLADDRESS1);
        final String _tmpSCHOOLADDRESS2;
        _tmpSCHOOLADDRESS2 = _cursor.getString(_cursorIndexOfSCHOOLADDRESS2);
        final String _tmpOGID;
        _tmpOGID = _cursor.getString(_cursorIndexOfOGID);
        final String _tmpGRNO;
        _tmpGRNO = _cursor.getString(_cursorIndexOfGRNO);
        // The constructor takes every field except STID, so STID is read separately and set
        // afterwards through its setter.
        final User.Student _item = new User.Student(_tmpSTUDENTPHOTO,_tmpSTUDENTNAME,_tmpSID,_tmpGENDER,_tmpROLLNO,_tmpBUSFACILITY,_tmpBUSROUTE,_tmpHOSTELFACILITY,_tmpSTUDENTADDRESS,_tmpBIRTHDATE,_tmpCLASSSECTION,_tmpPARENTAPPCLIENTID,_tmpSCHOOLNAME,_tmpSCHOOLADDRESS1,_tmpSCHOOLADDRESS2,_tmpOGID,_tmpGRNO);
        final Integer _tmpSTID;
        // A NULL STID stays null instead of being read as a number, matching how the insert
        // adapter writes a null STID.
        if (_cursor.isNull(_cursorIndexOfSTID)) {
          _tmpSTID = null;
        } else {
          _tmpSTID = _cursor.getInt(_cursorIndexOfSTID);
        }
        _item.setSTID(_tmpSTID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns both to Room even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every stored notice on the calling thread and rebuilds each row into a StudentNotice; an
   * empty table gives an empty list.
   */
  @Override
  public List<StudentNotice> getUserNotice() {
    final String _sql = "SELECT * FROM studentnotice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same direct, uncopied cursor read as getUser.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions for all eighteen notice columns are looked up once before the loop.
      final int _cursorIndexOfSNID = CursorUtil.getColumnIndexOrThrow(_cursor, "SNID");
      final int _cursorIndexOfNID = CursorUtil.getColumnIndexOrThrow(_cursor, "NID");
      final int _cursorIndexOfCID = CursorUtil.getColumnIndexOrThrow(_cursor, "CID");
      final int _cursorIndexOfCLASSSECTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASSSECTION");
      final int _cursorIndexOfASSIGNTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSIGNTYPE");
      final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "SID");
      final int _cursorIndexOfSTID = CursorUtil.getColumnIndexOrThrow(_cursor, "STID");
      final int _cursorIndexOfFILEATTACHMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "FILEATTACHMENTS");
      final int _cursorIndexOfTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfINFORMATION = CursorUtil.getColumnIndexOrThrow(_cursor, "INFORMATION");
      final int _cursorIndexOfFILENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FILENAME");
      final int _cursorIndexOfNOTICEGIVENBY = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTICEGIVENBY");
      final int _cursorIndexOfINSERTEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "INSERTEDBY");
      final int _cursorIndexOfINSERTEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "INSERTEDON");
      final int _cursorIndexOfENDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ENDDATE");
      final int _cursorIndexOfNOTICEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTICEDATE");
      final int _cursorIndexOfDownPanal = CursorUtil.getColumnIndexOrThrow(_cursor, "down_panal");
      final List<StudentNotice> _result = new ArrayList<StudentNotice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // SNID may be NULL in the table, so it is read into a nullable Integer and checked first.
        final Integer _tmpSNID;
        if (_cursor.isNull(_cursorIndexOfSNID)) {
          _tmpSNID = null;
        } else {
          _tmpSNID = _cursor.getInt(_cursorIndexOfSNID);
        }
        final int _tmpNID;
        // NID is read as a plain int with no null check, mirroring how the insert adapter always
        // binds it.
        _tmpNID = _cursor.getInt(_cursorIndexOfNID);
        final String _tmpCID;
        _tmpCID = _cursor.getString(_cursorIndexOfCID);
        final String _tmpCLASSSECTION;
        _tmpCLASSSECTION = _cursor.getString(_cursorIndexOfCLASSSECTION);
        final String _tmpASSIGNTYPE;
        _tmpASSIGNTYPE = _cursor.getString(_cursorIndexOfASSIGNTYPE);
        final String _tmpSID;
        _tmpSID = _cursor.getString(_cursorIndexOfSID);
        final String _tmpSTID;
        // STID in the notice table is read back as text, matching the string bind on insert.
        _tmpSTID = _cursor.getString(_cursorIndexOfSTID);
        final String _tmpFILEATTACHMENTS;
        _tmpFILEATTACHMENTS = _cursor.getString(_cursorIndexOfFILEATTACHMENTS);
        final String _tmpTITLE;
        _tmpTITLE = _cursor.getString(_cursorIndexOfTITLE);
        final String _tmpTYPE;
        _tmpTYPE = _cursor.getString(_cursorIndexOfTYPE);
        final String _tmpINFORMATION;
        _tmpINFORMATION = _cursor.getString(_cursorIndexOfINFORMATION);
        final String _tmpFILENAME;
        _tmpFILENAME = _cursor.getString(_cursorIndexOfFILENAME);
        final String _tmpNOTICEGIVENBY;
        _tmpNOTICEGIVENBY = _cursor.getString(_cursorIndexOfNOTICEGIVENBY);
        final String _tmpINSERTEDBY;
        _tmpINSERTEDBY = _cursor.getString(_cursorIndexOfINSERTEDBY);
        final String _tmpINSERTEDON;
        _tmpINSERTEDON = _cursor.getString(_cursorIndexOfINSERTEDON);
        final String _tmpENDDATE;
        _tmpENDDATE = _cursor.getString(_cursorIndexOfENDDATE);
        final String _tmpNOTICEDATE;
        _tmpNOTICEDATE = _cursor.getString(_cursorIndexOfNOTICEDATE);
        final boolean _tmpDown_panal;
        final int _tmp;
        // Any non-zero stored value counts as true: 1 gives true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfDownPanal);
        _tmpDown_panal = _tmp != 0;
        // The constructor receives all eighteen values in column order, including SNID and the
        // down_panal flag.
        final StudentNotice _item = new StudentNotice(_tmpSNID,_tmpNID,_tmpCID,_tmpCLASSSECTION,_tmpASSIGNTYPE,_tmpSID,_tmpSTID,_tmpFILEATTACHMENTS,_tmpTITLE,_tmpTYPE,_tmpINFORMATION,_tmpFILENAME,_tmpNOTICEGIVENBY,_tmpINSERTEDBY,_tmpINSERTEDON,_tmpENDDATE,_tmpNOTICEDATE,_tmpDown_panal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every stored notice for a suspend caller, with the same row mapping as getUserNotice.
   */
  @Override
  public Object insernewtNotice(Continuation<? super List<StudentNotice>> continuation) {
    final String _sql = "SELECT * FROM studentnotice";
    // The query is acquired here but released inside the callable's finally block, so the callable
    // is what gives it back to Room once it has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the read runs on Room's query executor without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<StudentNotice>>() {
      @Override
      public List<StudentNotice> call() throws Exception {
        // The query runs only when the callable is executed, not when this method is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSNID = CursorUtil.getColumnIndexOrThrow(_cursor, "SNID");
          final int _cursorIndexOfNID = CursorUtil.getColumnIndexOrThrow(_cursor, "NID");
          final int _cursorIndexOfCID = CursorUtil.getColumnIndexOrThrow(_cursor, "CID");
          final int _cursorIndexOfCLASSSECTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASSSECTION");
          final int _cursorIndexOfASSIGNTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSIGNTYPE");
          final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "SID");
          final int _cursorIndexOfSTID = CursorUtil.getColumnIndexOrThrow(_cursor, "STID");
          final int _cursorIndexOfFILEATTACHMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "FILEATTACHMENTS");
          final int _cursorIndexOfTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfINFORMATION = CursorUtil.getColumnIndexOrThrow(_cursor, "INFORMATION");
          final int _cursorIndexOfFILENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FILENAME");
          final int _cursorIndexOfNOTICEGIVENBY = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTICEGIVENBY");
          final int _cursorIndexOfINSERTEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "INSERTEDBY");
          final int _cursorIndexOfINSERTEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "INSERTEDON");
          final int _cursorIndexOfENDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ENDDATE");
          final int _cursorIndexOfNOTICEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTICEDATE");
          final int _cursorIndexOfDownPanal = CursorUtil.getColumnIndexOrThrow(_cursor, "down_panal");
          final List<StudentNotice> _result = new ArrayList<StudentNotice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpSNID;
            if (_cursor.isNull(_cursorIndexOfSNID)) {
              _tmpSNID = null;
            } else {
              _tmpSNID = _cursor.getInt(_cursorIndexOfSNID);
            }
            final int _tmpNID;
            _tmpNID = _cursor.getInt(_cursorIndexOfNID);
            final String _tmpCID;
            _tmpCID = _cursor.getString(_cursorIndexOfCID);
            final String _tmpCLASSSECTION;
            _tmpCLASSSECTION = _cursor.getString(_cursorIndexOfCLASSSECTION);
            final String _tmpASSIGNTYPE;
            _tmpASSIGNTYPE = _cursor.getString(_cursorIndexOfASSIGNTYPE);
            final String _tmpSID;
            _tmpSID = _cursor.getString(_cursorIndexOfSID);
            final String _tmpSTID;
            _tmpSTID = _cursor.getString(_cursorIndexOfSTID);
            final String _tmpFILEATTACHMENTS;
            _tmpFILEATTACHMENTS = _cursor.getString(_cursorIndexOfFILEATTACHMENTS);
            final String _tmpTITLE;
            _tmpTITLE = _cursor.getString(_cursorIndexOfTITLE);
            final String _tmpTYPE;
            _tmpTYPE = _cursor.getString(_cursorIndexOfTYPE);
            final String _tmpINFORMATION;
            _tmpINFORMATION = _cursor.getString(_cursorIndexOfINFORMATION);
            final String _tmpFILENAME;
            _tmpFILENAME = _cursor.getString(_cursorIndexOfFILENAME);
            final String _tmpNOTICEGIVENBY;
            _tmpNOTICEGIVENBY = _cursor.getString(_cursorIndexOfNOTICEGIVENBY);
            final String _tmpINSERTEDBY;
            _tmpINSERTEDBY = _cursor.getString(_cursorIndexOfINSERTEDBY);
            final String _tmpINSERTEDON;
            _tmpINSERTEDON = _cursor.getString(_cursorIndexOfINSERTEDON);
            final String _tmpENDDATE;
            _tmpENDDATE = _cursor.getString(_cursorIndexOfENDDATE);
            final String _tmpNOTICEDATE;
            _tmpNOTICEDATE = _cursor.getString(_cursorIndexOfNOTICEDATE);
            final boolean _tmpDown_panal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownPanal);
            // Same non-zero-is-true rule as the blocking reader.
            _tmpDown_panal = _tmp != 0;
            final StudentNotice _item = new StudentNotice(_tmpSNID,_tmpNID,_tmpCID,_tmpCLASSSECTION,_tmpASSIGNTYPE,_tmpSID,_tmpSTID,_tmpFILEATTACHMENTS,_tmpTITLE,_tmpTYPE,_tmpINFORMATION,_tmpFILENAME,_tmpNOTICEGIVENBY,_tmpINSERTEDBY,_tmpINSERTEDON,_tmpENDDATE,_tmpNOTICEDATE,_tmpDown_panal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the query inside the callable ties its lifetime to the single execution of
          // this read.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads the notices whose STID column equals the given number, on the calling thread.
   */
  @Override
  public List<StudentNotice> getSpecificUserNotice(int STID) {
    final String _sql = "SELECT * FROM studentnotice where STID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The STID argument is bound as an integer into the only placeholder, at index 1.
    _statement.bindLong(_argIndex, STID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSNID = CursorUtil.getColumnIndexOrThrow(_cursor, "SNID");
      final int _cursorIndexOfNID = CursorUtil.getColumnIndexOrThrow(_cursor, "NID");
      final int _cursorIndexOfCID = CursorUtil.getColumnIndexOrThrow(_cursor, "CID");
      final int _cursorIndexOfCLASSSECTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASSSECTION");
      final int _cursorIndexOfASSIGNTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSIGNTYPE");
      final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "SID");
      final int _cursorIndexOfSTID = CursorUtil.getColumnIndexOrThrow(_cursor, "STID");
      final int _cursorIndexOfFILEATTACHMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "FILEATTACHMENTS");
      final int _cursorIndexOfTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfINFORMATION = CursorUtil.getColumnIndexOrThrow(_cursor, "INFORMATION");
      final int _cursorIndexOfFILENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FILENAME");
      final int _cursorIndexOfNOTICEGIVENBY = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTICEGIVENBY");
      final int _cursorIndexOfINSERTEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "INSERTEDBY");
      final int _cursorIndexOfINSERTEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "INSERTEDON");
      final int _cursorIndexOfENDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ENDDATE");
      final int _cursorIndexOfNOTICEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTICEDATE");
      final int _cursorIndexOfDownPanal = CursorUtil.getColumnIndexOrThrow(_cursor, "down_panal");
      // When no notice matches, the cursor has no rows and the method returns an empty list.
      final List<StudentNotice> _result = new ArrayList<StudentNotice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpSNID;
        if (_cursor.isNull(_cursorIndexOfSNID)) {
          _tmpSNID = null;
        } else {
          _tmpSNID = _cursor.getInt(_cursorIndexOfSNID);
        }
        final int _tmpNID;
        _tmpNID = _cursor.getInt(_cursorIndexOfNID);
        final String _tmpCID;
        _tmpCID = _cursor.getString(_cursorIndexOfCID);
        final String _tmpCLASSSECTION;
        _tmpCLASSSECTION = _cursor.getString(_cursorIndexOfCLASSSECTION);
        final String _tmpASSIGNTYPE;
        _tmpASSIGNTYPE = _cursor.getString(_cursorIndexOfASSIGNTYPE);
        final String _tmpSID;
        _tmpSID = _cursor.getString(_cursorIndexOfSID);
        final String _tmpSTID;
        _tmpSTID = _cursor.getString(_cursorIndexOfSTID);
        final String _tmpFILEATTACHMENTS;
        _tmpFILEATTACHMENTS = _cursor.getString(_cursorIndexOfFILEATTACHMENTS);
        final String _tmpTITLE;
        _tmpTITLE = _cursor.getString(_cursorIndexOfTITLE);
        final String _tmpTYPE;
        _tmpTYPE = _cursor.getString(_cursorIndexOfTYPE);
        final String _tmpINFORMATION;
        _tmpINFORMATION = _cursor.getString(_cursorIndexOfINFORMATION);
        final String _tmpFILENAME;
        _tmpFILENAME = _cursor.getString(_cursorIndexOfFILENAME);
        final String _tmpNOTICEGIVENBY;
        _tmpNOTICEGIVENBY = _cursor.getString(_cursorIndexOfNOTICEGIVENBY);
        final String _tmpINSERTEDBY;
        _tmpINSERTEDBY = _cursor.getString(_cursorIndexOfINSERTEDBY);
        final String _tmpINSERTEDON;
        _tmpINSERTEDON = _cursor.getString(_cursorIndexOfINSERTEDON);
        final String _tmpENDDATE;
        _tmpENDDATE = _cursor.getString(_cursorIndexOfENDDATE);
        final String _tmpNOTICEDATE;
        _tmpNOTICEDATE = _cursor.getString(_cursorIndexOfNOTICEDATE);
        final boolean _tmpDown_panal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownPanal);
        _tmpDown_panal = _tmp != 0;
        final StudentNotice _item = new StudentNotice(_tmpSNID,_tmpNID,_tmpCID,_tmpCLASSSECTION,_tmpASSIGNTYPE,_tmpSID,_tmpSTID,_tmpFILEATTACHMENTS,_tmpTITLE,_tmpTYPE,_tmpINFORMATION,_tmpFILENAME,_tmpNOTICEGIVENBY,_tmpINSERTEDBY,_tmpINSERTEDON,_tmpENDDATE,_tmpNOTICEDATE,_tmpDown_panal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest NID stored for the given STID, or null when there is none.
   */
  @Override
  public Integer getLastNoticeID(int STID) {
    // max is an aggregate, so the query yields a single row even when no notice matches; in that
    // case the value is NULL.
    final String _sql = "SELECT max(NID) from studentnotice where STID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, STID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Column 0 is the only column the aggregate returns. With notices of NID 3 and 7 stored for
      // STID 12, this returns 7; with none, the NULL check returns null rather than 0.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        // A result with no rows at all is also mapped to null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest HWID stored for the given STID, or null when that student has no homework.
   */
  @Override
  public Integer getLastHomeworkID(int STID) {
    // Like the notice query, max always produces one row, holding NULL when nothing matches.
    final String _sql = "SELECT max(HWID) from homeworkdata where STID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, STID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // With entries of HWID 2 and 9 for STID 4 this returns 9; with no entries the NULL check
      // returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the events whose SID equals the given number, on the calling thread; no match gives an
   * empty list.
   */
  @Override
  public List<StudentEvents> getSpecificSchoolEvents(int SID) {
    final String _sql = "SELECT * FROM studentevents where SID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The SID argument is bound as an integer, while the insert adapter stores SID as text.
    _statement.bindLong(_argIndex, SID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SEID");
      final int _cursorIndexOfEID = CursorUtil.getColumnIndexOrThrow(_cursor, "EID");
      final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "SID");
      final int _cursorIndexOfEVENTTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENTTITLE");
      final int _cursorIndexOfEVENTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENTDESCRIPTION");
      final int _cursorIndexOfEVENTVENUE = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENTVENUE");
      final int _cursorIndexOfINSERTEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "INSERTEDBY");
      final int _cursorIndexOfEVENTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENTDATE");
      final int _cursorIndexOfENDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ENDDATE");
      final int _cursorIndexOfEVENTCOMMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENTCOMMENTS");
      final int _cursorIndexOfCOMMENTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "COMMENTDATE");
      final int _cursorIndexOfUPDATEDBY = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATEDBY");
      final int _cursorIndexOfUPDATEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATEDATE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfINSERTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "INSERTDATE");
      final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "IDate");
      final int _cursorIndexOfDownPanal = CursorUtil.getColumnIndexOrThrow(_cursor, "down_panal");
      final List<StudentEvents> _result = new ArrayList<StudentEvents>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // SEID may be NULL, so it goes into a nullable Integer after an isNull check.
        final Integer _tmpSEID;
        if (_cursor.isNull(_cursorIndexOfSEID)) {
          _tmpSEID = null;
        } else {
          _tmpSEID = _cursor.getInt(_cursorIndexOfSEID);
        }
        final int _tmpEID;
        // EID is read as a plain int, matching the unconditional numeric bind on insert.
        _tmpEID = _cursor.getInt(_cursorIndexOfEID);
        final String _tmpSID;
        _tmpSID = _cursor.getString(_cursorIndexOfSID);
        final String _tmpEVENTTITLE;
        _tmpEVENTTITLE = _cursor.getString(_cursorIndexOfEVENTTITLE);
        final String _tmpEVENTDESCRIPTION;
        _tmpEVENTDESCRIPTION = _cursor.getString(_cursorIndexOfEVENTDESCRIPTION);
        final String _tmpEVENTVENUE;
        _tmpEVENTVENUE = _cursor.getString(_cursorIndexOfEVENTVENUE);
        final String _tmpINSERTEDBY;
        _tmpINSERTEDBY = _cursor.getString(_cursorIndexOfINSERTEDBY);
        final String _tmpEVENTDATE;
        _tmpEVENTDATE = _cursor.getString(_cursorIndexOfEVENTDATE);
        final String _tmpENDDATE;
        _tmpENDDATE = _cursor.getString(_cursorIndexOfENDDATE);
        final String _tmpEVENTCOMMENTS;
        _tmpEVENTCOMMENTS = _cursor.getString(_cursorIndexOfEVENTCOMMENTS);
        final String _tmpCOMMENTDATE;
        _tmpCOMMENTDATE = _cursor.getString(_cursorIndexOfCOMMENTDATE);
        final String _tmpUPDATEDBY;
        _tmpUPDATEDBY = _cursor.getString(_cursorIndexOfUPDATEDBY);
        final String _tmpUPDATEDATE;
        _tmpUPDATEDATE = _cursor.getString(_cursorIndexOfUPDATEDATE);
        final String _tmpSTATUS;
        _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
        final String _tmpINSERTDATE;
        _tmpINSERTDATE = _cursor.getString(_cursorIndexOfINSERTDATE);
        final String _tmpIDate;
        _tmpIDate = _cursor.getString(_cursorIndexOfIDate);
        final boolean _tmpDown_panal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownPanal);
        // Stored 1 turns back into true, 0 into false.
        _tmpDown_panal = _tmp != 0;
        final StudentEvents _item = new StudentEvents(_tmpSEID,_tmpEID,_tmpSID,_tmpEVENTTITLE,_tmpEVENTDESCRIPTION,_tmpEVENTVENUE,_tmpINSERTEDBY,_tmpEVENTDATE,_tmpENDDATE,_tmpEVENTCOMMENTS,_tmpCOMMENTDATE,_tmpUPDATEDBY,_tmpUPDATEDATE,_tmpSTATUS,_tmpINSERTDATE,_tmpIDate,_tmpDown_panal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the homework entries whose STID equals the given number, on the calling thread; no match
   * gives an empty list.
   */
  @Override
  public List<HomeworkData> getSpecificUserHomework(int STID) {
    final String _sql = "SELECT * FROM HomeworkData where STID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, STID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions for all twelve homework columns are resolved once before the loop.
      final int _cursorIndexOfHNID = CursorUtil.getColumnIndexOrThrow(_cursor, "HNID");
      final int _cursorIndexOfCLASSSECTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASSSECTION");
      final int _cursorIndexOfTEACHERFULLNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TEACHERFULLNAME");
      final int _cursorIndexOfSUBJECTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBJECTNAME");
      final int _cursorIndexOfSTID = CursorUtil.getColumnIndexOrThrow(_cursor, "STID");
      final int _cursorIndexOfFILEATTACHMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "FILEATTACHMENTS");
      final int _cursorIndexOfHWID = CursorUtil.getColumnIndexOrThrow(_cursor, "HWID");
      final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "SID");
      final int _cursorIndexOfHOMEWORKDETAILS = CursorUtil.getColumnIndexOrThrow(_cursor, "HOMEWORK_DETAILS");
      final int _cursorIndexOfFILENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FILENAME");
      final int _cursorIndexOfSUBMISSIONDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBMISSIONDATE");
      final int _cursorIndexOfASSIGNEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSIGNEDON");
      final List<HomeworkData> _result = new ArrayList<HomeworkData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // HNID may be NULL, so it is read into a nullable Integer after an isNull check.
        final Integer _tmpHNID;
        if (_cursor.isNull(_cursorIndexOfHNID)) {
          _tmpHNID = null;
        } else {
          _tmpHNID = _cursor.getInt(_cursorIndexOfHNID);
        }
        final String _tmpCLASSSECTION;
        _tmpCLASSSECTION = _cursor.getString(_cursorIndexOfCLASSSECTION);
        final String _tmpTEACHERFULLNAME;
        _tmpTEACHERFULLNAME = _cursor.getString(_cursorIndexOfTEACHERFULLNAME);
        final String _tmpSUBJECTNAME;
        _tmpSUBJECTNAME = _cursor.getString(_cursorIndexOfSUBJECTNAME);
        final int _tmpSTID;
        // STID and HWID are read as plain ints, as the insert adapter always binds them as
        // numbers.
        _tmpSTID = _cursor.getInt(_cursorIndexOfSTID);
        final String _tmpFILEATTACHMENTS;
        _tmpFILEATTACHMENTS = _cursor.getString(_cursorIndexOfFILEATTACHMENTS);
        final int _tmpHWID;
        _tmpHWID = _cursor.getInt(_cursorIndexOfHWID);
        final String _tmpSID;
        _tmpSID = _cursor.getString(_cursorIndexOfSID);
        final String _tmpHOMEWORK_DETAILS;
        _tmpHOMEWORK_DETAILS = _cursor.getString(_cursorIndexOfHOMEWORKDETAILS);
        final String _tmpFILENAME;
        _tmpFILENAME = _cursor.getString(_cursorIndexOfFILENAME);
        final String _tmpSUBMISSIONDATE;
        _tmpSUBMISSIONDATE = _cursor.getString(_cursorIndexOfSUBMISSIONDATE);
        final String _tmpASSIGNEDON;
        _tmpASSIGNEDON = _cursor.getString(_cursorIndexOfASSIGNEDON);
        // The constructor receives the twelve values in column order.
        final HomeworkData _item = new HomeworkData(_tmpHNID,_tmpCLASSSECTION,_tmpTEACHERFULLNAME,_tmpSUBJECTNAME,_tmpSTID,_tmpFILEATTACHMENTS,_tmpHWID,_tmpSID,_tmpHOMEWORK_DETAILS,_tmpFILENAME,_tmpSUBMISSIONDATE,_tmpASSIGNEDON);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads, for a suspend caller, the homework whose ASSIGNEDON text matches a LIKE pattern and
   * whose STID equals the given text.
   */
  @Override
  public Object getSpecificUserHomeworkDatewise(String STID, String date,
      Continuation<? super List<HomeworkData>> continuation) {
    // The date is used as a LIKE pattern, so any % or _ wildcards must come from the caller; a
    // date with no wildcard matches only ASSIGNEDON values equal to it, ignoring ASCII case.
    final String _sql = "SELECT * FROM HomeworkData where ASSIGNEDON LIKE ? AND STID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding order follows the placeholder order in the SQL: the date fills index 1 and the STID
    // fills index 2; swapping them would compare the wrong columns.
    int _argIndex = 1;
    // A null date binds NULL, and ASSIGNEDON LIKE NULL is never true, so the result is empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // A null STID likewise binds NULL, and STID = NULL matches no row.
    if (STID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, STID);
    }
    // Passing false runs the read on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<HomeworkData>>() {
      @Override
      public List<HomeworkData> call() throws Exception {
        // The bound query runs only when the callable executes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHNID = CursorUtil.getColumnIndexOrThrow(_cursor, "HNID");
          final int _cursorIndexOfCLASSSECTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CLASSSECTION");
          final int _cursorIndexOfTEACHERFULLNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "TEACHERFULLNAME");
          final int _cursorIndexOfSUBJECTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBJECTNAME");
          final int _cursorIndexOfSTID = CursorUtil.getColumnIndexOrThrow(_cursor, "STID");
          final int _cursorIndexOfFILEATTACHMENTS = CursorUtil.getColumnIndexOrThrow(_cursor, "FILEATTACHMENTS");
          final int _cursorIndexOfHWID = CursorUtil.getColumnIndexOrThrow(_cursor, "HWID");
          final int _cursorIndexOfSID = CursorUtil.getColumnIndexOrThrow(_cursor, "SID");
          final int _cursorIndexOfHOMEWORKDETAILS = CursorUtil.getColumnIndexOrThrow(_cursor, "HOMEWORK_DETAILS");
          final int _cursorIndexOfFILENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FILENAME");
          final int _cursorIndexOfSUBMISSIONDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBMISSIONDATE");
          final int _cursorIndexOfASSIGNEDON = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSIGNEDON");
          final List<HomeworkData> _result = new ArrayList<HomeworkData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpHNID;
            if (_cursor.isNull(_cursorIndexOfHNID)) {
              _tmpHNID = null;
            } else {
              _tmpHNID = _cursor.getInt(_cursorIndexOfHNID);
            }
            final String _tmpCLASSSECTION;
            _tmpCLASSSECTION = _cursor.getString(_cursorIndexOfCLASSSECTION);
            final String _tmpTEACHERFULLNAME;
            _tmpTEACHERFULLNAME = _cursor.getString(_cursorIndexOfTEACHERFULLNAME);
            final String _tmpSUBJECTNAME;
            _tmpSUBJECTNAME = _cursor.getString(_cursorIndexOfSUBJECTNAME);
            final int _tmpSTID;
            // STID and HWID are read as plain ints even though STID was bound as text for the
            // filter.
            _tmpSTID = _cursor.getInt(_cursorIndexOfSTID);
            final String _tmpFILEATTACHMENTS;
            _tmpFILEATTACHMENTS = _cursor.getString(_cursorIndexOfFILEATTACHMENTS);
            final int _tmpHWID;
            _tmpHWID = _cursor.getInt(_cursorIndexOfHWID);
            final String _tmpSID;
            _tmpSID = _cursor.getString(_cursorIndexOfSID);
            final String _tmpHOMEWORK_DETAILS;
            _tmpHOMEWORK_DETAILS = _cursor.getString(_cursorIndexOfHOMEWORKDETAILS);
            final String _tmpFILENAME;
            _tmpFILENAME = _cursor.getString(_cursorIndexOfFILENAME);
            final String _tmpSUBMISSIONDATE;
            _tmpSUBMISSIONDATE = _cursor.getString(_cursorIndexOfSUBMISSIONDATE);
            final String _tmpASSIGNEDON;
            _tmpASSIGNEDON = _cursor.getString(_cursorIndexOfASSIGNEDON);
            final HomeworkData _item = new HomeworkData(_tmpHNID,_tmpCLASSSECTION,_tmpTEACHERFULLNAME,_tmpSUBJECTNAME,_tmpSTID,_tmpFILEATTACHMENTS,_tmpHWID,_tmpSID,_tmpHOMEWORK_DETAILS,_tmpFILENAME,_tmpSUBMISSIONDATE,_tmpASSIGNEDON);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the query inside the callable frees it once the single read has finished or
          // thrown.
          _statement.release();
        }
      }
    }, continuation);
  }
}
