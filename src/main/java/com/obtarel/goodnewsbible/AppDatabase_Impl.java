package com.obtarel.goodnewsbible;

import android.content.Context;

import app.bible.VerseTableMigration;
import app.bible.dao.BibleDao;
import app.bible.dao.BibleDaoImpl;

import c.s.f_2;
import c.s.m;
import c.s.o;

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
  public volatile BibleDao _bibleDao;

  @Override
  public c.u.a.c_2 d(f_2 config) {
    // The first hash after the callback is the same literal inserted into room_master_table in
    // a(); change both together.
    final o _openCallback = new o(config, new o.a(3) {
      @Override
      public void a(c.u.a.b_2 _db) {
        // IF NOT EXISTS lets these statements run against a file that already holds the tables
        // without failing or touching their rows.
        _db.j("CREATE TABLE IF NOT EXISTS `t_bbe` (`id` INTEGER NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, `kjv` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.j("CREATE TABLE IF NOT EXISTS `key_english` (`b` INTEGER NOT NULL, `n` TEXT NOT NULL, PRIMARY KEY(`b`))");
        _db.j("CREATE TABLE IF NOT EXISTS `t_kjv` (`id` INTEGER NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only bookmarks use AUTOINCREMENT, so SQLite never reuses the id of a deleted bookmark;
        // the other tables take ids as given.
        _db.j("CREATE TABLE IF NOT EXISTS `sb_bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `b` TEXT NOT NULL, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT NOT NULL, `d` TEXT NOT NULL)");
        _db.j("CREATE TABLE IF NOT EXISTS `quiz_level` (`level` TEXT NOT NULL, PRIMARY KEY(`level`))");
        _db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps this table at one row; OR REPLACE overwrites that row instead of
        // failing on the primary key.
        _db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3aa84be473b0905a698f90e2c94dec86')");
      }

      @Override
      public void b(c.u.a.b_2 _db) {
        // Drops the five tables created in a() but leaves room_master_table in place.
        _db.j("DROP TABLE IF EXISTS `t_bbe`");
        _db.j("DROP TABLE IF EXISTS `key_english`");
        _db.j("DROP TABLE IF EXISTS `t_kjv`");
        _db.j("DROP TABLE IF EXISTS `sb_bookmarks`");
        _db.j("DROP TABLE IF EXISTS `quiz_level`");
        // g may be null; a null entry in it throws NullPointerException here.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(c.u.a.b_2 _db) {
        // Same rule as in b(): a null list is skipped, a null entry throws.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(c.u.a.b_2 _db) {
        // Stored and passed to k before any g entry runs, so all of them are called after the
        // field is set.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.k(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(c.u.a.b_2 _db) {
      }

      @Override
      public void f(c.u.a.b_2 _db) {
        c.s.w.b_2.a(_db);
      }

      // Compares each of the five tables with its expected layout in turn and returns on the first
      // mismatch, so only one differing table is reported.
      @Override
      public o.b_2 g(c.u.a.b_2 _db) {
        final HashMap<String, c.s.w.c_2.a> _columnsTBbe = new HashMap<String, c.s.w.c_2.a>(6);
        // The fourth argument is 1 only on each table's PRIMARY KEY column in a(), and every
        // column there is NOT NULL; keep these in step with that SQL.
        _columnsTBbe.put("id", new c.s.w.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsTBbe.put("b", new c.s.w.c_2.a("b", "TEXT", true, 0, null, 1));
        _columnsTBbe.put("c", new c.s.w.c_2.a("c", "INTEGER", true, 0, null, 1));
        _columnsTBbe.put("v", new c.s.w.c_2.a("v", "INTEGER", true, 0, null, 1));
        _columnsTBbe.put("t", new c.s.w.c_2.a("t", "TEXT", true, 0, null, 1));
        _columnsTBbe.put("kjv", new c.s.w.c_2.a("kjv", "TEXT", true, 0, null, 1));
        // No table declares foreign keys or indices in a(), so these sets stay empty.
        final HashSet<c.s.w.c_2.b_2> _foreignKeysTBbe = new HashSet<c.s.w.c_2.b_2>(0);
        final HashSet<c.s.w.c_2.d_2> _indicesTBbe = new HashSet<c.s.w.c_2.d_2>(0);
        final c.s.w.c_2 _infoTBbe = new c.s.w.c_2("t_bbe", _columnsTBbe, _foreignKeysTBbe, _indicesTBbe);
        final c.s.w.c_2 _existingTBbe = c.s.w.c_2.a(_db, "t_bbe");
        if (! _infoTBbe.equals(_existingTBbe)) {
          return new o.b_2(false, "t_bbe(com.obtarel.goodnewsbible.HolyBible).\n"
                  + " Expected:\n" + _infoTBbe + "\n"
                  + " Found:\n" + _existingTBbe);
        }
        final HashMap<String, c.s.w.c_2.a> _columnsKeyEnglish = new HashMap<String, c.s.w.c_2.a>(2);
        _columnsKeyEnglish.put("b", new c.s.w.c_2.a("b", "INTEGER", true, 1, null, 1));
        _columnsKeyEnglish.put("n", new c.s.w.c_2.a("n", "TEXT", true, 0, null, 1));
        final HashSet<c.s.w.c_2.b_2> _foreignKeysKeyEnglish = new HashSet<c.s.w.c_2.b_2>(0);
        final HashSet<c.s.w.c_2.d_2> _indicesKeyEnglish = new HashSet<c.s.w.c_2.d_2>(0);
        final c.s.w.c_2 _infoKeyEnglish = new c.s.w.c_2("key_english", _columnsKeyEnglish, _foreignKeysKeyEnglish, _indicesKeyEnglish);
        final c.s.w.c_2 _existingKeyEnglish = c.s.w.c_2.a(_db, "key_english");
        if (! _infoKeyEnglish.equals(_existingKeyEnglish)) {
          return new o.b_2(false, "key_english(com.obtarel.goodnewsbible.keyMatch).\n"
                  + " Expected:\n" + _infoKeyEnglish + "\n"
                  + " Found:\n" + _existingKeyEnglish);
        }
        final HashMap<String, c.s.w.c_2.a> _columnsTKjv = new HashMap<String, c.s.w.c_2.a>(5);
        _columnsTKjv.put("id", new c.s.w.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsTKjv.put("b", new c.s.w.c_2.a("b", "TEXT", true, 0, null, 1));
        _columnsTKjv.put("c", new c.s.w.c_2.a("c", "INTEGER", true, 0, null, 1));
        _columnsTKjv.put("v", new c.s.w.c_2.a("v", "INTEGER", true, 0, null, 1));
        _columnsTKjv.put("t", new c.s.w.c_2.a("t", "TEXT", true, 0, null, 1));
        final HashSet<c.s.w.c_2.b_2> _foreignKeysTKjv = new HashSet<c.s.w.c_2.b_2>(0);
        final HashSet<c.s.w.c_2.d_2> _indicesTKjv = new HashSet<c.s.w.c_2.d_2>(0);
        final c.s.w.c_2 _infoTKjv = new c.s.w.c_2("t_kjv", _columnsTKjv, _foreignKeysTKjv, _indicesTKjv);
        final c.s.w.c_2 _existingTKjv = c.s.w.c_2.a(_db, "t_kjv");
        if (! _infoTKjv.equals(_existingTKjv)) {
          return new o.b_2(false, "t_kjv(com.obtarel.goodnewsbible.kjv).\n"
                  + " Expected:\n" + _infoTKjv + "\n"
                  + " Found:\n" + _existingTKjv);
        }
        final HashMap<String, c.s.w.c_2.a> _columnsSbBookmarks = new HashMap<String, c.s.w.c_2.a>(6);
        _columnsSbBookmarks.put("id", new c.s.w.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsSbBookmarks.put("b", new c.s.w.c_2.a("b", "TEXT", true, 0, null, 1));
        _columnsSbBookmarks.put("c", new c.s.w.c_2.a("c", "INTEGER", true, 0, null, 1));
        _columnsSbBookmarks.put("v", new c.s.w.c_2.a("v", "INTEGER", true, 0, null, 1));
        _columnsSbBookmarks.put("t", new c.s.w.c_2.a("t", "TEXT", true, 0, null, 1));
        _columnsSbBookmarks.put("d", new c.s.w.c_2.a("d", "TEXT", true, 0, null, 1));
        final HashSet<c.s.w.c_2.b_2> _foreignKeysSbBookmarks = new HashSet<c.s.w.c_2.b_2>(0);
        final HashSet<c.s.w.c_2.d_2> _indicesSbBookmarks = new HashSet<c.s.w.c_2.d_2>(0);
        final c.s.w.c_2 _infoSbBookmarks = new c.s.w.c_2("sb_bookmarks", _columnsSbBookmarks, _foreignKeysSbBookmarks, _indicesSbBookmarks);
        final c.s.w.c_2 _existingSbBookmarks = c.s.w.c_2.a(_db, "sb_bookmarks");
        if (! _infoSbBookmarks.equals(_existingSbBookmarks)) {
          return new o.b_2(false, "sb_bookmarks(com.obtarel.goodnewsbible.EntityBookmark).\n"
                  + " Expected:\n" + _infoSbBookmarks + "\n"
                  + " Found:\n" + _existingSbBookmarks);
        }
        final HashMap<String, c.s.w.c_2.a> _columnsQuizLevel = new HashMap<String, c.s.w.c_2.a>(1);
        _columnsQuizLevel.put("level", new c.s.w.c_2.a("level", "TEXT", true, 1, null, 1));
        final HashSet<c.s.w.c_2.b_2> _foreignKeysQuizLevel = new HashSet<c.s.w.c_2.b_2>(0);
        final HashSet<c.s.w.c_2.d_2> _indicesQuizLevel = new HashSet<c.s.w.c_2.d_2>(0);
        final c.s.w.c_2 _infoQuizLevel = new c.s.w.c_2("quiz_level", _columnsQuizLevel, _foreignKeysQuizLevel, _indicesQuizLevel);
        final c.s.w.c_2 _existingQuizLevel = c.s.w.c_2.a(_db, "quiz_level");
        if (! _infoQuizLevel.equals(_existingQuizLevel)) {
          return new o.b_2(false, "quiz_level(com.obtarel.goodnewsbible.QuizLevel).\n"
                  + " Expected:\n" + _infoQuizLevel + "\n"
                  + " Found:\n" + _existingQuizLevel);
        }
        // Reached only when all five tables matched.
        return new o.b_2(true, null);
      }
    }, "3aa84be473b0905a698f90e2c94dec86", "4da55656a3b2b28607def4c8d77f40c9");
    final Context _context = config.b;
    final String _name = config.c;
    // Fails before any helper is built when the configuration carries no context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.u.a.c_2.b_2 _sqliteConfig = new c.u.a.c_2.b_2(_context, _name, _openCallback, false);
    final c.u.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public m c() {
    // No shadow tables or views; the five names are exactly the tables created in a(), so a new
    // table must be added to both.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new m(this, _shadowTablesMap, _viewTables, "t_bbe","key_english","t_kjv","sb_bookmarks","quiz_level");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BibleDao uses no type converters.
    _typeConvertersMap.put(BibleDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends c.s.v.a>> f() {
    // Empty: no auto-migration specs are declared.
    final HashSet<Class<? extends c.s.v.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends c.s.v.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<c.s.v.b_2> e(
      Map<Class<? extends c.s.v.a>, c.s.v.a> autoMigrationSpecs) {
    // VerseTableMigration is the only migration; the spec map is not read.
    return Arrays.asList(new c.s.v.b_2[]{new VerseTableMigration()});
  }

  @Override
  public BibleDao getBibleDao() {
    if (_bibleDao != null) {
      return _bibleDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so two threads that both saw null still create only one
        // BibleDaoImpl; the field is volatile for the unlocked read.
        if(_bibleDao == null) {
          _bibleDao = new BibleDaoImpl(this);
        }
        return _bibleDao;
      }
    }
  }
}
