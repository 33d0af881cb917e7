/*
 * Abstract holder for a screen built from a coordinator layout, a toolbar and three frame layouts,
 * observing no fields. inflate asks the data binding library for the binding of its layout id with
 * the default component. The concrete class that comes back is chosen by the library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public static final int NONE;
    public final FrameLayout bottomFrame;
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    public final MaterialToolbar toolbar;

    static {
        NONE = 0;
    }

    public ToolbarLayoutBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, MaterialToolbar materialToolbar) {
        // 0 observed fields, because the class keeps only view references and no variables.
        super((Object) dataBindingComponent, view, 0);
        this.frameLayout = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = frameLayout2;
        this.bottomFrame = frameLayout3;
        this.toolbar = materialToolbar;
    }

    /** Inflates layout membership_settings_container_fragment. */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged, and the library's result is cast to this abstract
        // type.
        return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, 2131558770, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
