package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.original.list.OriginalFilterModel;

/**
 * Base for a filter toggle; subclasses bind model and enabled into textView.
 */
public abstract class ToggleBinding extends ViewDataBinding {

	public final MaterialTextView textView;

	public OriginalFilterModel model;
	/**
	 * Boxed, so it stays null until setEnabled runs.
	 */
	public Boolean enabled;
	public static final int defaultFlag = 0;

	public abstract void setEnabled(Boolean enabled);

	public abstract void setModel(OriginalFilterModel model);

	public ToggleBinding(DataBindingComponent bindingComponent, View root,
			MaterialTextView textView) {
		super((Object) bindingComponent, root, 0);
		this.textView = textView;
	}
}
