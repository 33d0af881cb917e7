package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView icon;

    public final View divider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Root view first and component last, unlike most sibling bindings. The order is positional,
     * so callers must match it.
     */
    public IconBinding(View view, View divider, AppCompatImageView icon, DataBindingComponent component) {
        super((Object) component, view, 0);
        this.icon = icon;
        this.divider = divider;
    }
}
