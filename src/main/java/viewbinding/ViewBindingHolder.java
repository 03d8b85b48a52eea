package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_post_list: the root, which holds the list and, when there are no
 * posts, the no-posts card, and the list. The fragment calls the root container and the list's
 * handlers call it contentLayout. type tells this binding from the others that share its shape.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final RecyclerView content;
    public final int type;

    public ViewBindingHolder(int type, ConstraintLayout root, ConstraintLayout container, RecyclerView content) {
        this.type = type;
        this.root = root;
        this.container = container;
        this.contentLayout = container;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
