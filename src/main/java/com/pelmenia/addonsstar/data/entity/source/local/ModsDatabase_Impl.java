/*
 * Creates and opens the SQLite file for ModsDatabase. On first creation the open helper builds
 * table mods and Room's master table, and once the file is open it hooks the invalidation tracker
 * to table mods. The DAO is made lazily, once per database object.
 */
package com.pelmenia.addonsstar.data.entity.source.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of ModsDatabase, loaded by Room.databaseBuilder by its name. Table mods
 * has the columns, in the order, that ModsDao_Impl binds and reads.
 */
public final class ModsDatabase_Impl extends ModsDatabase {
  /**
   * volatile, so the unlocked read in modsDao sees a fully built DAO once another thread has
   * stored it.
   */
  private volatile ModsDao _modsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version 1 matches the version declared on ModsDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `mods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `preview` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `images` TEXT NOT NULL, `resource` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to the helper below; Room compares the two
        // on each open to detect a schema that no longer matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6f3a1c0e1d54b0c9f1a2b3c4d5e6f70')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `mods`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // If mDatabase were not assigned and the tracker not started here, writes to mods would
        // not notify Room's observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "a6f3a1c0e1d54b0c9f1a2b3c4d5e6f70", "0c2f6f1e3b5a7d9e1f3a5c7e9b1d3f50");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "mods");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread. The delete runs in a transaction, and endTransaction in finally
    // rolls it back if it fails.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mods`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(ModsDao.class, ModsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ModsDao modsDao() {
    // Double-checked locking: the fast path skips the lock, and the second check inside it stops
    // two threads from each building a DAO.
    if (_modsDao != null) {
      return _modsDao;
    } else {
      synchronized (this) {
        if (_modsDao == null) {
          _modsDao = new ModsDao_Impl(this);
        }
        return _modsDao;
      }
    }
  }
}
