/*
 * Holds the two views of a card item layout, contentView and card, and offers an inflate helper
 * that builds the concrete binding through the library's default component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;

public abstract class CardItemBindingBase extends ViewDataBinding {
    public final LdsCardItem card;
    public final View contentView;
    public static final int NO_FLAGS = 0;

    public CardItemBindingBase(DataBindingComponent _bindingComponent, View _root,
            View contentView,
            LdsCardItem card) {
        // Passes zero observed local fields, so no onFieldChange ids are reserved.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.card = card;
    }

    /** Inflates layout home_order_original_item. */
    public static CardItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The library picks the concrete binding for this layout id and returns it cast to this
        // base type.
        return androidx.databinding.ViewDataBinding.<CardItemBindingBase>inflateInternal(inflater, 2131558680, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
