/*
 * A map-typed backing for KeySetView in mode 0. Because the shown overrides throw, any key-set
 * call that reaches entrySet, clear, containsKey or remove fails at once.
 */
package app.collections;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

// Every operation of this builder is a stub that throws.
public final class EmptyMapBuilder<K, V> extends AbstractMap<Object, Object> implements Map<Object, Object>, ad.a_2 {
    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        // throw null raises a NullPointerException, so every override here fails the same way.
        throw null;
    }

    @Override
    public final void clear() {
        throw null;
    }

    @Override
    public final boolean containsKey(Object obj) {
        throw null;
    }

    @Override
    public final V remove(Object obj) {
        throw null;
    }
}
