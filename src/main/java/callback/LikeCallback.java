package callback;

/**
 * What LikeViewModel.callback holds for the like screen. Nothing is set there or called yet.
 */
public interface LikeCallback {
}
