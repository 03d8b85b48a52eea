/*
 * View model for the post list. posts holds raw values, and mergedPosts passes a value on only
 * when it differs from the last one. loading starts as false, and repository reads through the
 * post item DAO of the Room database. When construction ends, a coroutine running
 * ViewModelInitBlock starts in the view model scope, and clearing the model disposes the Rx work
 * in worker.
 */
package app.ui;

import android.app.Application;

import app.like.LiveDataFactory;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import api.JsoupApi;
import postitems.PostItemRepository;
import xyz.dravanix.likecounter.postlist.PostItem;
import xyz.dravanix.likecounter.room.PostItemRoomDatabase;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PostListViewModel extends AndroidViewModel {
    public final JsoupApi api;
    public final CompositeDisposable worker;
    public final MutableLiveData<List<PostItem>> posts;
    public final MediatorLiveData mergedPosts;
    public final MutableLiveData<Boolean> loading;
    public final PostItemRepository repository;

    public PostListViewModel(final JsoupApi jSoupApi, final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(
                jSoupApi,
                "jSoupApi"
        );
        Intrinsics.checkNotNullParameter(
                application,
                "application"
        );
        this.api = jSoupApi;
        LazyKt.lazy(LiveDataFactory.INSTANCE);
        this.worker = new CompositeDisposable();
        new SimpleDateFormat(
                "yyyy.MM.dd 'at' HH:mm:ss z",
                Locale.getDefault()
        );
        this.posts = new MutableLiveData<>();
        final MediatorLiveData<Object> mediator = new MediatorLiveData<>();
        final boolean hasValue;
        // The flag starts as true so that the first value from posts is always passed on, even a
        // null one.
        final Ref.BooleanRef initialized = new Ref.BooleanRef();
        initialized.element = true;
        // posts was created empty just above, so isInitialized() returns false here and the
        // mediator starts with no value.
        if (!posts.isInitialized()) {
            hasValue = false;
        } else {
            hasValue = true;
        }
        // take over a value that is already set before observing
        if (hasValue) {
            mediator.setValue(posts.getValue());
            initialized.element = false;
        }
        mediator.addSource(
                posts,
                value -> {
                    // Passes a value on only when it differs from the last one, or when none was
                    // copied over above.
                    Object previous = mediator.getValue();
                    // Equality uses equals, so a new list with equal elements is dropped. For
                    // example, previous [a, b] and new [a, b] gives no update, while new [a] is
                    // set.
                    if (initialized.element || (previous == null && value != null) || (previous != null && !previous.equals(value))) {
                        initialized.element = false;
                        mediator.setValue(value);
                    }
                }
        );
        this.mergedPosts = mediator;
        // Starting as false, observers see a not-loading state before any work runs.
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        // The database instance is requested with this model's scope, and the repository wraps
        // only its post item DAO.
        this.repository = new PostItemRepository(
                PostItemRoomDatabase.companion
                        .getInstance(
                                application,
                                ViewModelKt.getViewModelScope(this)
                        )
                        .getPostItemDao()
        );
        int defaultsMask = 3;
        // Launched last so the block sees every field already assigned. Because it runs in the
        // view model scope, it is cancelled when the model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ViewModelInitBlock(
                        this
                )
        );
    }

    @Override
    public final void onCleared() {
        // Disposes every Rx subscription gathered in worker; anything added to it afterwards is
        // disposed at once.
        this.worker.dispose();
    }
}
