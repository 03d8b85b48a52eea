/*
 * Implements e0_2 by building an nc.i_2 from the initializer once, in the constructor, and
 * returning that object's getValue() cast to T on every read.
 */
package t;

public final class m_2<T> implements e0_2<T> {
    public final nc.i_2 v;

    public m_2(yc.a_2<? extends T> initializer) {
        this.v = new nc.i_2<>(initializer);
    }

    @Override
    public final T getValue() {
        return (T) this.v.getValue();
    }
}
