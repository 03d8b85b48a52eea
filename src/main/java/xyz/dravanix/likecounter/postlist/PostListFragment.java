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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.CardNoPostsBinding;

import callback.ImageLoadCallback;

import app.click.ClickHandler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import contract.MediaPickerContract;
import contract.PhotoPickerContract;

import java.util.Collection;
import java.util.List;

import media.PickedMedia;

import nc.Unit;

import oc.l_2;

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

import app.ui.FallbackViewModelFactory;
import app.ui.PostListViewModel;

import xyz.dravanix.likecounter.R;
import xyz.dravanix.likecounter.repost.ManualRegramActivity;

import yc.Function1;

import zc.Intrinsics;
import zc.Lambda;

/**
 * Lists saved posts, loads an interstitial ad, and sends picked media to ManualRegramActivity.
 */
public final class PostListFragment extends Fragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final PostListAdapter postAdapter = new PostListAdapter();
    public ViewBindingHolder binding;
    public InterstitialAd interstitialAd;
    public ImagePicker imagePicker;
    /**
     * Sent as file_type when a picked item opens ManualRegramActivity. Starts as "image".
     */
    public String mediaType = "image";
    public View noPostsView;
    public final o_2 galleryLauncher = Z(new PhotoPickerCallback(this), new PhotoPickerContract());

    public PostListViewModel viewModel;

    /**
     * Static, so the fragment is passed explicitly. It needs binding to be set, otherwise
     * getBinding throws. The card is attached to the binding's container and its root is kept in
     * noPostsView.
     */
    public static final void showNoPostsCard(PostListFragment fragment) {
        LayoutInflater layoutInflater = fragment.e0;
        CardNoPostsBinding cardBinding = (CardNoPostsBinding) DataBindingUtil.inflate(
                layoutInflater == null ? fragment.Y(null) : layoutInflater,
                R.layout.card_no_posts, (ConstraintLayout) fragment.getBinding().container, true, null);
        cardBinding.infoText.setText(fragment.getString(R.string.info_no_post_emulator));
        String openGalleryText = fragment.getString(R.string.open_gallery);
        Button galleryButton = cardBinding.galleryButton;
        galleryButton.setText(openGalleryText);
        galleryButton.setOnClickListener(new ClickHandler(2, fragment));
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(R.id.mainLayout, 2, R.id.mainLayout, 1);
        constraintSet.connect(R.id.mainLayout, 4, R.id.mainLayout, 3);
        constraintSet.a(cardBinding.cardLayout);
        View cardView = cardBinding.U;
        ViewGroup.LayoutParams params = cardView != null ? cardView.getLayoutParams() : null;
        // This runs only when the card has a root view. The new params start from the old ones, so
        // width and height carry over.
        if (cardView != null) {
            // Constrain the card to the parent on all four sides
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(params);
            layoutParams.i = 0;
            layoutParams.l = 0;
            layoutParams.t = 0;
            layoutParams.v = 0;
            cardView.setLayoutParams(layoutParams);
        }
        cardBinding.Y();
        cardBinding.W(fragment);
        // Stays null when the card has no root view.
        fragment.noPostsView = cardView;
    }

    /**
     * Throws if called before onCreateView has set binding.
     */
    public final ViewBindingHolder getBinding() {
        ViewBindingHolder it = this.binding;
        if (it != null) {
            return it;
        } else {
            Intrinsics.l("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        View inflatedView = inflater.inflate(R.layout.fragment_post_list, container, false);
        ConstraintLayout root = (ConstraintLayout) inflatedView;
        RecyclerView postRecyclerView = (RecyclerView) androidx.activity.result.j_2.f(inflatedView, R.id.postRecyclerView);
        // The list view is required. Without it the fragment fails at once, naming the missing
        // resource.
        if (postRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(R.id.postRecyclerView)));
        } else {
            binding = new ViewBindingHolder(5, root, root, postRecyclerView);

            Context context = a0();
            // One ImageLoader is shared across uses. It is built from the application context so
            // it does not keep this fragment's activity alive.
            if (ImageLoader.instance == null) {
                Context applicationContext = context.getApplicationContext();
                ImageLoader.instance = new ImageLoader(applicationContext);
            }
            ImageLoader imageLoader = ImageLoader.instance;
            // Run the loader task on a background thread
            new Thread(new ImageLoadTask(imageLoader, new ImageLoadCallback(this))).start();

            // Handles the picked media list. An empty list does nothing. Otherwise one item's URI
            // opens in ManualRegramActivity.
            final class PickedMediaHandler extends Lambda implements Function1 {
                public PickedMediaHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    List result = (List)value;
                    Intrinsics.f("result", result);
                    if (!((Collection)result).isEmpty()) {
                        Uri uri = ((PickedMedia)l_2.N(result)).getUri();
                        // mediaType is read when the result arrives, not when the picker opened,
                        // so a later change to it applies.
                        PostListFragment.this.openManualRegram(uri, PostListFragment.this.mediaType);
                    }

                    // Returns Unit to satisfy the Function1 contract.
                    return Unit.INSTANCE;
                }
            }

            PickedMediaHandler pickedMediaHandler = new PickedMediaHandler();
            Context pickerContext = c0();
            MediaPickerContract contract = new MediaPickerContract();
            o_2 launcher = Z(new CallbackAdapter<>(pickedMediaHandler), contract);
            // Set only when the view was built successfully, since the missing-view branch throws
            // first.
            imagePicker = new ImagePicker(pickerContext, launcher);
            ConstraintLayout root1 = (ConstraintLayout) getBinding().root;
            Intrinsics.e("binding.root", root1);
            return (View) root1;
        }
    }

    /**
     * The receiving activity must read the same "file_uri" and "file_type" keys. The URI travels
     * as a string.
     */
    public final void openManualRegram(Uri fileUri, String fileType) {
        Intent intent = new Intent(c0(), ManualRegramActivity.class);
        intent.putExtra("file_uri", fileUri.toString());
        intent.putExtra("file_type", fileType);
        startActivity(intent);
    }

    @Override
    public final void H() {
        X = true;

        List<String> ids = AdLoader.ids;
        Context pickerContext = c0();
        AdLoader.load(pickerContext, new InterstitialLoadCallback(this));
        postAdapter.postClickHandler = new OpenLikeHandler(this);
        postAdapter.postLongClickHandler = new DeleteClickHandler(this);
        RecyclerView recyclerView = (RecyclerView) getBinding().content;
        recyclerView.setAdapter(this.postAdapter);

        recyclerView = (RecyclerView) getBinding().content;
        if (this.m() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
        }

        Activity activity = this.k();
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }

        // Without an application, no view model is created and nothing is observed, so viewModel
        // stays null.
        if (application != null) {
            FallbackViewModelFactory viewModelFactory = new FallbackViewModelFactory(application);
            ViewModelStore viewModelStore = o();

            // Create or retrieve ViewModel
            viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(PostListViewModel.class);
            LiveData loading = viewModel.loading;
            // Each handler is wrapped in FunctionObserver, whose equality follows the handler
            // rather than the wrapper.
            loading.observe(this.x(), new FunctionObserver(new EmulatorStateHandler(this)));
            viewModel.mergedPosts.observe(this.x(), new FunctionObserver(new PostsLoadedHandler(this)));
        }
    }

}
