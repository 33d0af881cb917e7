/*
 * Abstract binding that keeps one FrameLayout container, set by a concrete subclass once the view
 * is found, and tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding8 extends ViewDataBinding {

    public static final int sBindingIndex = 0;

    public final FrameLayout container;

    public FrameBinding8(DataBindingComponent bindingComponent, View root, FrameLayout container) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }
}
