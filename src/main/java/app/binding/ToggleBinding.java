/*
 * Holds the views of a filter item that is a single text view, with two variables: an
 * OriginalFilterModel and a Boolean enabled flag. Both setters are abstract, so a subclass decides
 * how a value is stored and rebound. inflate returns the binding for the layout named in its
 * comment, using the app's default binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.original.list.OriginalFilterModel;

public abstract class ToggleBinding extends ViewDataBinding {

	public final MaterialTextView textView;

	public OriginalFilterModel model;
	/**
	 * Boxed, so it stays null until setEnabled is called.
	 */
	public Boolean enabled;
	public static final int defaultFlag = 0;

	public abstract void setEnabled(Boolean enabled);

	public abstract void setModel(OriginalFilterModel model);

	public ToggleBinding(DataBindingComponent bindingComponent, View root,
			MaterialTextView textView) {
		// Zero observable local fields, so changes inside the model reach the view only when a
		// setter is called again.
		super((Object) bindingComponent, root, 0);
		this.textView = textView;
	}

    /** Inflates layout component_filter_item. */
    public static ToggleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ToggleBinding>inflateInternal(inflater, 2131558571, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
