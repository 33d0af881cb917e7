/*
 * Abstract base that holds one ConstraintLayout, watches no fields and creates the concrete
 * binding through inflateInternal with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding3 extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ConstraintLayout panel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public PanelBinding3(DataBindingComponent component, View view, ConstraintLayout panel) {
        super((Object) component, view, 0);
        this.panel = panel;
    }

    /** Inflates layout billing_coin_information_item. */
    public static PanelBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root may be null when attachToRoot is false.
        return ViewDataBinding.<PanelBinding3>inflateInternal(inflater, 2131558449, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
