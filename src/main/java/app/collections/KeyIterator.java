/*
 * Returns the element at index and moves two slots, so it reads every other array entry.
 */
package app.collections;

public final class KeyIterator<K, V> extends BaseMapIterator<K, V, K> {
    @Override
    public final K next() {
        int current = this.index;
        this.index = current + 2;
        return (K) this.keys[current];
    }
}
