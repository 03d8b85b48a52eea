/*
 * Adapts the function l_2 to the d0_2 interface: each d(value) call passes the value straight to
 * function.j, and a() hands back that same function.
 */
package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.d0_2;

import yc.l_2;

import zc.f_2;
import zc.j_2;

/**
 * Forwards LiveData changes to a function and compares equal to adapters of the same function.
 */
public final class LiveDataObserver implements d0_2, f_2 {

    public final l_2 function;

    public LiveDataObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void d(Object value) {
        this.function.j(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both d0_2 and f_2 can match, and the result is j_2.a applied to
        // this function and the other object's a().
        if ((obj instanceof d0_2) && (obj instanceof f_2)) {
            return j_2.a(this.function, ((f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function alone, so it depends on the same single value that equals
        // looks at.
        return this.function.hashCode();
    }
}
