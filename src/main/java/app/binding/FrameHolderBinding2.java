/*
 * Abstract binding that exposes a single frame container from its layout and registers no
 * observable fields with the base class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameHolderBinding2 extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;

    @NonNull
    public final FrameLayout container;

    public FrameHolderBinding2(@Nullable DataBindingComponent component, @NonNull View root,
                                  @NonNull FrameLayout container) {
        // The 0 tells ViewDataBinding that this binding has no local observable fields.
        super((Object) component, root, 0);
        this.container = container;
    }
}
