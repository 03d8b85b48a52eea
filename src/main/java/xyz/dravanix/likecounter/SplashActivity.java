package xyz.dravanix.likecounter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.j_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.imaging.AdLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.w8_2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ui.SplashAdCallback;
import ui.SplashAdListener;

import rx.single.g_2;
import rx.single.h_2;

import viewbinding.SplashBinding;

import xyz.dravanix.likecounter.like.LikeActivity;

/**
 * Entry screen. It starts ad loading, then after 4 seconds moves on to MainOldActivity or
 * LikeActivity, depending on any shared text.
 */
public final class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public SplashBinding splashBinding;
    public final wb.a_2 disposables = new wb.a_2();

    /**
     * Null or empty text opens MainOldActivity. Otherwise the EXTRA_TEXT forwarded to LikeActivity
     * is read again from this activity's intent, not taken from str. The splash finishes in both
     * cases, so Back does not return to it.
     */
    public static final void openNextScreen(SplashActivity splashActivity, String str) {
        // Throws NullPointerException at once if splashActivity is null.
        splashActivity.getClass();
        if (str == null || str.length() == 0) {
            splashActivity.startActivity(new Intent(splashActivity, MainOldActivity.class));
            splashActivity.finish();
        } else {
            Intent intent = new Intent(splashActivity, LikeActivity.class);
            intent.putExtra("android.intent.extra.TEXT", splashActivity.getIntent().getStringExtra("android.intent.extra.TEXT"));
            splashActivity.startActivity(intent);
            splashActivity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        ImageView imageView = (ImageView) j_2.f(inflate, R.id.iconSplash);
        if (imageView != null) {
            this.splashBinding = new SplashBinding((ConstraintLayout) inflate, imageView);
            List<String> ids = AdLoader.ids;
            AdLoader.load(this, SplashActivity.class.getName(), null);
            AdRequest.Builder builder = new AdRequest.Builder();
            new SplashAdListener(this);
            InterstitialAd.load(this, getString(R.string.ad_popup_id), builder.build(), new SplashAdCallback(this));
            // Falls back to the next screen after a delay.
            w8_2 source = new w8_2();
            fc.a_2 single = new fc.a_2<>(source);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            hc.a_2 scheduler = lc.a_2.a;
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // 4000 in MILLISECONDS is 4 seconds before onTimeout runs.
            fc.b_2 delayed = new fc.b_2<>(single, 4000L, unit, scheduler);
            g_2 mainScheduler = ub.b_2.a();
            h_2 observed = new fc.d_2<>(delayed, mainScheduler);
            yb.b_2 onTimeout = new yb.b_2() {
                @Override
                public final void accept(Object obj) {
                    zc.j_2.f("it", (nc.k_2) obj);
                    Log.d("SplashActivity", "The interstitial wasn't loaded yet.");
                    SplashActivity splashActivity = SplashActivity.this;
                    SplashActivity.openNextScreen(splashActivity, splashActivity.getIntent().getStringExtra("android.intent.extra.TEXT"));
                    splashActivity.disposables.b();
                }
            };
            // Errors go to SplashErrorLogger, which only logs them.
            cc.c_2 observer = new cc.c_2<>(onTimeout, SplashErrorLogger.INSTANCE);
            observed.a(observer);
            lj.f(observer, this.disposables);
            SplashBinding currentBinding = this.splashBinding;
            if (currentBinding != null) {
                // The content view is set last, after both ad loads and the timer have started.
                setContentView((ConstraintLayout) currentBinding.root);
                return;
            } else {
                zc.j_2.l("binding");
                throw null;
            }
        }
        // Thrown when the layout has no iconSplash view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iconSplash)));
    }

    @Override
    public final void onDestroy() {
        // This is the same call onTimeout makes after navigating. It runs before super.onDestroy.
        this.disposables.b();
        super.onDestroy();
    }
}
