/*
 * Abstract binding that keeps a single title text view as a final field, with no variables and no
 * watched fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleOnlyBinding extends ViewDataBinding {

    public TitleOnlyBinding(DataBindingComponent _bindingComponent, View _root,
                            MaterialTextView titleView) {
        // Zero local observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
    public final MaterialTextView titleView;

}
