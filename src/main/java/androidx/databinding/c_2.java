package androidx.databinding;

/**
 * The name several bindings give the data-binding component. DataBindingComponent is one, so a
 * binding built with it takes it here.
 */
public interface c_2 {
}
