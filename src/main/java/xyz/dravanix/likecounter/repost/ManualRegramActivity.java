package xyz.dravanix.likecounter.repost;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.g_2;
import androidx.compose.ui.platform.p_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.y0_2;

import coil.target.ImageViewTarget;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.lj;

import databinding.PostEditBindingBase;

import download.DownloadProgressViewModel;
import download.ProgressListener;

import app.imaging.AdLoader;
import app.imaging.StatusBarUtilKt;

import java.util.concurrent.TimeUnit;

import app.like.CheckedChangeHandler;
import app.like.DelayedTask;
import app.like.RadioCheckListener;

import app.media.ImageLinkObserver;
import app.media.ManualAdLoadCallback;
import app.media.ManualBindingAction;
import app.media.ManualGravityAction;
import app.media.PostShareConsumer;
import app.media.RegramCheckListener;
import app.media.RegramViewModelFactory;

import p3.f_2;

import app.ui.BindingActivity;

import xyz.dravanix.likecounter.MainOldActivity;
import xyz.dravanix.likecounter.R;

import zc.j_2;
import zc.r_2;

/**
 * Repost screen for one image. It shows the image from the "file_uri" extra, edits watermark text,
 * position, colour and shape, and passes throttled save clicks to PostShareConsumer.
 */
public final class ManualRegramActivity extends BindingActivity<PostEditBindingBase> implements ProgressListener {

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    public RegramViewModel viewModel;

    /**
     * Holds the save-button subscription so onDestroy can dispose it and the click stream does not
     * outlive the activity.
     */
    public final wb.a_2 disposables = new wb.a_2();

    public PostEditBindingBase binding;

    public final w0_2 viewModelLazy;

    public ViewDataBinding bindingBase;

    /**
     * The mask -8193 is ~0x2000, so only that one bit is cleared and every other system UI
     * visibility flag is kept as it was.
     */
    public void clearLightStatusBar(View view) {
        j_2.f("view", view);
        // Clears the light status bar flag
        view.setSystemUiVisibility(view.getSystemUiVisibility() & -8193);
    }

    /**
     * The view model is fetched before the binding is built because it is set as the binding's
     * repost variable. Each null check on binding or viewModel throws instead of going on.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = (RegramViewModel) new y0_2(this, new RegramViewModelFactory()).a(RegramViewModel.class);
        setContentView(R.layout.activity_manual_regram);
        View decorView = getWindow().getDecorView();
        ViewDataBinding viewDataBinding = androidx.databinding.d_2.a(null,
                (ViewGroup) decorView.findViewById(android.R.id.content), 0,
                R.layout.activity_manual_regram);
        viewDataBinding.W(this);
        PostEditBindingBase postEditBindingBase = this.binding = (PostEditBindingBase) viewDataBinding;
        RegramViewModel regramViewModel = this.viewModel;
        if (regramViewModel == null) {
            j_2.l("viewModel");
            throw null;
        }
        postEditBindingBase.setRepost(regramViewModel);
        PostEditBindingBase postEditBindingBase2 = this.binding;
        if (postEditBindingBase2 == null) {
            j_2.l("binding");
            throw null;
        }
        View view = postEditBindingBase2.U;
        j_2.e("binding.root", view);
        StatusBarUtilKt.setLightStatusBar(view, this);
        PostEditBindingBase postEditBindingBase3 = this.binding;
        if (postEditBindingBase3 == null) {
            j_2.l("binding");
            throw null;
        }
        N(postEditBindingBase3.toolbar);
        f.a_2 actionBar = M();
        if (actionBar != null) {
            actionBar.m(true);
        }
        AdLoader.load(this, "xyz.dravanix.likecounter.repost.ManualRegramActivity", UnitCallback.INSTANCE);
        Bundle extras = getIntent().getExtras();
        // Null when the launching intent has no extras or no "file_uri" entry.
        String url = extras != null ? extras.getString("file_uri") : null;
        PostEditBindingBase postEditBindingBase4 = this.binding;
        if (postEditBindingBase4 == null) {
            j_2.l("binding");
            throw null;
        }
        ImageView imageView = postEditBindingBase4.postImageView;
        j_2.e("binding.postImageView", imageView);
        Uri parse = Uri.parse(url);
        f_2 imageLoader = g_2.k(imageView.getContext());
        y3.g_2.a_2 requestBuilder = new y3.g_2.a_2(imageView.getContext());
        requestBuilder.c = parse;
        requestBuilder.d = new ImageViewTarget(imageView);
        requestBuilder.M = null;
        requestBuilder.N = null;
        requestBuilder.O = 0;
        requestBuilder.r = Boolean.FALSE;
        imageLoader.a(requestBuilder.a());
        RegramViewModel regramViewModel2 = this.viewModel;
        if (regramViewModel2 == null) {
            j_2.l("viewModel");
            throw null;
        }
        LiveData pendingUrl = (c0_2) regramViewModel2.pendingUrl.getValue();
        ImageLinkObserver observer = new ImageLinkObserver(this);
        pendingUrl.e(this, new LiveDataObserver(observer));
        InterstitialAd.load(this, getString(R.string.ad_popup_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        j_2.f("p0", ad);
                        super.onAdLoaded(ad);
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError error) {
                        j_2.f("p0", error);
                        super.onAdFailedToLoad(error);
                    }
                });
        PostEditBindingBase postEditBindingBase5 = this.binding;
        if (postEditBindingBase5 == null) {
            j_2.l("binding");
            throw null;
        }
        TextView textView = postEditBindingBase5.watermarkEditText;
        j_2.e("binding.watermarkEditText", textView);
        // Every edit copies the whole current text into the view model's watermark. The before and
        // after callbacks do nothing.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                RegramViewModel watermarkViewModel = ManualRegramActivity.this.viewModel;
                if (watermarkViewModel == null) {
                    j_2.l("viewModel");
                    throw null;
                }
                watermarkViewModel.watermark.j(String.valueOf(sequence));
            }

            @Override
            public final void afterTextChanged(Editable editable) {}

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        // The same refresh runs again in onResume.
        AdLoader.refresh(this, new ManualAdLoadCallback(this));
        RegramViewModel regramViewModel3 = this.viewModel;
        if (regramViewModel3 == null) {
            j_2.l("viewModel");
            throw null;
        }
        LiveData saveState = (c0_2) regramViewModel3.saveState.getValue();
        ManualBindingAction action = new ManualBindingAction(this);
        saveState.e(this, new LiveDataObserver(action));
        RegramViewModel regramViewModel4 = this.viewModel;
        if (regramViewModel4 == null) {
            j_2.l("viewModel");
            throw null;
        }
        LiveData badgeLiveData = regramViewModel4.getBadgeLiveData();
        ManualGravityAction action2 = new ManualGravityAction(this);
        badgeLiveData.e(this, new LiveDataObserver(action2));
        PostEditBindingBase postEditBindingBase6 = this.binding;
        if (postEditBindingBase6 == null) {
            j_2.l("binding");
            throw null;
        }
        AppCompatButton saveButton = postEditBindingBase6.saveButton;
        j_2.e("binding.saveButton", saveButton);
        // Save clicks are throttled to one per 600 ms and handled on the main thread
        vb.d_2 observeOn = new qb.a_2(saveButton).d(600L, TimeUnit.MILLISECONDS).a(ub.b_2.a());
        // Each click that gets through the 600 ms throttle reaches this consumer on the main
        // thread.
        PostShareConsumer consumer = new PostShareConsumer(this);
        a6.b_2 errorConsumer = a6.b_2.C;
        cc.d_2 clickObserver = new cc.d_2<>(consumer, errorConsumer);
        observeOn.b(clickObserver);
        // Registered in disposables so onDestroy ends the click subscription.
        lj.f(clickObserver, disposables);
        PostEditBindingBase postEditBindingBase7 = this.binding;
        if (postEditBindingBase7 == null) {
            j_2.l("binding");
            throw null;
        }
        // Each radio group gets its own listener. The int argument is 0 for watermark and 1 for
        // text colour and shape.
        RegramCheckListener watermarkListener = new RegramCheckListener(this, 0);
        postEditBindingBase7.watermarkRadioGroup.setOnCheckedChangeListener(watermarkListener);
        PostEditBindingBase postEditBindingBase8 = this.binding;
        if (postEditBindingBase8 == null) {
            j_2.l("binding");
            throw null;
        }
        RadioCheckListener textColorListener = new RadioCheckListener(this, 1);
        postEditBindingBase8.textColorRadioGroup.setOnCheckedChangeListener(textColorListener);
        PostEditBindingBase postEditBindingBase9 = this.binding;
        if (postEditBindingBase9 == null) {
            j_2.l("binding");
            throw null;
        }
        CheckedChangeHandler shapeListener = new CheckedChangeHandler(this, 1);
        postEditBindingBase9.shapeRadioGroup.setOnCheckedChangeListener(shapeListener);
    }

    /**
     * The percentage is bytes * 100 / totalBytes; for example, 512 of 2048 bytes gives 25. A
     * totalBytes of 0 throws ArithmeticException. The UI task goes through runOnUiThread so it
     * runs on the main thread whatever thread reports progress.
     */
    @Override
    public final void onProgress(long bytes, long totalBytes) {
        long percent = (bytes * ((long) 100)) / totalBytes;
        runOnUiThread(new DelayedTask(1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_instagram, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home acts like back. The Instagram item opens the pending URL only once one has been set.
     * Both paths still fall through to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        j_2.f("item", item);
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.menu_instagram) {
            RegramViewModel regramViewModel = this.viewModel;
            if (regramViewModel == null) {
                j_2.l("viewModel");
                throw null;
            }
            String url = (String) ((c0_2) regramViewModel.pendingUrl.getValue()).d();
            if (url != null) {
                p_2.n(this, url);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * If MainOldActivity is already in the task, CLEAR_TOP finishes everything above it, this
     * screen included. super is never called here.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainOldActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864);
        startActivity(intent);
    }

    /**
     * Subscriptions are disposed before the activity is torn down.
     */
    @Override
    public final void onDestroy() {
        this.disposables.b();
        super.onDestroy();
    }

    /**
     * viewModel is always set in onCreate before the first resume, so the throwing branch is
     * reached only if that order changes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        RegramViewModel regramViewModel = this.viewModel;
        if (regramViewModel != null) {
            AdLoader.refresh(this, new ManualAdLoadCallback(this));
        } else {
            j_2.l("viewModel");
            throw null;
        }
    }

    /**
     * Passes providers rather than the store, factory and extras themselves, since the activity
     * cannot supply those before it is attached.
     */
    public ManualRegramActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        this.viewModelLazy = new w0_2<>(r_2.a(DownloadProgressViewModel.class), new ViewModelStoreProvider(this),
                factoryProducer, new SavedStateProvider(this));
    }
}
