package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one FrameLayout that reserves no observable slots.
 */
public abstract class PanelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final FrameLayout frame;

    public PanelBinding(DataBindingComponent component, View view, FrameLayout frameLayout) {
        super((Object) component, view, 0);
        this.frame = frameLayout;
    }
}
