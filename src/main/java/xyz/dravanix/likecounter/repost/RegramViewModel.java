package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlinx.coroutines.flow.f_2;

import nc.i_2;

import xyz.dravanix.likecounter.model.Event;
import xyz.dravanix.likecounter.model.LoadingInfo;
import xyz.dravanix.likecounter.model.Post;

/**
 * State for the repost screen. watermark starts as "Watermark", badge gravity starts at
 * bottom|start, sourceState at -1 and saveState at LOADING.
 */
public final class RegramViewModel extends v0_2 {

    public final i_2 badgeState;

    public final b0_2 badgeVisibility;

    public final i_2 pendingUrl;

    public final c0_2<Post> post;

    public final i_2 saveState;

    public final i_2 sourceState;

    public final c0_2<String> watermark;

    public final c0_2<Boolean> isRegramReady;

    public final String mediaType;

    public final wb.a_2 disposables;

    public RegramViewModel() {
        this.mediaType = "image";
        LoadingInfo info = new LoadingInfo();
        Event event = new Event<>(info);
        new f_2<>(event);
        NewLiveDataFactory pendingUrlFactory = NewLiveDataFactory.INSTANCE;
        this.pendingUrl = new i_2<>(pendingUrlFactory);
        this.post = new c0_2<>();
        this.watermark = new c0_2<>("Watermark");
        t0_2.a(this.post, ProfilePicUrlMapper.INSTANCE);
        this.isRegramReady = new c0_2<>();
        DefaultGravityFactory defaultGravityFactory = DefaultGravityFactory.INSTANCE;
        this.badgeState = new i_2<>(defaultGravityFactory);
        // getBadgeLiveData reads badgeState, so badgeState must be assigned before this line.
        this.badgeVisibility = t0_2.b(getBadgeLiveData(), ToggleFlagMapper.INSTANCE);
        MinusOneFactory minusOneFactory = MinusOneFactory.INSTANCE;
        this.sourceState = new i_2<>(minusOneFactory);
        PendingStatusFactory pendingStatusFactory = PendingStatusFactory.INSTANCE;
        this.saveState = new i_2<>(pendingStatusFactory);
        this.disposables = new wb.a_2();
        new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss z", Locale.getDefault());
        new c0_2<>();
    }

    /**
     * Disposes every subscription in disposables when this view model is cleared.
     */
    @Override
    public final void b() {
        this.disposables.b();
    }

    /**
     * The cast is unchecked. badgeState's factory yields a LiveData holding Integer gravity
     * values.
     */
    public final c0_2<Integer> getBadgeLiveData() {
        return (c0_2) this.badgeState.getValue();
    }
}
