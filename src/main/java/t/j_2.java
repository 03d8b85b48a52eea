package t;

import androidx.compose.ui.platform.AndroidComposeView;

public final class j_2 {
    public static final int a;

    static {
        a = 0;
        new h_2();
    }

    public static final void a(AndroidComposeView view, yc.p_2 content, b_2 parent) {
        // The two c() calls here are matched by the two l() calls at the end, so they must stay
        // balanced.
        parent.c(1036442245);
        rc.f_2 context = parent.i();
        parent.c(-3686930);
        boolean changed = parent.m(view);
        Object slot = parent.d();
        // Stores a new value when the view changed or nothing is stored yet
        if (changed || slot == b_2.a_2.a) {
            parent.k(new a0.c_2(context, content));
        }
        parent.l();
        parent.l();
    }
}
