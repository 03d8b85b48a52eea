package xyz.dravanix.likecounter.repost;

import androidx.lifecycle.c0_2;

import zc.k_2;

public final class MinusOneFactory extends k_2 implements yc.a_2 {

    public static final MinusOneFactory INSTANCE = new MinusOneFactory();

    public MinusOneFactory() {
        super(0);
    }

    /**
     * Each call builds a new LiveData already holding -1, so observers get a value as soon as they
     * are active.
     */
    @Override
    public final Object c() {
        c0_2 minusOne = new c0_2<>();
        minusOne.j(Integer.valueOf(-1));
        return minusOne;
    }
}
