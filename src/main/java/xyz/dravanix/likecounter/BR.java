package xyz.dravanix.likecounter;

/**
 * Ids of the variables that the layouts bind, as the data-binding compiler numbers them.
 */
public class BR {
    public static final int _all = 0;
    public static final int dialogViewModel = 1;
    public static final int repost = 2;
    public static final int viewModel = 3;
}
