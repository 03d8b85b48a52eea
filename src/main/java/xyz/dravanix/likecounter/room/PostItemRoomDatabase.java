package xyz.dravanix.likecounter.room;

import android.content.Context;

import androidx.compose.ui.platform.s_2;

import com.google.android.gms.internal.ads.ts1;

import hd.z_2;

import n2.u_2;

import postitems.PostItemDao;

public abstract class PostItemRoomDatabase extends u_2 {
    public static final xyz.dravanix.likecounter.room.PostItemRoomDatabase.Companion companion = new xyz.dravanix.likecounter.room.PostItemRoomDatabase.Companion();
    /**
     * Volatile so threads reading without the lock see a fully built instance.
     */
    public static volatile xyz.dravanix.likecounter.room.PostItemRoomDatabase instance;
    
    public PostItemRoomDatabase() {
        super();
    }
    
    public abstract PostItemDao getPostItemDao();
    
    public static final class Companion {
        
        public final xyz.dravanix.likecounter.room.PostItemRoomDatabase getInstance(android.content.Context context,
        hd.z_2 scope) {
            PostItemRoomDatabase instance = PostItemRoomDatabase.instance;
            if (instance == null) {
                synchronized (this) {
                    // The application context is used so the database never holds the caller's
                    // Activity.
                    Context applicationContext = context.getApplicationContext();
                    // The file name on disk. Changing it opens a new, empty database.
                    u_2.a_2 builder = s_2.n(applicationContext, PostItemRoomDatabase.class, "post_item_database");
                    builder.l = false;
                    builder.m_3 = true;
                    OpenCallback callback = new OpenCallback(scope);
                    builder.d.add(callback);
                    instance = (PostItemRoomDatabase) builder.b();
                    PostItemRoomDatabase.instance = instance;
                }
            }
            return instance;
        }
        
        public static final class OpenCallback extends u_2.b_2 {
            public final hd.z_2 scope;
            
            public OpenCallback(hd.z_2 scope) {
                super();
                this.scope = scope;
            }
            
            /**
             * Launches the open task on the scope once the database instance is set.
             */
            @java.lang.Override
            public final void a(s2.c_2 db) {
                // If the static field is still null when the open event fires, no job is launched
                // for that open.
                PostItemRoomDatabase instance = PostItemRoomDatabase.instance;
                if (instance != null) {
                    // The job gets the instance read just above.
                    ts1.e(scope, null, 0, new DatabaseOpenJob(instance, null), 3);
                }
            }
        }
    }
}
