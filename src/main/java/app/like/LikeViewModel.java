/*
 * Holds the like screen's state as LiveData derived from a single post and a few display settings.
 * postData receives the fetched Post and likeCount is mapped from it, while gravity, color and
 * title are lazily created LiveData whose initial values come from the factory classes. The
 * gravity LiveData drives two derived Boolean flags, centered and corner, through switchMap. It
 * also builds a Room-backed post repository, a loading state flow and a CompositeDisposable that
 * is disposed when the view model is cleared.
 */
package app.like;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import callback.LikeCallback;

import app.network.InstagramApi;

import download.DownloadApi;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import postitems.PostItemDao;
import postitems.PostItemRepository;

import xyz.dravanix.likecounter.model.Event;
import xyz.dravanix.likecounter.model.LoadingInfo;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.repost.RegramActivity;
import xyz.dravanix.likecounter.room.PostItemRoomDatabase;

public final class LikeViewModel extends AndroidViewModel {
    public LikeCallback callback;
    public final InstagramApi instagramApi;
    public final String tag;
    public final Lazy titleData$delegate;
    public final MutableLiveData<Post> postData;
    public final MutableLiveData<String> textData;
    public final LiveData likeCount;
    public final MutableLiveData<String> statusMessage;
    public final LiveData likeCountData;
    /**
     * Forced during construction because centerGravity and cornerGravity are built from it, so it
     * always exists from the start with value 17; title and color are created only on their first
     * getter call.
     */
    public final Lazy gravityData;
    public final Lazy colorData$delegate;
    public final LiveData centerGravity;
    public final LiveData cornerGravity;
    public final LiveData centerVisible;
    public final LiveData cornerVisible;
    /**
     * Starts as an Event wrapping LoadingInfo(false, false); loading refers to the same flow
     * object under a second name.
     */
    public final MutableStateFlow loadingState;
    public final MutableStateFlow loading;
    public final PostItemRepository postRepository;
    /** The download client that LikeActivity sets. */
    public DownloadApi repository;
    /**
     * Collects Rx subscriptions tied to this view model; once onCleared disposes it, anything
     * added later is disposed immediately.
     */
    public final CompositeDisposable disposables;

    public LikeViewModel(InstagramApi instagramApi, Application application) {
        super(application);
        this.instagramApi = instagramApi;
        tag = RegramActivity.class.getName();
        titleData$delegate = LazyKt.lazy(TitleDataFactory.INSTANCE);
        postData = new MutableLiveData<>();
        textData = new MutableLiveData<>();
        // Recomputed from postData on each change while likeCount has an active observer.
        likeCount = Transformations.map(postData, LikeCountMapper.INSTANCE);
        // The cards read the two as statusMessage and likeCountData.
        statusMessage = textData;
        likeCountData = likeCount;
        gravityData = LazyKt.lazy(GravityDataFactory.INSTANCE);
        colorData$delegate = LazyKt.lazy(ColorDataFactory.INSTANCE);
        // switchMap swaps in the fresh LiveData each mapper returns for a new gravity; setting
        // 8388693, for example, makes centerGravity false and cornerGravity true.
        centerGravity = Transformations.switchMap(getGravityData(), CenterGravityMapper.INSTANCE);
        cornerGravity = Transformations.switchMap(getGravityData(), CornerGravityMapper.INSTANCE);
        // The screen reads the two flags as centerVisible and cornerVisible.
        centerVisible = centerGravity;
        cornerVisible = cornerGravity;
        Event.Companion companion = Event.Companion;
        LoadingInfo info = new LoadingInfo(false, false);
        Event event = new Event<>(info);
        loadingState = StateFlowKt.MutableStateFlow(event);
        loading = loadingState;
        PostItemDao dao = PostItemRoomDatabase.companion.getInstance(application, ViewModelKt.getViewModelScope(this)).getPostItemDao();
        // The repository wraps the post-item DAO from the shared Room database instance, which is
        // obtained with this view model's coroutine scope.
        postRepository = new PostItemRepository(dao);
        disposables = new CompositeDisposable();
    }

    @Override
    public final void onCleared() {
        // Disposing here stops the Rx work registered in disposables once the view model is no
        // longer used.
        disposables.dispose();
    }

    public final MutableLiveData<String> getTitleData() {
        return (MutableLiveData<String>) titleData$delegate.getValue();
    }

    public final MutableLiveData<Integer> getColorData() {
        return (MutableLiveData<Integer>) colorData$delegate.getValue();
    }

    /**
     * Text color and color are the same LiveData object, so a change to one is seen through both
     * getters.
     */
    public final MutableLiveData<Integer> getTextColorData() {
        return getColorData();
    }

    public final MutableLiveData<Integer> getGravityData() {
        return (MutableLiveData<Integer>) gravityData.getValue();
    }
}
