/*
 * Generic base activity typed by a data binding class; it adds no behavior.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

public abstract class BindingActivity<B extends ViewDataBinding> extends androidx.appcompat.app.AppCompatActivity {
}
