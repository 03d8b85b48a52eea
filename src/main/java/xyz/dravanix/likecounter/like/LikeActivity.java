/*
 * Shows one post and lets the user share it, save it, and pick watermark and text-colour options.
 * onCreate builds the LikeViewModel, binds the layout and sets up the toolbar. It then starts the
 * loading-dialog observer and fills the model in one of two ways: from a shared link in the
 * intent's text extra, fetched by a coroutine, or from a parcelled post. onResume loads ads,
 * registers the post and visibility observers once, and wires the buttons and radio groups. The
 * click subscriptions live in a CompositeDisposable that onDestroy disposes. Before each use,
 * viewModel or binding is re-read and checked, and an exception is thrown if it was never set.
 */
package xyz.dravanix.likecounter.like;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.imaging.AdLoader;
import databinding.LikeCardBaseBinding;
import databinding.PostDetailBaseBinding;
import databinding.PostItemBaseBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import download.DownloadApi;
import download.DownloadProgressViewModel;
import download.ProgressListener;
import errors.ErrorConsumers;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.like.CardVisibilityAction;
import app.like.CheckedChangeHandler;
import app.like.DelayedTask;
import app.like.DownloadConsumer;
import app.like.FullScreenCallback;
import app.like.GetPostCoroutine;
import app.like.IllegalResponseAction;
import app.like.InterstitialLoadCallback;
import app.like.LikeViewModel;
import app.like.LikeViewModelFactory;
import app.like.PostObserver;
import app.like.RadioCheckListener;
import app.like.ShareDialogConsumer;
import app.like.WatermarkVisibilityObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.ui.BindingActivity;
import xyz.dravanix.likecounter.MainOldActivity;
import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.SplashActivity;
import xyz.dravanix.likecounter.model.Event;

public final class LikeActivity extends BindingActivity<PostDetailBaseBinding> {
  public static final int INITIAL_COUNT = 0;

  /**
   * Collects the click subscriptions made in onResume so that onDestroy can end them all in one
   * call.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public LikeCardBaseBinding navigator;
  public PostDetailBaseBinding binding;
  public LikeViewModel viewModel;
  /**
   * Lazily resolves a DownloadProgressViewModel from this activity's store, default factory and
   * creation extras, each supplied by a getter that reads the activity only when the value is
   * first needed.
   */
  public final ViewModelLazy viewModelDelegate;
  public PostItemBaseBinding toolbarBinding;
  /** Set once the post and badge observers are registered; they stay for the activity's life. */
  private boolean observing;

  public LikeActivity() {
    // The getters only hold a reference to the activity, so building them in the constructor does
    // not touch the view-model store before the activity is ready.
    DefaultFactoryGetter factoryGetter = new DefaultFactoryGetter(this);
    viewModelDelegate = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(DownloadProgressViewModel.class),
      new ViewModelStoreGetter(this),
      factoryGetter,
      new CreationExtrasGetter(this)
    );
  }


  /**
   * Order matters here: the model must exist before binding.setViewModel and before the repository
   * is attached, and binding must be set before the toolbar is installed and the final content
   * view is set.
   */
  @Override
  public final void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    final Application application = getApplication();
    Intrinsics.checkNotNullExpressionValue(application, "application");

    // The provider keeps the model in this activity's view-model store, so a configuration change
    // gets the same instance back instead of calling the factory again.
    LikeViewModelFactory factory = new LikeViewModelFactory(application);
    viewModel = new ViewModelProvider(getViewModelStore(), factory).get(LikeViewModel.class);

    setContentView(R.layout.activity_like);
    // Binds the first child of the content frame, which is the root that setContentView just
    // inflated. Giving the binding a lifecycle owner lets layout expressions follow LiveData
    // values in the model.
    ViewDataBinding viewDataBinding = DataBindingUtil.bind(((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
    viewDataBinding.setLifecycleOwner(this);
    binding = (PostDetailBaseBinding) viewDataBinding;

    LikeViewModel boundModel = viewModel;
    // Kotlin-style guard: an unset property throws UninitializedPropertyAccessException naming it.
    // The throw null that follows is never reached; it only marks the branch as ending.
    if (boundModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    binding.setViewModel(boundModel);
    LikeViewModel progressModel = viewModel;
    if (progressModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // Gives the model a download repository whose listener computes a whole percentage for each
    // progress report and hands a DelayedTask to runOnUiThread. runOnUiThread runs the task at
    // once on the main thread and otherwise queues it there.
    progressModel.repository = DownloadApi.Companion.create(new ProgressListener() {
      @Override
      public void onProgress(long downloaded, long total) {
        // The multiplication comes before the division so that integer division does not round
        // small fractions down to zero. For example, 250 of 1000 bytes gives 25, and 999 of 1000
        // gives 99.
        long progress = (downloaded * 100) / total;
        DelayedTask task = new DelayedTask(0);
        LikeActivity.this.runOnUiThread(task);
      }
    });
    PostDetailBaseBinding toolbarHost = binding;
    if (toolbarHost == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The layout's toolbar becomes the action bar, so the inflated menu and the up arrow appear in
    // it and reach onOptionsItemSelected.
    setSupportActionBar(toolbarHost.toolbar);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    List<String> names = AdLoader.names;
    // Passes this screen's class name as the key and NoOpAction as the callback, so nothing runs
    // when the load finishes.
    AdLoader.load(this, "xyz.dravanix.likecounter.like.LikeActivity", NoOpAction.INSTANCE);
    LikeViewModel loadingModel = viewModel;
    if (loadingModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Converts the model's loading-state flow to lifecycle-bound LiveData and drops consecutive
    // equal values, so an event equal to the previous one does not reach the handler again.
    LiveData loadingData = Transformations.distinctUntilChanged(FlowLiveDataConversions.asLiveData(loadingModel.loadingState));

    // Opens the loading dialog for each loading event.
    final class EventHandler extends Lambda implements Function1 {
      /**
       * Hands each event a LoadingInfoHandler bound to this activity; the handler decides from the
       * info whether a dialog is shown.
       */
      @Override
      public final Object invoke(Object event) {
        ((Event) event).get(new LoadingInfoHandler(LikeActivity.this));
        return Unit.INSTANCE;
      }

      public EventHandler() {
        super(1);
      }
    }

    // ObserverAdapter turns the lambda into a LiveData Observer. Observing with this activity as
    // owner stops delivery once the activity is destroyed.
    loadingData.observe(this, new ObserverAdapter(new EventHandler()));
    // A link shared into the app arrives as the standard send-text extra. When it is absent, the
    // screen falls back to a post passed in as a parcelable under post_extra.
    String url = getIntent().getStringExtra("android.intent.extra.TEXT");
    Log.d("xyz.dravanix.likecounter.like.LikeActivity", "link link : " + url);
    if (url == null) {
      LikeViewModel model = viewModel;
      if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }

      model.postData.setValue(getIntent().getParcelableExtra("post_extra"));
    } else {
      LikeViewModel model = viewModel;
      if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }

      model.getTitleData().setValue(url);
      model = viewModel;
      if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }

      Object titleData = model.getTitleData().getValue();
      if (titleData == null) {
        Toast.makeText(this.getApplicationContext(), this.getString(R.string.toast_no_link), Toast.LENGTH_LONG).show();
      } else {
        model = viewModel;
        if (model == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }

        String data = (String) model.getTitleData().getValue();
        // A null title counts as empty, and only a non-empty link starts the fetch. For example,
        // an empty shared string leaves the screen with no post request.
        boolean result = Intrinsics.areEqual(data != null ? data : "", "");
        if (!result) {
          model = viewModel;
          if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }

          IllegalResponseAction action = new IllegalResponseAction(this);
          // Runs GetPostCoroutine in the model's viewModelScope, so the fetch survives activity
          // recreation and is cancelled only when the model is cleared. IllegalResponseAction
          // gives the coroutine a path back to this activity.
          BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPostCoroutine(model, action));
        }
      }
    }

    ViewDataBinding rootBinding = binding;
    if (rootBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    setContentView(rootBinding.getRoot());
  }


  @Override
  public final boolean onCreateOptionsMenu(final Menu menu) {

    final MenuInflater inflater = this.getMenuInflater();
    // Inflates the menu that contains the menu_instagram item handled in onOptionsItemSelected.
    inflater.inflate(R.menu.menu_instagram, menu);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final void onResume() {
    super.onResume();

    LikeViewModel model = viewModel;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    Log.d("xyz.dravanix.likecounter.like.LikeActivity", "viewModel link : " + String.valueOf(model.getTitleData().getValue()));
    List<String> names = AdLoader.names;
    // Ads are requested again at every resume, this time keyed by the splash screen's class name
    // and with no callback. An interstitial load also starts, whose callback receives this
    // activity and a fresh FullScreenCallback.
    AdLoader.load(this, SplashActivity.class.getName(), null);

    AdRequest request = (new AdRequest.Builder()).build();
    FullScreenCallback callback = new FullScreenCallback();
    InterstitialAd.load(this, getString(R.string.ad_popup_id), request, new InterstitialLoadCallback(this, callback));

    // onResume runs at every return to the foreground, and the flag stops a later resume from
    // adding another copy of each observer.
    if (!observing) {
      observing = true;
      model = viewModel;
      if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }

      // postData, centerVisible and cornerVisible each get an observer built around this activity.
      // Because the observers are tied to this activity's lifecycle, they deliver only while it is
      // at least started.
      model.postData.observe(this, new PostObserver(this));
      model = viewModel;
      if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }

      model.centerVisible.observe(this, new ObserverAdapter(new CardVisibilityAction(this)));
      model = viewModel;
      if (model == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }

      model.cornerVisible.observe(this, new WatermarkVisibilityObserver(this));
    }
    PostDetailBaseBinding currentBinding = binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    Button postButton = currentBinding.postButton;
    Intrinsics.checkNotNullExpressionValue(postButton, "binding.postButton");

    // throttleFirst passes the first click and ignores the others within the next 400 ms. For
    // example, taps at 0, 150 and 450 ms give two share actions, at 0 and 450.
    Observable postClicks = RxView.clicks(postButton).throttleFirst(400L, TimeUnit.MILLISECONDS);
    ShareDialogConsumer consumer = new ShareDialogConsumer<>(this);
    // Errors go to ErrorConsumers.DEFAULT instead of ending in RxJava's global error handler. The
    // subscription is added to disposables so that onDestroy can end it.
    Disposable postObserver = postClicks.subscribe(consumer, ErrorConsumers.DEFAULT);
    disposables.add(postObserver);

    currentBinding = binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    Button saveButton = currentBinding.saveButton;
    Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveButton");

    // Save clicks are throttled the same way, then moved to the main thread before
    // DownloadConsumer receives them.
    Observable saveClicks = RxView.clicks(saveButton).throttleFirst(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    DownloadConsumer downloadConsumer = new DownloadConsumer<>(this);
    Disposable saveObserver = saveClicks.subscribe(downloadConsumer, ErrorConsumers.DEFAULT);
    disposables.add(saveObserver);

    currentBinding = binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RadioCheckListener watermarkRadioIdListener = new RadioCheckListener(this, 0);
    // setOnCheckedChangeListener holds a single listener, so each resume replaces the previous
    // listeners on both radio groups rather than adding more.
    currentBinding.watermarkRadioGroup.setOnCheckedChangeListener(watermarkRadioIdListener);

    currentBinding = binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    CheckedChangeHandler textColorRadioIdListener = new CheckedChangeHandler(this, 0);
    currentBinding.textColorRadioGroup.setOnCheckedChangeListener(textColorRadioIdListener);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Ends every click subscription collected in onResume. Once disposed, the CompositeDisposable
    // also disposes anything added to it afterwards.
    disposables.dispose();
  }

  @Override
  public final boolean onOptionsItemSelected(final MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");

    // The up arrow starts MainOldActivity with a flag set on the intent. The menu item passes the
    // stored link to a helper. Both cases then fall through to the superclass handler.
    switch (item.getItemId()) {
      case android.R.id.home:
        Intent backIntent = new Intent(this, MainOldActivity.class);
        backIntent.setFlags(536870912);
        startActivity(backIntent);
        break;
      case R.id.menu_instagram:
        LikeViewModel model = viewModel;
        if (model == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }

        String link = (String) model.getTitleData().getValue();
        // The title is set only on the shared-link path, so after a parcelled post it may be null,
        // and the item then does nothing.
        if (link != null) {
          androidx.compose.ui.platform.p_2.n(this, link);
        }
    }
    return super.onOptionsItemSelected(item);
  }
}
