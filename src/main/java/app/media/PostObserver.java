/*
 * Reacts to each Post delivered through LiveData on the repost screen and sets the screen up by
 * the media's type name. Every post first has its display image loaded into ImageLoadCallback,
 * which feeds the stamped preview. A single video is then downloaded in the background to a temp
 * file that FileDownloadObserver stores, and a single image reveals the regram icon. A sidecar
 * schedules one staggered save per child through SidecarItemConsumer, shows all children in the
 * pager and sets postsShown, which ShowDialogConsumer reads later. Any other or missing type name
 * stops after the image load.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.download.SaveResponseFunction;
import app.like.PostContent;
import xyz.dravanix.likecounter.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren;
import xyz.dravanix.likecounter.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge;
import xyz.dravanix.likecounter.model.InstagramGraphQL.GraphQL.ShortCodeMedia.EdgeSidecarToChildren.NewSideCarEdge.SideCarNode;
import xyz.dravanix.likecounter.model.Post;
import xyz.dravanix.likecounter.repost.RegramActivity;

import download.DownloadApi;

public final class PostObserver implements androidx.lifecycle.Observer {

    public final RegramActivity activity;

    public PostObserver(RegramActivity regramActivity) {
        super();
        this.activity = regramActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Post post = (Post) obj;
        String str = RegramActivity.TAG;
        RegramActivity regramActivity = activity;
        Intrinsics.checkNotNullParameter(regramActivity, "this$0");
        Intrinsics.checkNotNullParameter(post, "post");
        // The view model is checked first, so a missing one throws before any loading starts.
        if (regramActivity.viewModel != null) {
            Context applicationContext = regramActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
            String displayUrl = post.getMedia().getDisplayUrl();
            // A null display URL is passed on as an empty string instead of skipping the load.
            if (displayUrl == null) {
                displayUrl = "";
            }
            ImageLoadCallback imageLoadCallback = new ImageLoadCallback(regramActivity, post);
            RegramViewModel.loadBitmap(applicationContext, displayUrl, imageLoadCallback);
            String typeName = post.getMedia().getTypeName();
            View view = null;
            if (typeName != null) {
                // Dispatch first compares the string's hash and then confirms with equals, so a
                // name whose hash matches but whose text differs still falls through to a plain
                // return.
                int hashCode = typeName.hashCode();
                if (hashCode != -253901297) {
                    if (hashCode != -40667955) {
                        if (hashCode == -28778515 && typeName.equals("GraphVideo")) {
                            String videoUrl = post.getMedia().getVideoUrl();
                            if (videoUrl == null) {
                                videoUrl = "";
                            }
                            String id = post.getId();
                            RegramViewModel regramViewModel2 = regramActivity.viewModel;
                            if (regramViewModel2 != null) {
                                FileDownloadObserver fileDownloadObserver = new FileDownloadObserver(regramActivity);
                                Intrinsics.checkNotNullParameter(id, "title");
                                // downloadApi is another lateinit field of the view model, and
                                // reading it while unset throws here.
                                DownloadApi downloadApi = regramViewModel2.downloadApi;
                                if (downloadApi == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("downloadApi");
                                    throw null;
                                }
                                Observable download = downloadApi.download(videoUrl);
                                Scheduler scheduler = Schedulers.io();
                                Objects.requireNonNull(scheduler, "scheduler is null");
                                // The network call runs on the io scheduler, and unsubscribing
                                // happens there too.
                                Observable subscribed = download.subscribeOn(scheduler);
                                // The response is mapped on the computation scheduler, and only
                                // the final result is delivered on the main thread.
                                Observable scheduled = subscribed.unsubscribeOn(scheduler).observeOn(Schedulers.computation());
                                // Keyed by the post id, this function turns the download response
                                // into the File that FileDownloadObserver later receives on the
                                // main thread.
                                SaveResponseFunction saveResponseFunction = new SaveResponseFunction(id);
                                scheduled.map(saveResponseFunction).observeOn(AndroidSchedulers.mainThread()).subscribe(fileDownloadObserver);
                                String videoUrl2 = post.getMedia().getVideoUrl();
                                String contentUrl = videoUrl2 != null ? videoUrl2 : "";
                                // The pager shows the video URL itself as one video item,
                                // independently of the download that runs above.
                                regramActivity.showPosts(CollectionsKt.listOf(new PostContent(contentUrl, true)));
                                regramActivity.hideToggles();
                                if (regramActivity.binding != null) {
                                    // For a single video, the circle indicator is the view hidden
                                    // after the branch ends.
                                    view = regramActivity.binding.circleIndicator;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else if (!typeName.equals("GraphImage")) {
                        return;
                    } else {
                        if (regramActivity.binding != null) {
                            // 0 is View.VISIBLE.
                            regramActivity.binding.regramIcon.setVisibility(0);
                            if (regramActivity.binding != null) {
                                // For a single image, rootLayout is the view hidden at the end.
                                view = regramActivity.binding.rootLayout;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else if (typeName.equals("GraphSidecar")) {
                    EdgeSidecarToChildren edgeSidecarToChildren = post.getMedia().getEdgeSidecarToChildren();
                    if (edgeSidecarToChildren != null) {
                        List<NewSideCarEdge> edges = edgeSidecarToChildren.getEdges();
                        if (edges != null) {
                            // Edges are walked in reverse, so the index and the delay count from
                            // the last child. With three children, the last gets index 0 and no
                            // delay, the middle gets 1 and 300 ms, and the first gets 2 and 600
                            // ms.
                            List indexedEdges = CollectionsKt.asReversed(edges);
                            Iterator edgeIterator = indexedEdges.iterator();
                            int i2 = 0;
                            while (edgeIterator.hasNext()) {
                                Object next = edgeIterator.next();
                                int i3 = i2 + 1;
                                // Guards the running index against int overflow, as Kotlin's
                                // indexed iteration does.
                                if (i2 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                NewSideCarEdge newSideCarEdge = (NewSideCarEdge) next;
                                Unit unit = Unit.INSTANCE;
                                Objects.requireNonNull(unit, "item is null");
                                // Single.just(Unit) only carries a timer; the delay spaces each
                                // child's save 300 ms apart on the computation scheduler.
                                Single single = Single.just(unit);
                                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                                Scheduler delayScheduler = Schedulers.computation();
                                Objects.requireNonNull(timeUnit, "unit is null");
                                Objects.requireNonNull(delayScheduler, "scheduler is null");
                                Single delayed = single.delay(300L * i2, timeUnit, delayScheduler);
                                // The consumer receives the reversed index, so saved names follow
                                // it; for a post with id p and three children, the first child is
                                // saved as p_2.
                                SidecarItemConsumer sidecarItemConsumer = new SidecarItemConsumer<>(post, i2, newSideCarEdge, regramActivity);
                                Disposable itemObserver = delayed.subscribe(sidecarItemConsumer);
                                // Each delayed save is added to the activity's disposables,
                                // together with its other subscriptions.
                                regramActivity.disposables.add(itemObserver);
                                i2 = i3;
                            }
                        }
                    }
                    EdgeSidecarToChildren edgeSidecarToChildren2 = post.getMedia().getEdgeSidecarToChildren();
                    ArrayList arrayList = null;
                    if (edgeSidecarToChildren2 != null) {
                        List<NewSideCarEdge> edges2 = edgeSidecarToChildren2.getEdges();
                        if (edges2 != null) {
                            Iterator it = edges2.iterator();
                            // This second pass, in the original order, builds the pager items, and
                            // the list is presized to the edge count.
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(edges2, 10));
                            while (it.hasNext()) {
                                NewSideCarEdge newSideCarEdge2 = (NewSideCarEdge) it.next();
                                SideCarNode node;
                                boolean isVideo;
                                if (newSideCarEdge2 != null && (node = newSideCarEdge2.getNode()) != null) {
                                    // A null edge, a null node or a non-true isVideo counts as an
                                    // image.
                                    isVideo = Intrinsics.areEqual(node.isVideo(), Boolean.TRUE);
                                } else {
                                    isVideo = false;
                                }
                                String str2 = "";
                                if (isVideo) {
                                    // isVideo is true only when both edge and node are non-null,
                                    // so these dereferences cannot hit null.
                                    Log.d(RegramActivity.TAG, "videoUrl : " + newSideCarEdge2.getNode().getVideoUrl());
                                    String videoUrl2 = newSideCarEdge2.getNode().getVideoUrl();
                                    if (videoUrl2 != null) {
                                        str2 = videoUrl2;
                                    }
                                    arrayList2.add(new PostContent(str2, true));
                                } else {
                                    // A null edge or node still yields an image item with an empty
                                    // URL, so the pager keeps one item per edge.
                                    if (newSideCarEdge2 != null && newSideCarEdge2.getNode() != null) {
                                        String displayUrl2 = newSideCarEdge2.getNode().getDisplayUrl();
                                        if (displayUrl2 != null) {
                                            str2 = displayUrl2;
                                        }
                                    }
                                    arrayList2.add(new PostContent(str2, false));
                                }
                            }
                            arrayList = arrayList2;
                        }
                    }
                    if (regramActivity.binding != null) {
                        // The indicator is shown even when the edges are null and showPosts is
                        // skipped.
                        regramActivity.binding.circleIndicator.setVisibility(0);
                        if (arrayList != null) {
                            regramActivity.showPosts(arrayList);
                        }
                        regramActivity.hideToggles();
                        // ShowDialogConsumer reads this flag to choose the multi-item dialog, and
                        // this branch returns before the shared hide below.
                        regramActivity.postsShown = true;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
                // 8 is View.GONE. Only the single-video and single-image branches reach this line,
                // with view already set.
                view.setVisibility(8);
                return;
            }
            // A null type name gets nothing beyond the image load.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

}
