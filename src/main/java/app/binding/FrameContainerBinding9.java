/*
 * Base binding that exposes one FrameLayout, contentLayout, supplied by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding9 extends ViewDataBinding {

    public final static int rootLayoutId = 0;

    public FrameContainerBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout contentLayout) {
        // The last argument is the count of observable local fields, zero here, so no field
        // changes are tracked.
        super((Object) bindingComponent, root, 0);
        this.contentLayout = contentLayout;
    }

    @NonNull
    public final FrameLayout contentLayout;

}
