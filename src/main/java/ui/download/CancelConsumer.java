/*
 * Handles a throttled cancel-button click for DownloadDialogFragment: it runs the fragment's
 * cancelCallback when one is set, then dismisses the dialog.
 */
package ui.download;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class CancelConsumer<T> implements Consumer {

    private final DownloadDialogFragment fragment;

    public CancelConsumer(DownloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        DownloadDialogFragment downloadDialogFragment = this.fragment;
        Function0<Unit> function0 = downloadDialogFragment.cancelCallback;
        if (function0 != null) {
            function0.invoke();
        }
        // Dismissal runs after the callback and does not depend on it, so cancel closes the dialog
        // even when no callback was registered.
        downloadDialogFragment.dismiss();
    }
}
