package androidx.databinding;

/**
 * The data-binding compiler writes one getter here for each class of instance binding adapters.
 * The app has none, so the interface is empty.
 */
public interface DataBindingComponent extends c_2 {
}
