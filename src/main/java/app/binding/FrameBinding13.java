/*
 * Abstract binding whose only referenced view is a FrameLayout container; the zero passed to the
 * base constructor means it tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding13 extends ViewDataBinding {

	public static final int NONE = 0;

	public final FrameLayout container;

	public FrameBinding13(DataBindingComponent dataBindingComponent, View view, FrameLayout container) {
		super((Object) dataBindingComponent, view, 0);
		this.container = container;
	}
}
