/*
 * Shows the user's post list and offers ways to pick media to repost. onCreateView inflates the
 * layout, builds the binding holder, makes sure a shared ImageLoader exists and starts its load
 * task on a new thread, and registers a media picker whose first chosen item opens
 * ManualRegramActivity. onActivityCreated runs after the view exists; it starts an interstitial ad
 * load, wires the adapter's click handlers and layout manager, then creates the ViewModel and
 * observes its loading state and merged posts. showNoPostsCard adds an empty-state card with a
 * gallery button and keeps its view in noPostsView.
 */
package xyz.dravanix.likecounter.postlist;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.TutorialBaseBinding;

import callback.ImageLoadCallback;

import app.click.ClickHandler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import contract.MediaPickerContract;

import java.util.Collection;
import java.util.List;

import media.PickedMedia;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import picker.ImagePicker;

import result.CallbackAdapter;

import app.postlist.ui.DeleteClickHandler;
import app.postlist.ui.EmulatorStateHandler;
import app.postlist.ui.InterstitialLoadCallback;
import app.postlist.ui.OpenLikeHandler;
import app.postlist.ui.PhotoPickerCallback;
import app.postlist.ui.PostListAdapter;
import app.postlist.ui.PostsLoadedHandler;

import app.imaging.AdLoader;
import util.ImageLoadTask;
import util.ImageLoader;

import viewbinding.ViewBindingHolder;

import app.ui.ViewModelFactory;
import app.ui.PostListViewModel;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.like.ObserverAdapter;
import xyz.dravanix.likecounter.repost.ManualRegramActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostListFragment extends Fragment {

    public static final int DEFAULT_VALUE;
    public static final int defaultFlags = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * One adapter instance lives as long as the fragment and is attached to the RecyclerView again
     * each time onActivityCreated runs.
     */
    public final PostListAdapter postAdapter = new PostListAdapter();
    /**
     * Set in onCreateView; read it through getBinding, which throws if the view has not been
     * created yet.
     */
    public ViewBindingHolder binding;
    public InterstitialAd interstitialAd;
    public ImagePicker imagePicker;
    /**
     * Passed to ManualRegramActivity along with the picked file and read when the result arrives,
     * so a change made before then applies to that pick.
     */
    public String mediaType = "image";
    /**
     * Holds the empty-state card once showNoPostsCard has run; null until then.
     */
    public View noPostsView;
    /**
     * Registered in the field initializer, while the fragment is being constructed, because
     * activity-result launchers must be registered before the fragment is started; results go to
     * PhotoPickerCallback.
     */
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PhotoPickerCallback(this));

    /**
     * Stays null if onActivityCreated finds no hosting application.
     */
    public PostListViewModel viewModel;

    /**
     * Needs the binding, so call it only after onCreateView. The card is inflated and attached
     * directly into the binding's container view, its button gets a ClickHandler bound to the
     * fragment, and the card's root is stored in noPostsView.
     */
    public static final void showNoPostsCard(PostListFragment fragment) {
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        TutorialBaseBinding cardBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.card_no_posts, (ConstraintLayout) fragment.getBinding().container, true, null);
        cardBinding.infoTextView.setText(fragment.getString(R.string.info_no_post_emulator));
        String openGalleryText = fragment.getString(R.string.open_gallery);
        Button galleryButton = cardBinding.tutorialButton;
        galleryButton.setText(openGalleryText);
        galleryButton.setOnClickListener(new ClickHandler(2, fragment));
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(R.id.mainLayout, 2, R.id.mainLayout, 1);
        constraintSet.connect(R.id.mainLayout, 4, R.id.mainLayout, 3);
        constraintSet.applyTo(cardBinding.rootLayout);
        View cardView = cardBinding.getRoot();
        // The existing params are copied into ConstraintLayout params so the width and height set
        // by inflation carry over.
        ViewGroup.LayoutParams params = cardView != null ? cardView.getLayoutParams() : null;
        if (cardView != null) {
            // Constrain the card to the parent on all four sides
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(params);
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = 0;
            cardView.setLayoutParams(layoutParams);
        }
        cardBinding.executePendingBindings();
        // Setting the lifecycle owner lets LiveData-bound expressions in the card follow the
        // fragment's lifecycle.
        cardBinding.setLifecycleOwner(fragment);
        fragment.noPostsView = cardView;
    }

    /**
     * Returns the holder, or throws UninitializedPropertyAccessException naming binding when
     * onCreateView has not set it yet.
     */
    public final ViewBindingHolder getBinding() {
        ViewBindingHolder it = this.binding;
        if (it != null) {
            return it;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflatedView = inflater.inflate(R.layout.fragment_post_list, container, false);
        ConstraintLayout root = (ConstraintLayout) inflatedView;
        // The RecyclerView is the one child the holder cannot do without; if the layout lacks it,
        // a NullPointerException naming the resource is thrown before any other setup.
        RecyclerView postRecyclerView = ViewBindings.findChildViewById(inflatedView, R.id.postRecyclerView);
        if (postRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(R.id.postRecyclerView)));
        } else {
            binding = new ViewBindingHolder(5, root, root, postRecyclerView);

            Context context = requireActivity();
            // Creates the process-wide loader lazily on first use, built from the application
            // context so it does not keep this activity alive.
            if (ImageLoader.instance == null) {
                Context applicationContext = context.getApplicationContext();
                ImageLoader.instance = new ImageLoader(applicationContext);
            }
            ImageLoader imageLoader = ImageLoader.instance;
            // Run the loader task on a background thread
            new Thread(new ImageLoadTask(imageLoader, new ImageLoadCallback(this))).start();

            // Handles the picker's result list: an empty list, as after a cancelled pick, does
            // nothing; otherwise only the first item's URI is opened, using the mediaType current
            // at that moment.
            final class PickedMediaHandler extends Lambda implements Function1 {
                public PickedMediaHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    List result = (List)value;
                    Intrinsics.checkNotNullParameter(result, "result");
                    if (!((Collection)result).isEmpty()) {
                        Uri uri = ((PickedMedia) CollectionsKt.first(result)).getUri();
                        PostListFragment.this.openManualRegram(uri, PostListFragment.this.mediaType);
                    }

                    return Unit.INSTANCE;
                }
            }

            PickedMediaHandler pickedMediaHandler = new PickedMediaHandler();
            Context pickerContext = requireContext();
            MediaPickerContract contract = new MediaPickerContract();
            // Registered in onCreateView, which still comes before the started state, so a new
            // launcher is registered each time the view is recreated.
            ActivityResultLauncher launcher = registerForActivityResult(contract, new CallbackAdapter<>(pickedMediaHandler));
            imagePicker = new ImagePicker(pickerContext, launcher);
            ConstraintLayout root1 = (ConstraintLayout) getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root1, "binding.root");
            return (View) root1;
        }
    }

    /**
     * Starts ManualRegramActivity with the URI as the string extra file_uri and the type as
     * file_type; fileUri must not be null because toString is called on it.
     */
    public final void openManualRegram(Uri fileUri, String fileType) {
        Intent intent = new Intent(requireContext(), ManualRegramActivity.class);
        intent.putExtra("file_uri", fileUri.toString());
        intent.putExtra("file_type", fileType);
        startActivity(intent);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        List<String> ids = AdLoader.ids;
        Context pickerContext = requireContext();
        AdLoader.load(pickerContext, new InterstitialLoadCallback(this));
        postAdapter.postClickHandler = new OpenLikeHandler(this);
        postAdapter.postLongClickHandler = new DeleteClickHandler(this);
        RecyclerView recyclerView = (RecyclerView) getBinding().content;
        recyclerView.setAdapter(this.postAdapter);

        recyclerView = (RecyclerView) getBinding().content;
        // Without a context no layout manager is set, and a RecyclerView without one lays out no
        // rows.
        if (this.getContext() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        Activity activity = this.getActivity();
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }

        // With no hosting activity or application, the ViewModel is never created and nothing is
        // observed.
        if (application != null) {
            ViewModelFactory viewModelFactory = new ViewModelFactory(application);
            ViewModelStore viewModelStore = getViewModelStore();

            // Create or retrieve ViewModel
            viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(PostListViewModel.class);
            // Both observers are tied to the view lifecycle owner, so they stop when the view is
            // destroyed and do not pile up when a new view is created.
            LiveData loading = viewModel.loading;
            loading.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new EmulatorStateHandler(this)));
            viewModel.mergedPosts.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new PostsLoadedHandler(this)));
        }
    }

}
