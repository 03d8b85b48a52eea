/*
 * Launch screen that shows an icon while an interstitial ad loads, then moves on to the next
 * screen. onCreate builds the binding, starts AdLoader and the interstitial load, and arms a
 * 4-second timer whose subscription sits in the shared CompositeDisposable. When the timer fires
 * it opens the next screen and disposes that set; onDestroy disposes it too, so the timer cannot
 * fire later. The next screen depends on the shared text in the launching intent: LikeActivity
 * when text is present, MainOldActivity otherwise.
 */
package xyz.dravanix.likecounter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.imaging.AdLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.w8_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ui.SplashAdCallback;
import app.ui.SplashDismissCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import viewbinding.SplashBinding;

import xyz.dravanix.likecounter.like.LikeActivity;

public final class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public SplashBinding splashBinding;
    /**
     * Holds the timer subscription; once disposed, anything added to it later is disposed right
     * away.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The timer consumer calls this with the launching intent's EXTRA_TEXT. A null or empty str
     * opens MainOldActivity; any other value, for example "abc" from a share, opens LikeActivity.
     * Either way the splash finishes, so Back does not return to it.
     */
    public static final void access$openNextScreen(SplashActivity splashActivity, String str) {
        splashActivity.getClass();
        if (str == null || str.length() == 0) {
            splashActivity.startActivity(new Intent(splashActivity, MainOldActivity.class));
            splashActivity.finish();
        } else {
            Intent intent = new Intent(splashActivity, LikeActivity.class);
            // The forwarded text is read again from this activity's intent rather than taken from
            // str.
            intent.putExtra("android.intent.extra.TEXT", splashActivity.getIntent().getStringExtra("android.intent.extra.TEXT"));
            splashActivity.startActivity(intent);
            splashActivity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iconSplash);
        if (imageView != null) {
            this.splashBinding = new SplashBinding((ConstraintLayout) inflate, imageView);
            // Reading the static field makes the JVM initialize AdLoader before load is called.
            List<String> ids = AdLoader.ids;
            AdLoader.load(this, SplashActivity.class.getName(), null);
            AdRequest.Builder builder = new AdRequest.Builder();
            new SplashDismissCallback(this);
            // The load result is delivered asynchronously to SplashAdCallback, which holds a
            // reference to this activity.
            InterstitialAd.load(this, getString(R.string.ad_popup_id), builder.build(), new SplashAdCallback(this));
            // Falls back to the next screen after a delay.
            w8_2 source = new w8_2();
            Single<Unit> single = Single.create(source);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // The delay runs on the computation scheduler; observeOn then moves the emission to
            // the main thread, where activities can be started.
            Single<Unit> delayed = single.delay(4000L, unit, scheduler);
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Single<Unit> observed = delayed.observeOn(mainScheduler);
            Consumer onTimeout = new Consumer() {
                @Override
                public final void accept(Object obj) {
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    Log.d("SplashActivity", "The interstitial wasn't loaded yet.");
                    SplashActivity splashActivity = SplashActivity.this;
                    SplashActivity.access$openNextScreen(splashActivity, splashActivity.getIntent().getStringExtra("android.intent.extra.TEXT"));
                    splashActivity.disposables.dispose();
                }
            };
            // Errors from the timer chain go to SplashErrorLogger, which only logs them.
            Disposable observer = observed.subscribe(onTimeout, SplashErrorLogger.INSTANCE);
            this.disposables.add(observer);
            SplashBinding currentBinding = this.splashBinding;
            if (currentBinding != null) {
                setContentView((ConstraintLayout) currentBinding.root);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when iconSplash is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iconSplash)));
    }

    @Override
    public final void onDestroy() {
        // Cancels a timer that is still pending, so it cannot start a screen after this activity
        // is destroyed.
        this.disposables.dispose();
        super.onDestroy();
    }
}
