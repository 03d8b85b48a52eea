package xyz.dravanix.likecounter.repost;

/**
 * The repost screen's view model under the name its listeners and factory use. RegramViewModel
 * holds all of its state.
 */
public final class ManualRegramViewModel extends RegramViewModel {
}
