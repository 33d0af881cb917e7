/*
 * Holds a layout whose only bound view is a MaterialTextView title, with no variables and no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBinding2 extends ViewDataBinding {

	public final MaterialTextView titleView;
    public static final int defaultFlag = 0;

    public TitleBinding2(DataBindingComponent bindingComponent, View root, MaterialTextView title) {
        super((Object) bindingComponent, root, 0);

        this.titleView = title;
    }
}
