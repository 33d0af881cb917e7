/*
 * Abstract binding base for a layout whose only looked-up view is a FrameLayout, kept in
 * frameLayout, with subclasses supplying the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding11 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final FrameLayout frameLayout;

    public FrameBinding11(DataBindingComponent bindingComponent, View root, FrameLayout frame) {
        super((Object) bindingComponent, root, DEFAULT_FLAGS);
        this.frameLayout = frame;
    }
}
