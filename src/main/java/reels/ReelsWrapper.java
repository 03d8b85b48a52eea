package reels;

/**
 * The reply for a reel, which PostMapper.fromReels takes. Nothing maps a reel yet, so none of its
 * fields are read.
 */
public final class ReelsWrapper {
}
