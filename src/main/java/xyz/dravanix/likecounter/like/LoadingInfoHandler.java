/*
 * Receives the LoadingInfo carried by each loading event from LikeActivity's observer and opens a
 * new LoadingPostDialogFragment through the activity's fragment manager, tagged with the dialog
 * class's simple name. A LoadingInfo that is not for the main load is ignored.
 */
package xyz.dravanix.likecounter.like;

import ui.download.LoadingPostDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.dravanix.likecounter.model.LoadingInfo;

/**
 * Shows the loading dialog when the loading info belongs to the main load.
 */
public final class LoadingInfoHandler extends Lambda implements Function1 {
    public final LikeActivity activity;

    @Override
    public final Object invoke(Object event) {
        LoadingInfo loadingInfo = (LoadingInfo) event;
        // A null info throws here, before any dialog is created; the message uses Kotlin's
        // receiver name.
        Intrinsics.checkNotNullParameter(loadingInfo, "$this$get");
        if (loadingInfo.isMain()) {
            (new LoadingPostDialogFragment()).show(activity.getSupportFragmentManager(), LoadingPostDialogFragment.class.getSimpleName());
        }
        return Unit.INSTANCE;
    }

    public LoadingInfoHandler(LikeActivity activity) {
        super(1);
        this.activity = activity;
    }
}
