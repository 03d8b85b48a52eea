package app.collections;

import zc.j_2;

public final class MapBuilderIterator<K, V> extends MapBuilderIteratorBase<K, V, K> {
    public MapBuilderIterator(EmptyMapBuilder<K, V> emptyMapBuilder) {
        super(emptyMapBuilder, createIterators(emptyMapBuilder));
    }

    // Checks the builder and creates the eight key iterators passed to the base class.
    private static BaseMapIterator[] createIterators(EmptyMapBuilder emptyMapBuilder) {
        j_2.f("builder", emptyMapBuilder);
        BaseMapIterator[] iterators = new BaseMapIterator[8];
        // Each KeyIterator starts with index and end at 0 over the MapNode.EMPTY buffer, so it
        // yields nothing until end changes.
        for (int i = 0; i < 8; i++) {
            iterators[i] = new KeyIterator();
        }
        return iterators;
    }
}
