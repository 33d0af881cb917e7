/*
 * Holds a layout whose only bound view is a MaterialTextView, with no variables and no observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LabelBinding extends ViewDataBinding {

	public final MaterialTextView textView;
	public static final int defaultFlag = 0;

	public LabelBinding(DataBindingComponent bindingComponent, View root,
			MaterialTextView textView) {
		super((Object) bindingComponent, root, 0);
		this.textView = textView;
	}
}
