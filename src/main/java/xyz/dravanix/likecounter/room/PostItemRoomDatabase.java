/*
 * Provides one process-wide Room database for PostItemEntity rows, built lazily by the companion's
 * getInstance with double-checked locking on the volatile static instance field. The builder uses
 * the application context and the file name post_item_database, and it drops and recreates tables
 * when no migration path exists. An OpenCallback bound to the caller's coroutine scope runs on
 * each open and launches a DatabaseOpenJob against the shared instance. Only the scope passed on
 * the call that builds the database is kept, because later calls return the cached instance.
 */
package xyz.dravanix.likecounter.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import postitems.PostItemDao;

@Database(entities = {PostItemEntity.class}, version = 3, exportSchema = false)
public abstract class PostItemRoomDatabase extends RoomDatabase {
    public static final xyz.dravanix.likecounter.room.PostItemRoomDatabase.Companion companion = new xyz.dravanix.likecounter.room.PostItemRoomDatabase.Companion();
    // Volatile, so a thread that reads it outside the lock sees a fully published instance;
    // getInstance writes it only while holding the lock.
    public static volatile xyz.dravanix.likecounter.room.PostItemRoomDatabase instance;
    
    public PostItemRoomDatabase() {
        super();
    }
    
    public abstract PostItemDao getPostItemDao();
    
    public static final class Companion {
        
        public final xyz.dravanix.likecounter.room.PostItemRoomDatabase getInstance(android.content.Context context,
        CoroutineScope scope) {
            // Read once into a local, so the fast path costs a single volatile read when the
            // database already exists.
            PostItemRoomDatabase instance = PostItemRoomDatabase.instance;
            if (instance == null) {
                synchronized (this) {
                    // Another thread may have built it while this one waited for the lock.
                    instance = PostItemRoomDatabase.instance;
                    if (instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        RoomDatabase.Builder<PostItemRoomDatabase> builder = Room.databaseBuilder(applicationContext, PostItemRoomDatabase.class, "post_item_database");
                        // With version 3 and no migrations added to this builder, opening a file
                        // that holds an older schema wipes the stored posts instead of failing.
                        builder.fallbackToDestructiveMigration();
                        OpenCallback callback = new OpenCallback(scope);
                        builder.addCallback(callback);
                        instance = builder.build();
                        // Assigned only after build returns, so a thread on the fast path never
                        // gets a partly built database.
                        PostItemRoomDatabase.instance = instance;
                    }
                }
            }
            return instance;
        }
        
        public static final class OpenCallback extends RoomDatabase.Callback {
            public final CoroutineScope scope;
            
            public OpenCallback(CoroutineScope scope) {
                super();
                this.scope = scope;
            }
            
            /**
             * Launches the open task on the scope once the database instance is set.
             */
            @java.lang.Override
            public final void onOpen(SupportSQLiteDatabase db) {
                PostItemRoomDatabase instance = PostItemRoomDatabase.instance;
                // If the callback fires while the static field is still null, no open job is
                // launched for that open.
                if (instance != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DatabaseOpenJob(instance));
                }
            }
        }
    }
}
