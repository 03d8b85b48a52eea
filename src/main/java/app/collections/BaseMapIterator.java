/*
 * Abstract read-only iterator over a flat array. Subclasses read keys and move index forward, and
 * iteration continues while index is below end. Removal always throws.
 */
package app.collections;

import java.util.Iterator;

public abstract class BaseMapIterator<K, V, T> implements Iterator<T>, ad.a_2 {
    public int end;
    public int index;
    public Object[] keys;

    public BaseMapIterator() {
        MapNode empty = MapNode.EMPTY;
        // keys starts as the shared empty buffer, and end and index both start at 0, so hasNext is
        // false until a subclass sets them.
        this.keys = MapNode.EMPTY.buffer;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
