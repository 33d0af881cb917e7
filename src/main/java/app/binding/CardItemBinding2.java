/*
 * Holds a layout whose only bound view is an LdsCardItem; it declares no variables, and the 0
 * passed to ViewDataBinding means no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;

public abstract class CardItemBinding2 extends ViewDataBinding {

	public final LdsCardItem cardView;
	public static final int defaultFlag = 0;

	public CardItemBinding2(DataBindingComponent bindingComponent, View root,
			LdsCardItem cardView) {
		super((Object) bindingComponent, root, 0);

		this.cardView = cardView;
	}
}
