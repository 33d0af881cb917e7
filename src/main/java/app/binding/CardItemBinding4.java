/*
 * Abstract binding base that keeps one card component view; it passes 0 as the local field count,
 * so it registers no observable fields of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;

public abstract class CardItemBinding4 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final LdsCardItem card;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardItemBinding4(DataBindingComponent bindingComponent, View view, LdsCardItem card) {
        super((Object) bindingComponent, view, 0);
        this.card = card;
    }
}
