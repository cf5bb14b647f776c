/*
 * Room's concrete database class, which defines the version 3 schema for five tables. It creates
 * the tables and checks them on open, and tracks them for change notifications. RoomOpenHelper
 * drives the delegate built in createOpenHelper: it creates tables on a fresh file, migrates, then
 * validates each table against the expected layout before onOpen hooks up the invalidation
 * tracker. BibleDao is created lazily and shared, so every caller gets the same BibleDaoImpl bound
 * to this database.
 */
package com.obtarel.goodnewsbible;

import android.content.Context;

import app.bible.VerseTableMigration;
import app.bible.dao.BibleDao;
import app.bible.dao.BibleDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created on first bibleDao() call; volatile so the unlocked fast path there sees a fully
  // constructed instance.
  public volatile BibleDao _bibleDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's version 3 is the schema version that RoomOpenHelper compares with the file's
    // version to decide between create, migrate or plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // t_bbe has the same columns as t_kjv plus a kjv text column; its id must be supplied by
        // the caller, since it is a plain INTEGER key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_bbe` (`id` INTEGER NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, `kjv` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_english` (`b` INTEGER NOT NULL, `n` TEXT NOT NULL, PRIMARY KEY(`b`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_kjv` (`id` INTEGER NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The only table with an AUTOINCREMENT key, so SQLite assigns ids to new bookmark rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sb_bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, `d` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_level` (`level` TEXT NOT NULL, PRIMARY KEY(`level`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash, which must equal the first hash passed to
        // RoomOpenHelper below; otherwise the stored identity no longer matches on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3aa84be473b0905a698f90e2c94dec86')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five data tables but leaves room_master_table; RoomOpenHelper uses this when
        // it recreates the schema instead of migrating.
        _db.execSQL("DROP TABLE IF EXISTS `t_bbe`");
        _db.execSQL("DROP TABLE IF EXISTS `key_english`");
        _db.execSQL("DROP TABLE IF EXISTS `t_kjv`");
        _db.execSQL("DROP TABLE IF EXISTS `sb_bookmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_level`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker is set up on it before user callbacks
        // run, so those callbacks can already query and observe changes.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        c.s.w.b_2.a(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of each table and compares it with what TableInfo.read finds
        // in the file. Each column is marked not-null, with primary-key position 1 for the key
        // column and 0 otherwise, and has no default value.
        final HashMap<String, TableInfo.Column> _columnsTBbe = new HashMap<String, TableInfo.Column>(6);
        _columnsTBbe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTBbe.put("b", new TableInfo.Column("b", "TEXT", true, 0, null, 1));
        _columnsTBbe.put("c", new TableInfo.Column("c", "INTEGER", true, 0, null, 1));
        _columnsTBbe.put("v", new TableInfo.Column("v", "INTEGER", true, 0, null, 1));
        _columnsTBbe.put("t", new TableInfo.Column("t", "TEXT", true, 0, null, 1));
        _columnsTBbe.put("kjv", new TableInfo.Column("kjv", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBbe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBbe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBbe = new TableInfo("t_bbe", _columnsTBbe, _foreignKeysTBbe, _indicesTBbe);
        final TableInfo _existingTBbe = TableInfo.read(_db, "t_bbe");
        // Tables are checked in a fixed order and the first mismatch returns at once. For example,
        // an asset whose t_bbe lacks the kjv column fails here, and the other four tables are
        // never checked.
        if (! _infoTBbe.equals(_existingTBbe)) {
          return new RoomOpenHelper.ValidationResult(false, "t_bbe(com.obtarel.goodnewsbible.HolyBible).\n"
                  + " Expected:\n" + _infoTBbe + "\n"
                  + " Found:\n" + _existingTBbe);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyEnglish = new HashMap<String, TableInfo.Column>(2);
        _columnsKeyEnglish.put("b", new TableInfo.Column("b", "INTEGER", true, 1, null, 1));
        _columnsKeyEnglish.put("n", new TableInfo.Column("n", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyEnglish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyEnglish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyEnglish = new TableInfo("key_english", _columnsKeyEnglish, _foreignKeysKeyEnglish, _indicesKeyEnglish);
        final TableInfo _existingKeyEnglish = TableInfo.read(_db, "key_english");
        if (! _infoKeyEnglish.equals(_existingKeyEnglish)) {
          return new RoomOpenHelper.ValidationResult(false, "key_english(com.obtarel.goodnewsbible.keyMatch).\n"
                  + " Expected:\n" + _infoKeyEnglish + "\n"
                  + " Found:\n" + _existingKeyEnglish);
        }
        final HashMap<String, TableInfo.Column> _columnsTKjv = new HashMap<String, TableInfo.Column>(5);
        _columnsTKjv.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTKjv.put("b", new TableInfo.Column("b", "TEXT", true, 0, null, 1));
        _columnsTKjv.put("c", new TableInfo.Column("c", "INTEGER", true, 0, null, 1));
        _columnsTKjv.put("v", new TableInfo.Column("v", "INTEGER", true, 0, null, 1));
        _columnsTKjv.put("t", new TableInfo.Column("t", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTKjv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTKjv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTKjv = new TableInfo("t_kjv", _columnsTKjv, _foreignKeysTKjv, _indicesTKjv);
        final TableInfo _existingTKjv = TableInfo.read(_db, "t_kjv");
        if (! _infoTKjv.equals(_existingTKjv)) {
          return new RoomOpenHelper.ValidationResult(false, "t_kjv(com.obtarel.goodnewsbible.kjv).\n"
                  + " Expected:\n" + _infoTKjv + "\n"
                  + " Found:\n" + _existingTKjv);
        }
        final HashMap<String, TableInfo.Column> _columnsSbBookmarks = new HashMap<String, TableInfo.Column>(6);
        _columnsSbBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSbBookmarks.put("b", new TableInfo.Column("b", "TEXT", true, 0, null, 1));
        _columnsSbBookmarks.put("c", new TableInfo.Column("c", "INTEGER", true, 0, null, 1));
        _columnsSbBookmarks.put("v", new TableInfo.Column("v", "INTEGER", true, 0, null, 1));
        _columnsSbBookmarks.put("t", new TableInfo.Column("t", "TEXT", true, 0, null, 1));
        _columnsSbBookmarks.put("d", new TableInfo.Column("d", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSbBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSbBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSbBookmarks = new TableInfo("sb_bookmarks", _columnsSbBookmarks, _foreignKeysSbBookmarks, _indicesSbBookmarks);
        final TableInfo _existingSbBookmarks = TableInfo.read(_db, "sb_bookmarks");
        if (! _infoSbBookmarks.equals(_existingSbBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "sb_bookmarks(com.obtarel.goodnewsbible.EntityBookmark).\n"
                  + " Expected:\n" + _infoSbBookmarks + "\n"
                  + " Found:\n" + _existingSbBookmarks);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizLevel = new HashMap<String, TableInfo.Column>(1);
        _columnsQuizLevel.put("level", new TableInfo.Column("level", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizLevel = new TableInfo("quiz_level", _columnsQuizLevel, _foreignKeysQuizLevel, _indicesQuizLevel);
        final TableInfo _existingQuizLevel = TableInfo.read(_db, "quiz_level");
        if (! _infoQuizLevel.equals(_existingQuizLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_level(com.obtarel.goodnewsbible.QuizLevel).\n"
                  + " Expected:\n" + _infoQuizLevel + "\n"
                  + " Found:\n" + _existingQuizLevel);
        }
        // Reached only when all five tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3aa84be473b0905a698f90e2c94dec86", "4da55656a3b2b28607def4c8d77f40c9");
    final Context _context = config.context;
    final String _name = config.name;
    // Fails before any helper is built, because the SQLite configuration builder needs a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration creates the helper, but no database file is opened yet;
    // that happens on the first readable or writable access.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches all five tables by name; there are no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_bbe","key_english","t_kjv","sb_bookmarks","quiz_level");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BibleDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(BibleDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The specs map is ignored, matching the empty spec set above; Room adds VerseTableMigration
    // to the migrations it can run between versions.
    return Arrays.asList(new Migration[]{new VerseTableMigration()});
  }

  @Override
  public void clearAllTables() {
    // Removes every row from the five tables but keeps the tables and room_master_table; each
    // DELETE is issued as a separate statement.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    _db.execSQL("DELETE FROM `t_bbe`");
    _db.execSQL("DELETE FROM `key_english`");
    _db.execSQL("DELETE FROM `t_kjv`");
    _db.execSQL("DELETE FROM `sb_bookmarks`");
    _db.execSQL("DELETE FROM `quiz_level`");
  }

  @Override
  public BibleDao bibleDao() {
    // Fast path without locking once the DAO exists.
    if (_bibleDao != null) {
      return _bibleDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so two threads that both saw null create only one BibleDaoImpl.
        if(_bibleDao == null) {
          _bibleDao = new BibleDaoImpl(this);
        }
        return _bibleDao;
      }
    }
  }
}
