/*
 * Screen for reposting one image given by a file URI: onCreate binds the layout to a
 * ManualRegramViewModel, loads the image with Coil, and connects the watermark text, three radio
 * groups and the save button to that view model. View-model LiveData (pending URL, save state,
 * badge gravity) is observed for the activity's lifecycle, while the Rx save-click subscription
 * lives in disposables until onDestroy. The other callbacks read viewModel or binding, so onCreate
 * must run first, or the Kotlin guards throw UninitializedPropertyAccessException. Back and home
 * both start MainOldActivity instead of finishing normally.
 */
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.jakewharton.rxbinding4.view.RxView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import errors.ErrorConsumers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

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

import app.ui.BindingActivity;
import androidx.compose.ui.platform.p_2;

import xyz.dravanix.likecounter.MainOldActivity;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.like.CreationExtrasGetter;
import xyz.dravanix.likecounter.like.DefaultFactoryGetter;
import xyz.dravanix.likecounter.like.NoOpAction;
import xyz.dravanix.likecounter.like.ObserverAdapter;
import xyz.dravanix.likecounter.like.ViewModelStoreGetter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ManualRegramActivity extends BindingActivity<PostEditBindingBase> implements ProgressListener {

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Typed as ManualRegramViewModel but read through RegramViewModel locals, so only members
     * declared on RegramViewModel are used here.
     */
    public ManualRegramViewModel viewModel;

    /**
     * Owns the throttled save-click subscription; disposing it in onDestroy stops the click stream
     * from keeping a reference to this activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Data binding for the content view, created in onCreate after setContentView; every view is
     * reached through it.
     */
    public PostEditBindingBase binding;

    /**
     * Deferred DownloadProgressViewModel: the constructor only records how to get the store,
     * factory and creation extras, and nothing is built until viewModelLazy.getValue() is called.
     */
    public final ViewModelLazy viewModelLazy;

    public ViewDataBinding bindingBase;

    /**
     * ANDing with the complement mask clears that single bit and leaves every other system UI
     * visibility flag as it was.
     */
    public void clearLightStatusBar(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clears the light status bar flag
        view.setSystemUiVisibility(view.getSystemUiVisibility() & -8193);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider returns the instance already stored for this activity when one exists,
        // for example after a rotation, so view-model state survives recreation;
        // RegramViewModelFactory is only asked to build it the first time.
        this.viewModel = new ViewModelProvider(this, new RegramViewModelFactory()).get(ManualRegramViewModel.class);
        setContentView(R.layout.activity_manual_regram);
        View decorView = getWindow().getDecorView();
        // The first child of android.R.id.content is the root that setContentView just inflated,
        // so this bind must come after setContentView.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(
                ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0));
        // Without a lifecycle owner, LiveData used in layout expressions would not refresh the
        // views when its value changes.
        viewDataBinding.setLifecycleOwner(this);
        PostEditBindingBase postEditBindingBase = this.binding = (PostEditBindingBase) viewDataBinding;
        RegramViewModel regramViewModel = this.viewModel;
        if (regramViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Exposes the view model to the layout as its repost variable, so binding expressions read
        // the same instance this activity writes to.
        postEditBindingBase.setRepost(regramViewModel);
        PostEditBindingBase postEditBindingBase2 = this.binding;
        if (postEditBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = postEditBindingBase2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        StatusBarUtilKt.setLightStatusBar(view, this);
        PostEditBindingBase postEditBindingBase3 = this.binding;
        if (postEditBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar becomes the action bar; the up arrow enabled next reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(postEditBindingBase3.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        AdLoader.load(this, "xyz.dravanix.likecounter.repost.ManualRegramActivity", NoOpAction.INSTANCE);
        Bundle extras = getIntent().getExtras();
        // url stays null when the intent has no extras or no file_uri entry, and it is handed to
        // Uri.parse as it is.
        String url = extras != null ? extras.getString("file_uri") : null;
        PostEditBindingBase postEditBindingBase4 = this.binding;
        if (postEditBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = postEditBindingBase4.postImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.postImageView");
        Uri parse = Uri.parse(url);
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(parse);
        requestBuilder.target(new ImageViewTarget(imageView));
        // Hardware bitmaps keep their pixels in GPU memory where software code cannot read them;
        // turning them off keeps the loaded image readable, for example for drawing onto a canvas.
        requestBuilder.allowHardware(false);
        // enqueue is asynchronous: onCreate carries on, and the ImageViewTarget sets the drawable
        // once decoding finishes.
        imageLoader.enqueue(requestBuilder.build());
        RegramViewModel regramViewModel2 = this.viewModel;
        if (regramViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Reading the Lazy creates the pending-URL LiveData through TitleDataFactory on first use;
        // later reads return that same instance.
        LiveData pendingUrl = (MutableLiveData) regramViewModel2.pendingUrl.getValue();
        ImageLinkObserver observer = new ImageLinkObserver(this);
        // observe ties delivery to this activity's lifecycle: ImageLinkObserver gets values only
        // while the activity is started and is removed on destroy, so no manual unregistering is
        // needed.
        pendingUrl.observe(this, new ObserverAdapter(observer));
        InterstitialAd.load(this, getString(R.string.ad_popup_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        Intrinsics.checkNotNullParameter(ad, "p0");
                        super.onAdLoaded(ad);
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError error) {
                        Intrinsics.checkNotNullParameter(error, "p0");
                        super.onAdFailedToLoad(error);
                    }
                });
        PostEditBindingBase postEditBindingBase5 = this.binding;
        if (postEditBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = postEditBindingBase5.watermarkEditText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.watermarkEditText");
        // Only onTextChanged acts: each edit copies the full current text into caption, replacing
        // its initial Watermark. Typing "ab" sets caption to "a" and then to "ab".
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                RegramViewModel watermarkViewModel = ManualRegramActivity.this.viewModel;
                if (watermarkViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                watermarkViewModel.caption.setValue(String.valueOf(sequence));
            }

            @Override
            public final void afterTextChanged(Editable editable) {}

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        AdLoader.refresh(this, new ManualAdLoadCallback(this));
        RegramViewModel regramViewModel3 = this.viewModel;
        if (regramViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The first read creates the save-state LiveData already holding Loading.LOADING (code 0),
        // so ManualBindingAction receives that value as soon as the activity starts, before any
        // save happens.
        LiveData saveState = (MutableLiveData) regramViewModel3.saveState.getValue();
        ManualBindingAction action = new ManualBindingAction(this);
        saveState.observe(this, new ObserverAdapter(action));
        RegramViewModel regramViewModel4 = this.viewModel;
        if (regramViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The badge LiveData starts at bottom|start from DefaultGravityFactory, so
        // ManualGravityAction first sees 8388691 and then each value set on it later.
        LiveData badgeLiveData = regramViewModel4.getBadgeLiveData();
        ManualGravityAction action2 = new ManualGravityAction(this);
        badgeLiveData.observe(this, new ObserverAdapter(action2));
        PostEditBindingBase postEditBindingBase6 = this.binding;
        if (postEditBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton saveButton = postEditBindingBase6.saveButton;
        Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveButton");
        // Save clicks are throttled to one per 600 ms and handled on the main thread
        Observable saveClicks = RxView.clicks(saveButton).throttleFirst(600L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        PostShareConsumer consumer = new PostShareConsumer(this);
        // Clicks that pass the throttle go to PostShareConsumer and stream errors go to
        // ErrorConsumers.DEFAULT. Taps at 0, 200 and 700 ms produce two events, at 0 and 700 ms.
        Disposable saveObserver = saveClicks.subscribe(consumer, ErrorConsumers.DEFAULT);
        // Adding to disposables is what lets onDestroy cancel this subscription.
        disposables.add(saveObserver);
        PostEditBindingBase postEditBindingBase7 = this.binding;
        if (postEditBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each radio group gets its own listener bound to this activity; the second constructor
        // argument is 0 here and 1 for the other two groups, and is passed as given.
        RegramCheckListener watermarkListener = new RegramCheckListener(this, 0);
        postEditBindingBase7.watermarkRadioGroup.setOnCheckedChangeListener(watermarkListener);
        PostEditBindingBase postEditBindingBase8 = this.binding;
        if (postEditBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RadioCheckListener textColorListener = new RadioCheckListener(this, 1);
        postEditBindingBase8.textColorRadioGroup.setOnCheckedChangeListener(textColorListener);
        PostEditBindingBase postEditBindingBase9 = this.binding;
        if (postEditBindingBase9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckedChangeHandler shapeListener = new CheckedChangeHandler(this, 1);
        postEditBindingBase9.shapeRadioGroup.setOnCheckedChangeListener(shapeListener);
    }

    @Override
    public final void onProgress(long bytes, long totalBytes) {
        long percent = (bytes * ((long) 100)) / totalBytes;
        // runOnUiThread runs DelayedTask(1) at once when already on the main thread and otherwise
        // posts it there.
        runOnUiThread(new DelayedTask(1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_instagram, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The toolbar up arrow takes the same path as the system back key.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.menu_instagram) {
            RegramViewModel regramViewModel = this.viewModel;
            if (regramViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The current pending URL is read once without observing; while it is null, selecting
            // the item does nothing.
            String url = (String) ((MutableLiveData) regramViewModel.pendingUrl.getValue()).getValue();
            if (url != null) {
                p_2.n(this, url);
            }
        }
        // Both handled ids still fall through to super, so the return value comes from the default
        // implementation rather than a fixed true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished directly. With
        // clear-top, if MainOldActivity is already in the task, the activities above it, this one
        // included, are closed; otherwise a new MainOldActivity is pushed on top and this screen
        // stays beneath it.
        Intent intent = new Intent(this, MainOldActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        // Disposing before super.onDestroy stops further save clicks from reaching
        // PostShareConsumer while the activity tears down.
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        RegramViewModel regramViewModel = this.viewModel;
        // The viewModel check only chooses between refreshing and throwing; the view model itself
        // is not passed to AdLoader.refresh.
        if (regramViewModel != null) {
            AdLoader.refresh(this, new ManualAdLoadCallback(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public ManualRegramActivity() {
        DefaultFactoryGetter factoryProducer = new DefaultFactoryGetter(this);
        // Reflection turns the Java class into the Kotlin class that ViewModelLazy expects.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DownloadProgressViewModel.class), new ViewModelStoreGetter(this),
                factoryProducer, new CreationExtrasGetter(this));
    }
}
