/*
 * Error handler for the gallery click subscription in DownloadDialogFragment; it requires a
 * non-null throwable and leaves the dialog as it is.
 */
package ui.download;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {

    private final DownloadDialogFragment fragment;

    public ErrorConsumer(DownloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        DownloadDialogFragment downloadDialogFragment = this.fragment;
    }
}
