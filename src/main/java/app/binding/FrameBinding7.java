package app.binding;

import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single FrameLayout. The 0 passed to the base means no data fields are observed.
 */
public abstract class FrameBinding7 extends ViewDataBinding {

    public final FrameLayout root2;

    public static final int layoutVersion = 0;

    public FrameBinding7(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                             android.widget.FrameLayout view) {
        super((Object) bindingComponent, root, 0);
        this.root2 = view;
    }

}
