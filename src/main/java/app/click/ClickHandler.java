package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.c_2;
import androidx.activity.result.i_2;

import com.esafirm.imagepicker.features.ImagePickerActivity;

import app.imaging.ImageUtilKt;
import app.like.LikeDialogFragment;
import app.media.MultiRegramDialogFragment;
import app.media.SingleRegramFragment;

import checks.Guard;

import config.PickerConfig;

import core.VoidValue;

import functions.Callback0;
import functions.Callback1;

import launcher.PickerLauncher;

import pick.VisualMediaPick;

import xyz.dravanix.likecounter.postlist.PostListFragment;

/**
 * Routes clicks by kind: 1 is LikeDialogFragment, 2 is PostListFragment, 3 is
 * MultiRegramDialogFragment, and any other value is SingleRegramFragment. owner must be the type
 * its kind expects, or the cast throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 1: {
                LikeDialogFragment likeDialogFragment = (LikeDialogFragment) owner;
                int i = LikeDialogFragment.DEFAULT_MODE;
                Guard.notNull("this$0", likeDialogFragment);
                Callback1 callback1 = likeDialogFragment.onDismiss;
                // The bitmap is written to a temp file only when onDismiss is set. With no
                // callback the click does nothing.
                if (callback1 != null) {
                    callback1.invoke(ImageUtilKt.saveBitmapToTempFile(likeDialogFragment.bitmap));
                    return;
                }
                return;
            }
            case 2: {
                PostListFragment postListFragment = (PostListFragment) owner;
                int i2 = PostListFragment.defaultFlags;
                Guard.notNull("this$0", postListFragment);
                VisualMediaPick.ImageOnly requested = VisualMediaPick.ImageOnly.INSTANCE;
                VisualMediaPick.VideoOnly videoOnly = VisualMediaPick.VideoOnly.INSTANCE;
                postListFragment.mediaType = Guard.areEqual(requested, videoOnly) ? "video" : "image";
                // When the system picker is available, the request goes to galleryLauncher and the
                // config below is never built.
                if (VisualMediaPick.Support.isAvailable()) {
                    i_2 request = new i_2();
                    request.a = requested;
                    postListFragment.galleryLauncher.a(request);
                    return;
                }
                boolean isVideo = Guard.areEqual(requested, videoOnly);
                int singleCompatible = 0;
                PickerConfig config;
                PickerLauncher pickerLauncher;
                if (isVideo) {
                    config = new PickerConfig(0);
                    androidx.activity.l_2.f("<set-?>", 1);
                    config.mode = 1;
                    config.includeVideo = false;
                    config.onlyVideo = true;
                    config.arrowColor = -1;
                    config.title = "Select video";
                    config.folderMode = true;
                    androidx.activity.l_2.f("<set-?>", 2);
                    config.returnMode = 2;
                    VoidValue voidValue = VoidValue.INSTANCE;
                    pickerLauncher = postListFragment.imagePicker;
                    // imagePicker must be assigned before the first click reaches this path.
                    // Otherwise the click throws instead of opening a picker.
                    if (pickerLauncher == null) {
                        Guard.throwUninitialized("launcher");
                        throw null;
                    }
                } else {
                    config = new PickerConfig(0);
                    androidx.activity.l_2.f("<set-?>", 1);
                    config.mode = 1;
                    config.includeVideo = false;
                    config.onlyVideo = false;
                    config.arrowColor = -1;
                    config.title = "Select image";
                    config.folderMode = true;
                    androidx.activity.l_2.f("<set-?>", 2);
                    config.returnMode = 2;
                    VoidValue voidValue = VoidValue.INSTANCE;
                    pickerLauncher = postListFragment.imagePicker;
                    // Same requirement as above: an unassigned imagePicker makes the click throw.
                    if (pickerLauncher == null) {
                        Guard.throwUninitialized("launcher");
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
                if (singleCompatible == 0) {
                    throw new IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!"
                            .toString());
                }
                Context context = (Context) pickerLauncher.context;
                Guard.notNull("context", context);
                Intent intent = new Intent(context, ImagePickerActivity.class);
                // The extra key is PickerConfig's simple class name, so renaming that class
                // changes the key the activity is started with.
                intent.putExtra(PickerConfig.class.getSimpleName(), config);
                ((c_2) pickerLauncher.resultLauncher).a(intent);
                return;
            }
            case 3: {
                MultiRegramDialogFragment multiRegramDialogFragment = (MultiRegramDialogFragment) owner;
                int i3 = MultiRegramDialogFragment.DEFAULT_TYPE;
                Guard.notNull("this$0", multiRegramDialogFragment);
                Callback0<VoidValue> function0 = multiRegramDialogFragment.callback;
                // A click with no callback registered is ignored.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            default: {
                SingleRegramFragment singleRegramFragment = (SingleRegramFragment) owner;
                int i4 = SingleRegramFragment.DEFAULT_POSITION;
                Guard.notNull("this$0", singleRegramFragment);
                Callback0<VoidValue> function02 = singleRegramFragment.onDismiss;
                // As in kind 3, a missing onDismiss makes the click a no-op.
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            }
        }
    }

    /**
     * kind is not checked here. An unexpected value falls through to the default branch in
     * onClick.
     */
    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
