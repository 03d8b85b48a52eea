package app.media;

import android.content.Context;

import xyz.dravanix.likecounter.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge;
import xyz.dravanix.likecounter.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge.SideCarNode;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.repost.RegramActivity;

/**
 * Saves one sidecar child when its delayed timer fires. Videos are downloaded and images are
 * reloaded as bitmaps, both under a per-item name.
 */
public final class SidecarItemConsumer<T> implements yb.b_2 {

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
        zc.j_2.f("it", (nc.k_2) obj);
        // Name is post id, underscore, index. For post "abc", child 2 gives "abc_2", so children
        // of one post never share a name.
        StringBuilder builder = b3.l_2.g(post.getId(), "_");
        builder.append(index);
        String sb = builder.toString();
        SideCarNode node;
        boolean isVideo;
        if (edge != null && (node = edge.getNode()) != null) {
            isVideo = zc.j_2.a(node.isVideo(), Boolean.TRUE);
        } else {
            isVideo = false;
        }
        if (isVideo) {
            // isVideo is true only with a non-null edge and node, so getNode() is non-null here.
            String videoUrl = edge.getNode().getVideoUrl();
            if (videoUrl == null) {
                videoUrl = "";
            }
            RegramViewModel regramViewModel = activity.viewModel;
            if (regramViewModel != null) {
                Context applicationContext = activity.getApplicationContext();
                zc.j_2.e("applicationContext", applicationContext);
                // The download result goes to RegramDownloadObserver for the toasts.
                regramViewModel.downloadAndSave(applicationContext, videoUrl, sb, new RegramDownloadObserver(activity));
                return;
            }
            zc.j_2.l("viewModel");
            throw null;
        }
        // A null edge, node or URL gives "", and the load is still attempted.
        String displayUrl = null;
        if (edge != null && edge.getNode() != null) {
            displayUrl = edge.getNode().getDisplayUrl();
        }
        if (displayUrl == null) {
            displayUrl = "";
        }
        if (activity.viewModel != null) {
            Context applicationContext2 = activity.getApplicationContext();
            zc.j_2.e("applicationContext", applicationContext2);
            RegramViewModel.loadBitmap(applicationContext2, displayUrl, new BitmapSaveCallback(activity, sb));
            return;
        }
        zc.j_2.l("viewModel");
        throw null;
    }
}
