/*
 * Extends e0_2 with setValue, so a value can be written as well as read.
 */
package t;

public interface o_2<T> extends e0_2<T> {
    @Override
    T getValue();

    void setValue(T value);
}
