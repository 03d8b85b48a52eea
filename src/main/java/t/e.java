/*
 * Runs content inside a group opened on parent with a fixed key. The group first receives the
 * values array, and after content runs it is closed with o. If p then returns a scope, a block is
 * registered with it that calls a again.
 */
package t;

import java.util.Arrays;

public final class e {
    public static final void a(t_2<?>[] values, yc.p_2<? super b_2, ? super Integer, nc.k_2> content, b_2 parent, int flags) {
        zc.j_2.f("values", values);
        zc.j_2.f("content", content);
        c_2 group = parent.f(-1460640152);
        group.r(values);
        // Shifts flags right by three and keeps bits 1 to 3. Example: 120 >> 3 = 15, and 15 & 0xe
        // = 14, so bit 0 is dropped.
        content.l(group, flags >> 3 & 0xe);
        group.o();
        // A null scope means no rerun block is registered.
        v_2 scope = group.p();
        if (scope != null) {
            // Re-runs this call with a copy of the same values
            final class RestartBlock extends zc.k_2 implements yc.p_2 {
                @Override
                public final Object l(Object first, Object second) {
                    b_2 caller = (b_2) first;
                    ((Number) second).intValue();
                    t_2<?>[] source = values;
                    t_2[] copy = Arrays.copyOf(source, source.length);
                    // Each rerun gets its own copy of values, the same content, the caller passed
                    // to the block, and flags with bit 0 set.
                    int updatedFlags = flags | 1;
                    e.a(copy, content, caller, updatedFlags);
                    return nc.k_2.a;
                }

                public RestartBlock() {
                    super(2);
                }
            }
            scope.a(new RestartBlock());
        }
    }
}
