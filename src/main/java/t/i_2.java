/*
 * Subclass of s_2 that always passes androidx.compose.ui.platform.f_2$a.w to the s_2 constructor.
 */
package t;

public final class i_2<T> extends s_2<T> {
    public i_2() {
        super((yc.a_2<? extends T>) androidx.compose.ui.platform.f_2$a.w);
    }
}
