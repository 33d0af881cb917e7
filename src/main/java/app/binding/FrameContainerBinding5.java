/*
 * Stores the single FrameLayout of a layout that observes nothing (zero slots); a subclass finds
 * the view and passes it in.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding5 extends ViewDataBinding {

    public final FrameLayout root2;

    public static final int layoutVersion = 0;

    public FrameContainerBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                      android.widget.FrameLayout view) {
        super((Object) bindingComponent, root, 0);
        this.root2 = view;
    }

}
