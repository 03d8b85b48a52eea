package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t0_2$a;

import com.google.android.gms.internal.ads.ts1;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import api.JsoupApi;
import postitems.PostItemRepository;
import xyz.dravanix.likecounter.postlist.PostItem;
import xyz.dravanix.likecounter.room.PostItemRoomDatabase;

import zc.o_2;

/**
 * Holds the post list, the merged view of it, a loading flag and the repository; the worker is
 * released in b().
 */
public final class PostListViewModel extends androidx.lifecycle.a_2 {
    public final JsoupApi api;
    public final wb.a_2 worker;
    public final c0_2<List<PostItem>> posts;
    public final b0_2 mergedPosts;
    public final c0_2<Boolean> loading;
    public final PostItemRepository repository;

    public PostListViewModel(final JsoupApi jSoupApi, final Application application) {
        super(application);
        zc.j_2.f(
                "jSoupApi",
                jSoupApi
        );
        zc.j_2.f(
                "application",
                application
        );
        this.api = jSoupApi;
        new nc.i_2(LiveDataFactory.INSTANCE);
        this.worker = new wb.a_2();
        new SimpleDateFormat(
                "yyyy.MM.dd 'at' HH:mm:ss z",
                Locale.getDefault()
        );
        this.posts = new c0_2<>();
        final b0_2<Object> mediator = new b0_2<>();
        final boolean hasValue;
        // Starts true and is cleared only when an existing value was copied over; the observer
        // below receives it.
        final o_2 initialized = new o_2();
        initialized.v = true;
        // The posts data counts as set once its stored value differs from LiveData.k.
        if (posts.e_3 == LiveData.k) {
            hasValue = false;
        } else {
            hasValue = true;
        }
        // take over a value that is already set before observing
        if (hasValue) {
            mediator.j(posts.d());
            initialized.v = false;
        }
        // This registration must come after the value check, or the copied value and the flag
        // would not agree.
        mediator.l(
                posts,
                new t0_2$a(new r0_2(
                        mediator,
                        initialized
                ))
        );
        this.mergedPosts = mediator;
        // Loading starts as false, never null.
        this.loading = new c0_2<>(Boolean.FALSE);
        // The database is opened with this model's own scope.
        this.repository = new PostItemRepository(
                PostItemRoomDatabase.Companion
                        .getDatabase(
                                application,
                                a1.a_2.w(this)
                        )
                        .getPostItemDao(),
                new i9.b_2(),
                new a1.a_2()
        );
        int defaultsMask = 3;
        // Starts the init block once construction is complete.
        ts1.e(
                a1.a_2.w(this),
                null,
                0,
                new ViewModelInitBlock(
                        this,
                        null
                ),
                defaultsMask
        );
    }

    /**
     * Stops the worker created in the constructor.
     */
    @Override
    public final void b() {
        this.worker.b();
    }
}
