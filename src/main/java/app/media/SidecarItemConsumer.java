/*
 * Saves one child of a multi-item post when its staggered timer from PostObserver fires. It names
 * the child from the post id and its index. If the node's isVideo flag is true, the view model
 * downloads and saves the video and a RegramDownloadObserver reports the result. Otherwise the
 * display image is loaded and handed to BitmapSaveCallback under that name. A null edge or node,
 * or an isVideo that is null or false, is treated as an image.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

import android.content.Context;

import xyz.dravanix.likecounter.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge;
import xyz.dravanix.likecounter.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge.SideCarNode;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.repost.RegramActivity;

public final class SidecarItemConsumer<T> implements Consumer {

    public final RegramActivity activity;
    public final Post post;
    public final int index;
    public final NewSideCarEdge edge;

    public SidecarItemConsumer(Post post2, int i, NewSideCarEdge newSideCarEdge, RegramActivity regramActivity) {
        post = post2;
        index = i;
        edge = newSideCarEdge;
        activity = regramActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // Post id abc with index 2 gives abc_2; PostObserver hands out a distinct index per child,
        // so names do not repeat within one post.
        StringBuilder builder = new StringBuilder().append(post.getId()).append("_");
        builder.append(index);
        String sb = builder.toString();
        SideCarNode node;
        boolean isVideo;
        if (edge != null && (node = edge.getNode()) != null) {
            isVideo = Intrinsics.areEqual(node.isVideo(), Boolean.TRUE);
        } else {
            isVideo = false;
        }
        if (isVideo) {
            // isVideo is true only when edge and node are non-null, so this chain cannot hit null.
            String videoUrl = edge.getNode().getVideoUrl();
            if (videoUrl == null) {
                // A missing URL becomes an empty string and is still passed on.
                videoUrl = "";
            }
            RegramViewModel regramViewModel = activity.viewModel;
            if (regramViewModel != null) {
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                regramViewModel.downloadAndSave(applicationContext, videoUrl, sb, new RegramDownloadObserver(activity));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String displayUrl = null;
        // A null edge or node leaves the URL null here, and it then becomes an empty string below.
        if (edge != null && edge.getNode() != null) {
            displayUrl = edge.getNode().getDisplayUrl();
        }
        if (displayUrl == null) {
            displayUrl = "";
        }
        if (activity.viewModel != null) {
            Context applicationContext2 = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
            // loadBitmap is called statically; the viewModel check above only makes an unset view
            // model throw the uninitialised-property exception.
            RegramViewModel.loadBitmap(applicationContext2, displayUrl, new BitmapSaveCallback(activity, sb));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
