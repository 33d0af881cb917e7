package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base exposing a single FragmentContainerView. The 0 passed up means no local fields are
 * observed.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root,
            FragmentContainerView fragmentContainer) {
        super((Object) bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }

    static {
        CLASS_INIT = 0;
    }
}
