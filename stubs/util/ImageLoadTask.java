// Stand-in for the emulator check library, which is not served: runs the check, off the main
// thread, and hands the answer to a listener.
package util;

public final class ImageLoadTask implements Runnable {
    public interface Listener {
        void onResult(boolean isEmulator);
    }

    private final ImageLoader loader;
    private final Listener listener;

    public ImageLoadTask(ImageLoader loader, Listener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResult(loader.isEmulator());
    }
}
