/*
 * Holds a title text and a ChipGroup as final fields and inflates their layout through the
 * library's default binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChipGroupBindingBase extends ViewDataBinding {
    public final MaterialTextView title;
    public final ChipGroup chipGroup;
    public static final int NO_FLAGS = 0;

    public ChipGroupBindingBase(DataBindingComponent _bindingComponent, View _root,
            MaterialTextView title,
            ChipGroup chipGroup) {
        // Passes zero observed local fields, so no field-change ids are reserved.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.chipGroup = chipGroup;
    }

    /** Inflates layout search_ready_history_fragment. */
    public static ChipGroupBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The library returns whichever concrete binding it maps to this layout id, cast to this
        // base type.
        return ViewDataBinding.<ChipGroupBindingBase>inflateInternal(inflater, 2131559002, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
