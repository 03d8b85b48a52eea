package xyz.dravanix.likecounter.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import postitems.PostItemDao;
import postitems.PostItemDaoImpl;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PostItemRoomDatabase_Impl extends PostItemRoomDatabase {
  // Volatile so the lock-free read in getPostItemDao sees a fully constructed DAO.
  public volatile PostItemDaoImpl _postItemDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
          @Override
        public final void createAllTables(final SupportSQLiteDatabase db) {
            // This schema must agree column for column with the expectation built in g, or
            // validation fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `post_item_table` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `postUrl` TEXT NOT NULL, `profileUrl` TEXT, `username` TEXT, `caption` TEXT, `likeCount` INTEGER, `commentCount` INTEGER, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The stored hash is the same string passed as the first hash below. The fixed id 42
            // keeps it to one row.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bbe5ecebb98cc1aa1e392d2ee8f882d')");
          }

          @Override
        public final void dropAllTables(final SupportSQLiteDatabase db) {
            // Drops every saved post before the table is recreated.
            db.execSQL("DROP TABLE IF EXISTS `post_item_table`");
            final List<? extends RoomDatabase.Callback> _callbacks = PostItemRoomDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
              // The callbacks have no work for this event.
              for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                _callbacks.get(_i).getClass();
              }
            }
          }

          @Override
        public final void onCreate(final SupportSQLiteDatabase db) {
            final List<? extends RoomDatabase.Callback> _callbacks = PostItemRoomDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
              // The callbacks have no work for this event.
              for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                _callbacks.get(_i).getClass();
              }
            }
          }

          @Override
        public final void onOpen(final SupportSQLiteDatabase db) {
            // The database is stored and l runs before the callbacks, so the callbacks see the
            // open database.
            PostItemRoomDatabase_Impl.this.mDatabase = db;
            PostItemRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
            final List<? extends RoomDatabase.Callback> _callbacks = PostItemRoomDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
              for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                // Each registered callback gets a, which is where OpenCallback launches its job.
                _callbacks.get(_i).onOpen(db);
              }
            }
          }

          @Override
        public final void onPostMigrate(final SupportSQLiteDatabase db) {
          }

          @Override
        public final void onPreMigrate(final SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
          }

          @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
            // Capacity 9, one entry per column.
            final HashMap<String, TableInfo.Column> columnsPostItemTable = new HashMap<String, TableInfo.Column>(9);
            // The last argument is true exactly for the columns declared NOT NULL in a.
            columnsPostItemTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            columnsPostItemTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
            columnsPostItemTable.put("postUrl", new TableInfo.Column("postUrl", "TEXT", true, 0, null, 1));
            columnsPostItemTable.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, 1));
            columnsPostItemTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
            columnsPostItemTable.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
            columnsPostItemTable.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
            columnsPostItemTable.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
            columnsPostItemTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
            final HashSet foreignKeysPostItemTable = new HashSet(0);
            final HashSet indicesPostItemTable = new HashSet(0);
            final TableInfo _infoPostItemTable = new TableInfo("post_item_table", columnsPostItemTable, foreignKeysPostItemTable, indicesPostItemTable);
            final TableInfo _existingPostItemTable = TableInfo.read(db, "post_item_table");
            // A mismatch yields an invalid result whose message lists the expected and found
            // table, rather than throwing here.
            if (!_infoPostItemTable.equals(_existingPostItemTable)) {
              return new RoomOpenHelper.ValidationResult(false, "post_item_table(xyz.dravanix.likecounter.room.PostItemEntity).\n"
                      + " Expected:\n" + _infoPostItemTable + "\n"
                      + " Found:\n" + _existingPostItemTable);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "2bbe5ecebb98cc1aa1e392d2ee8f882d", "3253d640d3814e5aa7d70783faaf48ca");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The helper comes from the factory in config, with this open callback attached.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `post_item_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "post_item_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PostItemDao is registered with no type converters.
    _typeConvertersMap.put(PostItemDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final PostItemDao getPostItemDao() {
    // Lazy init: the fast path skips the lock, and the re-check inside the lock keeps a single DAO
    // per database.
    if (_postItemDao != null) {
      return _postItemDao;
    } else {
      synchronized(this) {
        if(_postItemDao == null) {
          _postItemDao = new PostItemDaoImpl(this);
        }
        return _postItemDao;
      }
    }
  }
}
