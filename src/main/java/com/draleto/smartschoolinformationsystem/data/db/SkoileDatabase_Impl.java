/*
 * Implements the app's SQLite store of four tables (students, their notices, homework and events)
 * on top of the Room runtime, and hands out the single UserDao that works against it.
 * createOpenHelper wraps a RoomOpenHelper delegate into the framework open helper, so table
 * creation, drops, open callbacks and schema checks all run from that delegate when the database
 * is first opened. onValidateSchema rebuilds the expected layout column by column and compares it
 * with what is on disk, stopping at the first table that differs. createInvalidationTracker
 * registers the same four tables so observers hear of changes, and clearAllTables empties them in
 * one transaction. Each table name appears in the create, drop, validate, track and clear steps,
 * so adding or renaming a table means changing all five together.
 */
package com.draleto.smartschoolinformationsystem.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that SkoileDatabase callers obtain; the base class supplies mCallbacks,
 * mDatabase and the transaction helpers used below.
 */
public final class SkoileDatabase_Impl extends SkoileDatabase {
  /**
   * Lazily built DAO shared by all callers; volatile so a thread that skips the lock in getUserDao
   * still sees a fully constructed instance.
   */
  private volatile UserDao _userDao;

  /**
   * Builds the helper that opens the named database file; nothing touches disk here, the
   * delegate's methods run later on the first getWritableDatabase or getReadableDatabase call.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version stored in the file; the first string after the delegate must
    // match the value createAllTables writes into room_master_table, otherwise Room treats the
    // file as built from a different schema when it opens it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // STID is an INTEGER primary key without NOT NULL, so SQLite uses it as the rowid and
        // assigns one when a row is inserted with a null STID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Student` (`STID` INTEGER, `STUDENTPHOTO` TEXT NOT NULL, `STUDENTNAME` TEXT NOT NULL, `SID` TEXT NOT NULL, `GENDER` TEXT NOT NULL, `ROLLNO` TEXT NOT NULL, `BUSFACILITY` TEXT NOT NULL, `BUSROUTE` TEXT NOT NULL, `HOSTELFACILITY` TEXT NOT NULL, `STUDENTADDRESS` TEXT NOT NULL, `BIRTHDATE` TEXT NOT NULL, `CLASSSECTION` TEXT NOT NULL, `PARENTAPPCLIENTID` TEXT NOT NULL, `SCHOOLNAME` TEXT NOT NULL, `SCHOOLADDRESS1` TEXT NOT NULL, `SCHOOLADDRESS2` TEXT NOT NULL, `OGID` TEXT NOT NULL, `GRNO` TEXT NOT NULL, PRIMARY KEY(`STID`))");
        // SNID uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row; NID and STID
        // identify the notice for a student.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StudentNotice` (`SNID` INTEGER PRIMARY KEY AUTOINCREMENT, `NID` INTEGER NOT NULL, `CID` TEXT NOT NULL, `CLASSSECTION` TEXT NOT NULL, `ASSIGNTYPE` TEXT NOT NULL, `SID` TEXT NOT NULL, `STID` TEXT NOT NULL, `FILEATTACHMENTS` TEXT NOT NULL, `TITLE` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `INFORMATION` TEXT NOT NULL, `FILENAME` TEXT NOT NULL, `NOTICEGIVENBY` TEXT NOT NULL, `INSERTEDBY` TEXT NOT NULL, `INSERTEDON` TEXT NOT NULL, `ENDDATE` TEXT NOT NULL, `NOTICEDATE` TEXT NOT NULL, `down_panal` INTEGER NOT NULL)");
        // The unique pair means a second row with the same NID and STID, for example NID 5 with
        // STID "7" twice, is rejected or replaced according to the DAO's conflict strategy instead
        // of being stored twice.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StudentNotice_NID_STID` ON `StudentNotice` (`NID`, `STID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeworkData` (`HNID` INTEGER PRIMARY KEY AUTOINCREMENT, `CLASSSECTION` TEXT NOT NULL, `TEACHERFULLNAME` TEXT NOT NULL, `SUBJECTNAME` TEXT NOT NULL, `STID` INTEGER NOT NULL, `FILEATTACHMENTS` TEXT NOT NULL, `HWID` INTEGER NOT NULL, `SID` TEXT NOT NULL, `HOMEWORK_DETAILS` TEXT NOT NULL, `FILENAME` TEXT NOT NULL, `SUBMISSIONDATE` TEXT NOT NULL, `ASSIGNEDON` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_HomeworkData_HWID_STID` ON `HomeworkData` (`HWID`, `STID`)");
        // Only the comment, update, status and two insert date columns may be null here; every
        // other column, down_panal included, is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StudentEvents` (`SEID` INTEGER PRIMARY KEY AUTOINCREMENT, `EID` INTEGER NOT NULL, `SID` TEXT NOT NULL, `EVENTTITLE` TEXT NOT NULL, `EVENTDESCRIPTION` TEXT NOT NULL, `EVENTVENUE` TEXT NOT NULL, `INSERTEDBY` TEXT NOT NULL, `EVENTDATE` TEXT NOT NULL, `ENDDATE` TEXT NOT NULL, `EVENTCOMMENTS` TEXT, `COMMENTDATE` TEXT, `UPDATEDBY` TEXT, `UPDATEDATE` TEXT, `STATUS` TEXT, `INSERTDATE` TEXT, `IDate` TEXT, `down_panal` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StudentEvents_EID_SID` ON `StudentEvents` (`EID`, `SID`)");
        // Bookkeeping table through which RoomOpenHelper later recognises the schema this file was
        // built with; INSERT OR REPLACE keeps it to a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94e66f1d620fa417996a1406eb4da35b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during a destructive migration, after which Room calls createAllTables to rebuild
        // the tables empty, so all stored rows are lost.
        _db.execSQL("DROP TABLE IF EXISTS `Student`");
        _db.execSQL("DROP TABLE IF EXISTS `StudentNotice`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeworkData`");
        _db.execSQL("DROP TABLE IF EXISTS `StudentEvents`");
        // Lets registered callbacks react after the drop; mCallbacks is null when none were added
        // to the builder, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called only when the file is first created, after createAllTables, so callbacks here can
        // seed the fresh tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection before anything else so the base class methods and the
        // tracker set up on the next line have a database to work with.
        mDatabase = _db;
        // Prepares table change tracking on this connection; it must run before callbacks so any
        // writes they make are also reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run; none of the four tables here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected Student layout; 18 is only the initial map capacity, matching the
        // column count.
        final HashMap<String, TableInfo.Column> _columnsStudent = new HashMap<String, TableInfo.Column>(18);
        // Arguments are name, declared type, NOT NULL flag, position in the primary key (1 for its
        // only column, 0 for none), default value and source; STID is nullable here to match its
        // DDL.
        _columnsStudent.put("STID", new TableInfo.Column("STID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("STUDENTPHOTO", new TableInfo.Column("STUDENTPHOTO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("STUDENTNAME", new TableInfo.Column("STUDENTNAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("SID", new TableInfo.Column("SID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("GENDER", new TableInfo.Column("GENDER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("ROLLNO", new TableInfo.Column("ROLLNO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("BUSFACILITY", new TableInfo.Column("BUSFACILITY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("BUSROUTE", new TableInfo.Column("BUSROUTE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("HOSTELFACILITY", new TableInfo.Column("HOSTELFACILITY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("STUDENTADDRESS", new TableInfo.Column("STUDENTADDRESS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("BIRTHDATE", new TableInfo.Column("BIRTHDATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("CLASSSECTION", new TableInfo.Column("CLASSSECTION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("PARENTAPPCLIENTID", new TableInfo.Column("PARENTAPPCLIENTID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("SCHOOLNAME", new TableInfo.Column("SCHOOLNAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("SCHOOLADDRESS1", new TableInfo.Column("SCHOOLADDRESS1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("SCHOOLADDRESS2", new TableInfo.Column("SCHOOLADDRESS2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("OGID", new TableInfo.Column("OGID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("GRNO", new TableInfo.Column("GRNO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Student has no foreign keys or indices, so empty sets are what the on-disk table must
        // also show.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudent = new TableInfo("Student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        // Reads the real table layout from the open database, so a file changed outside these DDL
        // statements shows up as a mismatch.
        final TableInfo _existingStudent = TableInfo.read(_db, "Student");
        // Any difference in columns, types, nullability, keys or indices fails the check;
        // RoomOpenHelper then refuses to open the database and the Expected and Found dumps in the
        // message show what differs.
        if (! _infoStudent.equals(_existingStudent)) {
          return new RoomOpenHelper.ValidationResult(false, "Student(com.draleto.smartschoolinformationsystem.data.model.User.Student).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        // Same check for StudentNotice; its declared STID column is TEXT, unlike HomeworkData
        // where it is INTEGER, so changes must keep each table's own type.
        final HashMap<String, TableInfo.Column> _columnsStudentNotice = new HashMap<String, TableInfo.Column>(18);
        _columnsStudentNotice.put("SNID", new TableInfo.Column("SNID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("NID", new TableInfo.Column("NID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("CID", new TableInfo.Column("CID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("CLASSSECTION", new TableInfo.Column("CLASSSECTION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("ASSIGNTYPE", new TableInfo.Column("ASSIGNTYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("SID", new TableInfo.Column("SID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("STID", new TableInfo.Column("STID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("FILEATTACHMENTS", new TableInfo.Column("FILEATTACHMENTS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("INFORMATION", new TableInfo.Column("INFORMATION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("FILENAME", new TableInfo.Column("FILENAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("NOTICEGIVENBY", new TableInfo.Column("NOTICEGIVENBY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("INSERTEDBY", new TableInfo.Column("INSERTEDBY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("INSERTEDON", new TableInfo.Column("INSERTEDON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("ENDDATE", new TableInfo.Column("ENDDATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("NOTICEDATE", new TableInfo.Column("NOTICEDATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentNotice.put("down_panal", new TableInfo.Column("down_panal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentNotice = new HashSet<TableInfo.Index>(1);
        // The index must match the DDL by name, uniqueness and column order, so NID then STID;
        // reordering the list fails validation.
        _indicesStudentNotice.add(new TableInfo.Index("index_StudentNotice_NID_STID", true, Arrays.asList("NID","STID")));
        final TableInfo _infoStudentNotice = new TableInfo("StudentNotice", _columnsStudentNotice, _foreignKeysStudentNotice, _indicesStudentNotice);
        final TableInfo _existingStudentNotice = TableInfo.read(_db, "StudentNotice");
        if (! _infoStudentNotice.equals(_existingStudentNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentNotice(com.draleto.smartschoolinformationsystem.data.model.StudentNotice).\n"
                  + " Expected:\n" + _infoStudentNotice + "\n"
                  + " Found:\n" + _existingStudentNotice);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeworkData = new HashMap<String, TableInfo.Column>(12);
        _columnsHomeworkData.put("HNID", new TableInfo.Column("HNID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("CLASSSECTION", new TableInfo.Column("CLASSSECTION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("TEACHERFULLNAME", new TableInfo.Column("TEACHERFULLNAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("SUBJECTNAME", new TableInfo.Column("SUBJECTNAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("STID", new TableInfo.Column("STID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("FILEATTACHMENTS", new TableInfo.Column("FILEATTACHMENTS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("HWID", new TableInfo.Column("HWID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("SID", new TableInfo.Column("SID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("HOMEWORK_DETAILS", new TableInfo.Column("HOMEWORK_DETAILS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("FILENAME", new TableInfo.Column("FILENAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("SUBMISSIONDATE", new TableInfo.Column("SUBMISSIONDATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeworkData.put("ASSIGNEDON", new TableInfo.Column("ASSIGNEDON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeworkData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeworkData = new HashSet<TableInfo.Index>(1);
        _indicesHomeworkData.add(new TableInfo.Index("index_HomeworkData_HWID_STID", true, Arrays.asList("HWID","STID")));
        final TableInfo _infoHomeworkData = new TableInfo("HomeworkData", _columnsHomeworkData, _foreignKeysHomeworkData, _indicesHomeworkData);
        final TableInfo _existingHomeworkData = TableInfo.read(_db, "HomeworkData");
        if (! _infoHomeworkData.equals(_existingHomeworkData)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeworkData(com.draleto.smartschoolinformationsystem.data.model.HomeworkData).\n"
                  + " Expected:\n" + _infoHomeworkData + "\n"
                  + " Found:\n" + _existingHomeworkData);
        }
        // Same check for StudentEvents, whose uniqueness is on EID with SID rather than with STID.
        final HashMap<String, TableInfo.Column> _columnsStudentEvents = new HashMap<String, TableInfo.Column>(17);
        _columnsStudentEvents.put("SEID", new TableInfo.Column("SEID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("EID", new TableInfo.Column("EID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("SID", new TableInfo.Column("SID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("EVENTTITLE", new TableInfo.Column("EVENTTITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("EVENTDESCRIPTION", new TableInfo.Column("EVENTDESCRIPTION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("EVENTVENUE", new TableInfo.Column("EVENTVENUE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("INSERTEDBY", new TableInfo.Column("INSERTEDBY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("EVENTDATE", new TableInfo.Column("EVENTDATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("ENDDATE", new TableInfo.Column("ENDDATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These seven columns carry false for NOT NULL because their DDL allows null, unlike the
        // rest of this table.
        _columnsStudentEvents.put("EVENTCOMMENTS", new TableInfo.Column("EVENTCOMMENTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("COMMENTDATE", new TableInfo.Column("COMMENTDATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("UPDATEDBY", new TableInfo.Column("UPDATEDBY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("UPDATEDATE", new TableInfo.Column("UPDATEDATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("STATUS", new TableInfo.Column("STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("INSERTDATE", new TableInfo.Column("INSERTDATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("IDate", new TableInfo.Column("IDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEvents.put("down_panal", new TableInfo.Column("down_panal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentEvents = new HashSet<TableInfo.Index>(1);
        _indicesStudentEvents.add(new TableInfo.Index("index_StudentEvents_EID_SID", true, Arrays.asList("EID","SID")));
        final TableInfo _infoStudentEvents = new TableInfo("StudentEvents", _columnsStudentEvents, _foreignKeysStudentEvents, _indicesStudentEvents);
        final TableInfo _existingStudentEvents = TableInfo.read(_db, "StudentEvents");
        if (! _infoStudentEvents.equals(_existingStudentEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentEvents(com.draleto.smartschoolinformationsystem.data.model.StudentEvents).\n"
                  + " Expected:\n" + _infoStudentEvents + "\n"
                  + " Found:\n" + _existingStudentEvents);
        }
        // Reached only when all four tables matched in turn.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migrations; the method must still be overridden to satisfy the
      // delegate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "94e66f1d620fa417996a1406eb4da35b", "fbcb013cc30f7a1f62b2cb9eef9dfe2b");
    // Passes the file name and the callback above to the framework helper; the name comes from the
    // Room configuration and can be null when an in-memory database was requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, so a custom SQLite implementation
    // given to the Room builder is honoured here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because there are no FTS shadow tables and no views to map onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four names are watched; a query on a table left out of this list would never be
    // refreshed when that table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Student","StudentNotice","HomeworkData","StudentEvents");
  }

  /**
   * Deletes every row but keeps the tables, indices and room_master_table, so the schema still
   * validates on the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main thread queries were allowed on the
    // builder, since the deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or, if one throws, none of them do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Student`");
      _db.execSQL("DELETE FROM `StudentNotice`");
      _db.execSQL("DELETE FROM `HomeworkData`");
      _db.execSQL("DELETE FROM `StudentEvents`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even after a failure, rolling back when setTransactionSuccessful was
      // never reached.
      super.endTransaction();
      // Forces a full checkpoint so the deletes are copied from the write-ahead log into the main
      // file before VACUUM; the returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when clearAllTables runs inside an outer
      // transaction the file is left unshrunk rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Fast path without locking once the DAO exists.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Second null check under the lock means two threads racing on first use still end up
      // sharing one UserDao_Impl.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
