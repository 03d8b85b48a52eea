/*
 * A key-set view that sends each operation to its backing map according to mode. Mode 0 casts the
 * backing to EmptyMapBuilder and any other mode casts it to pc.b_2; the only shown constructor
 * uses mode 1. Adding always throws. Size, clear, contains and iteration go straight to the
 * backing map. Removals change the map, and in mode 1 they first call the map's b().
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;

import zc.j_2;

public final class KeySetView extends oc.e {
    /**
     * Typed as Object because it holds either map kind; each method casts it according to mode.
     */
    public final Object backing;
    // 0: backed by an EmptyMapBuilder, otherwise by a pc.b_2 map
    public final int mode;

    @Override
    public final boolean add(Object obj) {
        // Both branches throw, so the view rejects additions whatever its mode.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            // Mode 1 passes the collection to j_2.f and then rejects the whole batch; other modes
            // defer to the superclass.
            case 1:
                j_2.f("elements", collection);
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final int b() {
        Object map = this.backing;
        switch (this.mode) {
            case 0:
                ((EmptyMapBuilder) map).getClass();
                return 0;
            default:
                return ((pc.b_2) map).C;
        }
    }

    @Override
    public final void clear() {
        int currentMode = this.mode;
        Object map = this.backing;
        switch (currentMode) {
            case 0:
                ((EmptyMapBuilder) map).clear();
                return;
            default:
                ((pc.b_2) map).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int currentMode = this.mode;
        Object map = this.backing;
        switch (currentMode) {
            case 0:
                return ((EmptyMapBuilder) map).containsKey(obj);
            default:
                return ((pc.b_2) map).containsKey(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 1:
                return ((pc.b_2) this.backing).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new MapBuilderIterator<>((EmptyMapBuilder) this.backing);
            default:
                pc.b_2 mapBuilder = (pc.b_2) this.backing;
                mapBuilder.getClass();
                // Mode 1 iterates with the map's nested e type, built over the same map instance.
                return new pc.b_2.e<>(mapBuilder);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int currentMode = this.mode;
        Object map = this.backing;
        // removed starts true and is cleared only when the key is not found.
        boolean removed = true;
        switch (currentMode) {
            case 0:
                EmptyMapBuilder emptyMapBuilder = (EmptyMapBuilder) map;
                if (emptyMapBuilder.containsKey(obj)) {
                    emptyMapBuilder.remove(obj);
                } else {
                    removed = false;
                }
                return removed;
            default:
                pc.b_2 mapBuilder = (pc.b_2) map;
                mapBuilder.b();
                // A negative result from g means the key is absent and the method returns false;
                // otherwise j receives that index and the method returns true.
                int index = mapBuilder.g(obj);
                if (index < 0) {
                    index = -1;
                } else {
                    mapBuilder.j(index);
                }
                if (index < 0) {
                    removed = false;
                }
                return removed;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 1:
                j_2.f("elements", collection);
                ((pc.b_2) this.backing).b();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 1:
                j_2.f("elements", collection);
                ((pc.b_2) this.backing).b();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    /**
     * Fixes mode 1, so every switch in this class takes its pc.b_2 branch.
     */
    public KeySetView(pc.b_2 backing) {
        this.mode = 1;
        j_2.f("backing", backing);
        this.backing = backing;
    }
}
