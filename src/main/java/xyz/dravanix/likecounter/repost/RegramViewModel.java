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

    /**
     * Value type compared on both flags. Its only constructor sets both to false.
     */
    public static final class LoadingInfo {

        public final boolean isMain;

        public final boolean isBackup;

        public LoadingInfo() {
            this.isMain = false;
            this.isBackup = false;
        }

        /**
         * The hash is isMain * 31 + isBackup, with true as 1. So (false,false) gives 0,
         * (true,false) gives 31 and (true,true) gives 32.
         */
        @Override
        public final int hashCode() {
            int i2 = 1;
            int mainHash = this.isMain ? 1 : 0;
            if (mainHash != 0) {
                mainHash = 1;
            }
            int result = mainHash * 31;
            if (!this.isBackup) {
                i2 = 0;
            }
            return result + i2;
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("LoadingInfo(isMain=");
            sb2.append(this.isMain);
            sb2.append(", isBackup=");
            sb2.append(this.isBackup);
            sb2.append(")");
            return sb2.toString();
        }

        /**
         * Two instances are equal exactly when isMain and isBackup both match.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadingInfo)) {
                return false;
            }
            LoadingInfo other = (LoadingInfo) o;
            boolean main = this.isMain;
            boolean otherMain = other.isMain;
            if (!main || !otherMain) {
                if (main != otherMain) {
                    return false;
                }
            }
            boolean backup = this.isBackup;
            boolean otherBackup = other.isBackup;
            if (!backup || !otherBackup) {
                if (backup != otherBackup) {
                    return false;
                }
            }
            return true;
        }
    }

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
