/*
 * Builds the concrete database behind PostItemRoomDatabase. Method e wraps an anonymous callback
 * object, given schema version 3 and two hash strings, and passes it through the configuration's
 * factory. That callback creates post_item_table and the bookkeeping table, drops the post table
 * for destructive resets, records the opened database and runs the registered callbacks, and
 * checks the stored table shape against the expected columns. Method d names post_item_table for
 * the object it returns, i maps the DAO to no type converters, h and f report no auto-migrations,
 * and getPostItemDao creates a single PostItemDaoImpl on its first request.
 */
package xyz.dravanix.likecounter.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n2.e;
import n2.u_2;
import n2.v_2;

import postitems.PostItemDao;
import postitems.PostItemDaoImpl;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PostItemRoomDatabase_Impl extends PostItemRoomDatabase {
  public volatile PostItemDaoImpl _postItemDao;

  @Override
  public final r2.c_2 e(final e config) {
    final v_2 _openCallback = new v_2(config, new v_2.a_2(3) {
          @Override
        public final void a(final s2.c_2 db) {
            // Column types and nullability mirror the entity: the three @NonNull strings and the
            // primitive createdAt are NOT NULL, the optional strings and boxed counts allow NULL,
            // and id is the primary key.
            db.m("CREATE TABLE IF NOT EXISTS `post_item_table` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `postUrl` TEXT NOT NULL, `profileUrl` TEXT, `username` TEXT, `caption` TEXT, `likeCount` INTEGER, `commentCount` INTEGER, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE with the same key each time keeps a single row, so running
            // creation again overwrites the stored hash rather than adding a second row.
            db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bbe5ecebb98cc1aa1e392d2ee8f882d')");
          }

          @Override
        public final void b(final s2.c_2 db) {
            // Only the post table is dropped, so every stored post is lost in this path.
            db.m("DROP TABLE IF EXISTS `post_item_table`");
            final List<? extends u_2.b_2> _callbacks = PostItemRoomDatabase_Impl.this.g;
            if (_callbacks != null) {
              // The callbacks have no work for this event.
              for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                _callbacks.get(_i).getClass();
              }
            }
          }

          @Override
        public final void c(final s2.c_2 db) {
            final List<? extends u_2.b_2> _callbacks = PostItemRoomDatabase_Impl.this.g;
            if (_callbacks != null) {
              // The callbacks have no work for this event.
              for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                _callbacks.get(_i).getClass();
              }
            }
          }

          @Override
        public final void d(final s2.c_2 db) {
            // The handle is stored and l runs before the loop below, so the field is already set
            // when each callback receives db.
            PostItemRoomDatabase_Impl.this.a = db;
            PostItemRoomDatabase_Impl.this.l(db);
            final List<? extends u_2.b_2> _callbacks = PostItemRoomDatabase_Impl.this.g;
            if (_callbacks != null) {
              for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                // Callbacks are called in list order, each with the same opened database.
                _callbacks.get(_i).a(db);
              }
            }
          }

          @Override
        public final void e() {
          }

          @Override
        public final void f(final s2.c_2 db) {
            i9.b_2.w(db);
          }

          @Override
        public final v_2.b_2 g(final s2.c_2 db) {
            final HashMap<String, p2.a_2.a_3> columnsPostItemTable = new HashMap<String, p2.a_2.a_3>(9);
            // The last argument is true for exactly the columns declared NOT NULL in the create
            // statement above, so the two lists must be changed together.
            columnsPostItemTable.put("id", new p2.a_2.a_3(1, 1, "id", "TEXT", null, true));
            columnsPostItemTable.put("imageUrl", new p2.a_2.a_3(0, 1, "imageUrl", "TEXT", null, true));
            columnsPostItemTable.put("postUrl", new p2.a_2.a_3(0, 1, "postUrl", "TEXT", null, true));
            columnsPostItemTable.put("profileUrl", new p2.a_2.a_3(0, 1, "profileUrl", "TEXT", null, false));
            columnsPostItemTable.put("username", new p2.a_2.a_3(0, 1, "username", "TEXT", null, false));
            columnsPostItemTable.put("caption", new p2.a_2.a_3(0, 1, "caption", "TEXT", null, false));
            columnsPostItemTable.put("likeCount", new p2.a_2.a_3(0, 1, "likeCount", "INTEGER", null, false));
            columnsPostItemTable.put("commentCount", new p2.a_2.a_3(0, 1, "commentCount", "INTEGER", null, false));
            columnsPostItemTable.put("createdAt", new p2.a_2.a_3(0, 1, "createdAt", "INTEGER", null, true));
            final HashSet foreignKeysPostItemTable = new HashSet(0);
            final HashSet indicesPostItemTable = new HashSet(0);
            final p2.a_2 _infoPostItemTable = new p2.a_2("post_item_table", columnsPostItemTable, foreignKeysPostItemTable, indicesPostItemTable);
            final p2.a_2 _existingPostItemTable = p2.a_2.a(db, "post_item_table");
            // If the description read from db does not equal the expected one, the result carries
            // false and a message that prints both; otherwise it carries null and true.
            if (!_infoPostItemTable.equals(_existingPostItemTable)) {
              return new v_2.b_2("post_item_table(xyz.dravanix.likecounter.room.PostItemEntity).\n"
                      + " Expected:\n" + _infoPostItemTable + "\n"
                      + " Found:\n" + _existingPostItemTable, false);
            }
            return new v_2.b_2(null, true);
          }
        }, "2bbe5ecebb98cc1aa1e392d2ee8f882d", "3253d640d3814e5aa7d70783faaf48ca");
    final Context _context = config.a;
    final r2.c_2.b_2 _sqliteConfig = new r2.c_2.b_2(_context, config.b, _openCallback, false);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final n2.j_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n2.j_2(this, _shadowTablesMap, _viewTables, "post_item_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO gets an empty converter list because every entity column is a plain string or
    // number.
    _typeConvertersMap.put(PostItemDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> h() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecsMap) {
    return Arrays.asList(new o2.a_2[0]);
  }

  @Override
  public final PostItemDao getPostItemDao() {
    if (_postItemDao != null) {
      return _postItemDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both missed the fast path still share
        // one DAO.
        if(_postItemDao == null) {
          _postItemDao = new PostItemDaoImpl(this);
        }
        return _postItemDao;
      }
    }
  }
}
