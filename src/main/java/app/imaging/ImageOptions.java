package app.imaging;

import zc.j_2;

public final class ImageOptions {
    public static final l5.g_2 placeholderOptions;

    static {
        l5.a_2<l5.g_2> options = new l5.g_2();
        // Both chains use this disk cache strategy and resource id 2131231006. placeholderOptions
        // holds the chain ending in f.
        w4.l_2 strategy = w4.l_2.b;
        l5.a_2 configured = options.k(strategy).d().m(2131231006);
        j_2.e("RequestOptions()\n       …_insert_photo_black_48dp)", configured);
        l5.g_2 requestOptions = (l5.g_2) configured;
        l5.a_2 result = ((l5.g_2) new l5.g_2().k(strategy).f()).m(2131231006);
        j_2.e("RequestOptions()\n       …_insert_photo_black_48dp)", result);
        placeholderOptions = (l5.g_2) result;
    }

}
