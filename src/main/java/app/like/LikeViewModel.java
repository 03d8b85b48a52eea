package app.like;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import callback.LikeCallback;

import media.RegramScreen;

import app.network.InstagramApi;

import postitems.PostItemDao;
import postitems.PostItemRepository;

import xyz.dravanix.likecounter.model.Event;
import xyz.dravanix.likecounter.model.LoadingInfo;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.room.PostItemRoomDatabase;

/**
 * State for the like screen: the loaded post, its like count, overlay gravity and color, loading
 * flags and stored post items.
 */
public final class LikeViewModel extends AndroidViewModel {
    public LikeCallback callback;
    public final InstagramApi instagramApi;
    public final String tag;
    public final nc.i_2 titleData;
    public final MutableLiveData<Post> postData;
    public final MutableLiveData<String> textData;
    public final LiveData likeCount;
    public final nc.i_2 gravityData;
    public final nc.i_2 colorData;
    public final LiveData centerGravity;
    public final LiveData cornerGravity;
    public final kotlinx.coroutines.flow.f_2 loadingState;
    public final kotlinx.coroutines.flow.f_2 loading;
    public final PostItemRepository repository;
    public final wb.a_2 disposables;

    public LikeViewModel(InstagramApi instagramApi, Application application) {
        super(application);
        this.instagramApi = instagramApi;
        tag = RegramScreen.class.getName();
        titleData = new nc.i_2<>(TitleDataFactory.INSTANCE);
        postData = new MutableLiveData<>();
        textData = new MutableLiveData<>();
        // likeCount follows postData and is 0 when the post has no like edge.
        likeCount = Transformations.map(postData, LikeCountMapper.INSTANCE);
        gravityData = new nc.i_2<>(GravityDataFactory.INSTANCE);
        colorData = new nc.i_2<>(ColorDataFactory.INSTANCE);
        // Both flags are derived again whenever gravityData changes. With the starting gravity 17,
        // centerGravity is true and cornerGravity false.
        centerGravity = Transformations.switchMap(getGravityData(), CenterGravityMapper.INSTANCE);
        cornerGravity = Transformations.switchMap(getGravityData(), CornerGravityMapper.INSTANCE);
        Event.Companion companion = Event.Companion;
        // Loading starts as an event with both flags false.
        LoadingInfo info = new LoadingInfo(false, false);
        Event event = new Event<>(info);
        loadingState = new kotlinx.coroutines.flow.f_2<>(event);
        // loading and loadingState are the same object.
        loading = loadingState;
        PostItemDao dao = PostItemRoomDatabase.Companion.getDatabase(application, a1.a_2.w(this)).postItemDao();
        // The repository reads and writes post items through this database DAO.
        repository = new PostItemRepository(dao, new i9.b_2(), new a1.a_2());
        disposables = new wb.a_2();
    }

    @Override
    public final void onCleared() {
        // Releases everything added to disposables when the view model is cleared.
        disposables.b();
    }

    public final MutableLiveData<String> getTitleData() {
        return (MutableLiveData<String>) titleData.getValue();
    }

    public final MutableLiveData<Integer> getGravityData() {
        return (MutableLiveData<Integer>) gravityData.getValue();
    }
}
