/*
 * Holds the repost screen's state as LiveData: caption text, post, a readiness flag and lazily
 * created holders for the pending URL, badge gravity, a source value starting at -1 and a save
 * status starting at Loading. watermarkVisible follows the badge gravity through a switchMap, and
 * disposables are released in onCleared once the owner is gone for good.
 */
package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.StateFlowKt;

import app.like.CornerGravityMapper;
import app.like.TitleDataFactory;

import xyz.dravanix.likecounter.model.Event;
import xyz.dravanix.likecounter.model.LoadingInfo;
import xyz.dravanix.likecounter.model.Post;

public class RegramViewModel extends ViewModel {

    /**
     * Lazy, so the gravity LiveData is built on the first getBadgeLiveData call, which the
     * constructor itself makes when it builds watermarkVisible.
     */
    public final Lazy badgeState;

    public final LiveData watermarkVisible;

    public final Lazy pendingUrl;

    public final MutableLiveData<Post> post;

    public final Lazy saveState;

    public final Lazy sourceState;

    public final MutableLiveData<String> caption;

    public final MutableLiveData<Boolean> isRegramReady;

    public final String mediaType;

    public final CompositeDisposable disposables;

    public RegramViewModel() {
        this.mediaType = "image";
        LoadingInfo info = new LoadingInfo();
        Event event = new Event<>(info);
        StateFlowKt.MutableStateFlow(event);
        TitleDataFactory pendingUrlFactory = TitleDataFactory.INSTANCE;
        this.pendingUrl = LazyKt.lazy(pendingUrlFactory);
        this.post = new MutableLiveData<>();
        // The caption starts as Watermark until the activity's text watcher overwrites it.
        this.caption = new MutableLiveData<>("Watermark");
        Transformations.map(this.post, ProfilePicUrlMapper.INSTANCE);
        this.isRegramReady = new MutableLiveData<>();
        DefaultGravityFactory defaultGravityFactory = DefaultGravityFactory.INSTANCE;
        this.badgeState = LazyKt.lazy(defaultGravityFactory);
        // Must come after badgeState is assigned, because getBadgeLiveData reads that Lazy;
        // switchMap runs CornerGravityMapper again for each new gravity and exposes the LiveData
        // it returns.
        this.watermarkVisible = Transformations.switchMap(getBadgeLiveData(), CornerGravityMapper.INSTANCE);
        MinusOneFactory minusOneFactory = MinusOneFactory.INSTANCE;
        this.sourceState = LazyKt.lazy(minusOneFactory);
        PendingStatusFactory pendingStatusFactory = PendingStatusFactory.INSTANCE;
        this.saveState = LazyKt.lazy(pendingStatusFactory);
        this.disposables = new CompositeDisposable();
        new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss z", Locale.getDefault());
        new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        this.disposables.dispose();
    }

    /**
     * Returns the same instance on every call, since the Lazy caches its first value.
     */
    public final MutableLiveData<Integer> getBadgeLiveData() {
        return (MutableLiveData) this.badgeState.getValue();
    }
}
