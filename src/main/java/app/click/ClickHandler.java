/*
 * Routes a view click to one of four owner objects, chosen by the kind code fixed at construction,
 * so one listener class serves several screens. Kinds 1, 3 and every other value invoke a callback
 * on a dialog or fragment when one is set. Kind 2 starts image selection for PostListFragment. It
 * uses the system photo picker when the device has one. Otherwise it builds a PickerConfig and
 * launches ImagePickerActivity through the fragment's imagePicker launcher.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.esafirm.imagepicker.features.ImagePickerActivity;

import app.imaging.ImageUtilKt;
import app.like.LikeDialogFragment;
import app.media.MultiRegramDialogFragment;
import app.media.SingleRegramFragment;

import config.PickerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import launcher.PickerLauncher;

import xyz.dravanix.likecounter.postlist.PostListFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 1, 2 and 3 each have their own case, and any other value
     * falls to the default.
     */
    public final int kind;
    /**
     * Cast to LikeDialogFragment, PostListFragment, MultiRegramDialogFragment or
     * SingleRegramFragment according to kind, so an owner of the wrong type throws
     * ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 1: {
                LikeDialogFragment likeDialogFragment = (LikeDialogFragment) owner;
                int i = LikeDialogFragment.DEFAULT_MODE;
                // Fails fast with an exception if owner is null, before any field is read.
                Intrinsics.checkNotNullParameter(likeDialogFragment, "this$0");
                Function1 callback1 = likeDialogFragment.onDismiss;
                if (callback1 != null) {
                    // The bitmap is written to a temp file only when onDismiss is set, and the
                    // callback receives what saveBitmapToTempFile returns; with no callback the
                    // click does nothing.
                    callback1.invoke(ImageUtilKt.saveBitmapToTempFile(likeDialogFragment.bitmap));
                    return;
                }
                return;
            }
            case 2: {
                PostListFragment postListFragment = (PostListFragment) owner;
                int i2 = PostListFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(postListFragment, "this$0");
                ActivityResultContracts.PickVisualMedia.ImageOnly requested = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                ActivityResultContracts.PickVisualMedia.VideoOnly videoOnly = ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
                // requested is ImageOnly here, so the comparison with VideoOnly is false and
                // mediaType becomes "image".
                postListFragment.mediaType = Intrinsics.areEqual(requested, videoOnly) ? "video" : "image";
                // The system photo picker is preferred: galleryLauncher gets a request limited to
                // the requested media type, and the method returns without touching imagePicker.
                if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(postListFragment.requireContext())) {
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(requested).build();
                    postListFragment.galleryLauncher.launch(request);
                    return;
                }
                // Fallback for devices without the photo picker: the two configs differ only in
                // onlyVideo and title.
                boolean isVideo = Intrinsics.areEqual(requested, videoOnly);
                int singleCompatible = 0;
                PickerConfig config;
                PickerLauncher pickerLauncher;
                if (isVideo) {
                    config = new PickerConfig(0);
                    config.mode = 1;
                    config.includeVideo = false;
                    config.onlyVideo = true;
                    config.arrowColor = -1;
                    config.title = "Select video";
                    config.folderMode = true;
                    config.returnMode = 2;
                    Unit voidValue = Unit.INSTANCE;
                    pickerLauncher = postListFragment.imagePicker;
                    // imagePicker must be assigned before a click reaches this path; a null value
                    // throws UninitializedPropertyAccessException naming "launcher".
                    if (pickerLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("launcher");
                        throw null;
                    }
                } else {
                    config = new PickerConfig(0);
                    config.mode = 1;
                    config.includeVideo = false;
                    config.onlyVideo = false;
                    config.arrowColor = -1;
                    config.title = "Select image";
                    config.folderMode = true;
                    config.returnMode = 2;
                    Unit voidValue = Unit.INSTANCE;
                    pickerLauncher = postListFragment.imagePicker;
                    if (pickerLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("launcher");
                        throw null;
                    }
                }
                // Return modes 2 and 4 are only allowed in single mode (1).
                if (config.mode != 1) {
                    int returnMode = config.returnMode;
                    if (returnMode != 4 && returnMode != 2) {
                        singleCompatible = 1;
                    }
                } else {
                    singleCompatible = 1;
                }
                // Both configs above use mode 1, so singleCompatible is 1 and this throw is not
                // reached; a mode other than 1 with returnMode 2 or 4 would leave it 0 and throw.
                if (singleCompatible == 0) {
                    throw new IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!"
                            .toString());
                }
                // The launcher's context and resultLauncher are cast on use; a null context fails
                // the check on the next line.
                Context context = (Context) pickerLauncher.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, ImagePickerActivity.class);
                // The extra key is the simple class name, "PickerConfig", so whatever reads the
                // config back must use that same key.
                intent.putExtra(PickerConfig.class.getSimpleName(), config);
                ((ActivityResultLauncher) pickerLauncher.resultLauncher).launch(intent);
                return;
            }
            case 3: {
                MultiRegramDialogFragment multiRegramDialogFragment = (MultiRegramDialogFragment) owner;
                int i3 = MultiRegramDialogFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(multiRegramDialogFragment, "this$0");
                // Runs the dialog's callback if one is set; otherwise the click is ignored.
                Function0<Unit> function0 = multiRegramDialogFragment.callback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            default: {
                // Every kind other than 1, 2 and 3 lands here, so owner must then be a
                // SingleRegramFragment.
                SingleRegramFragment singleRegramFragment = (SingleRegramFragment) owner;
                int i4 = SingleRegramFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(singleRegramFragment, "this$0");
                Function0<Unit> function02 = singleRegramFragment.onDismiss;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            }
        }
    }

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
