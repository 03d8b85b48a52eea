/*
 * Handles a throttled gallery-button click: it launches a VIEW intent for images, then runs the
 * fragment's galleryCallback if one is set, and dismisses the dialog.
 */
package ui.download;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class GalleryOpenConsumer<T> implements Consumer {

    private final DownloadDialogFragment fragment;

    public GalleryOpenConsumer(DownloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        int i10;
        DownloadDialogFragment downloadDialogFragment;
        i10 = DownloadDialogFragment.DEFAULT_INDEX;
        downloadDialogFragment = this.fragment;
        downloadDialogFragment.getClass();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setType("image/*");
        intent.setFlags(268435456);
        // If no activity handles the intent, startActivity throws. The callback and dismiss below
        // are then skipped, and the error reaches the subscription's error consumer.
        downloadDialogFragment.startActivity(intent);
        Function0<Unit> callback = downloadDialogFragment.galleryCallback;
        if (callback != null) {
            callback.invoke();
        }
        downloadDialogFragment.dismiss();
    }
}
