package ui.download;

import androidx.fragment.app.h1_2;

import internal.Intrinsics;

import rxfunctions.Consumer;

/**
 * Error handler for the gallery-button click stream. It requires a non-null throwable and changes
 * no fragment or dialog state.
 */
public final class ErrorConsumer<T> implements Consumer {

    private final DownloadDialogFragment fragment;

    public ErrorConsumer(DownloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.f("it", th);
        DownloadDialogFragment downloadDialogFragment = this.fragment;
        h1_2 fragmentmanagerhelper = downloadDialogFragment.fragmentManagerHelper;
    }
}
