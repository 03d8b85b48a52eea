package app.overlay;

/**
 * Where ImageUtilKt.drawStamp puts its text. drawStamp reads the position by ordinal, so the order
 * is fixed: the top, middle and bottom rows, each left, right, centre, then CUSTOM (the top-left
 * corner, no padding) and TILE (the text repeated over the whole image).
 */
public enum GravityPosition {
    TOP_LEFT,
    TOP_RIGHT,
    TOP_CENTER,
    CENTER_LEFT,
    CENTER_RIGHT,
    CENTER,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_CENTER,
    CUSTOM,
    TILE
}
