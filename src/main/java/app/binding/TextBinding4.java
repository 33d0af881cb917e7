/*
 * Abstract binding whose single view is a MaterialTextView, plus a static inflate that returns the
 * binding the library maps to its layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextBinding4 extends ViewDataBinding {

    @NonNull
    public final MaterialTextView textView;

    public TextBinding4(DataBindingComponent bindingComponent, View root, MaterialTextView textView) {
        // Zero local fields: nothing is observed, so the concrete binding has no field change to
        // handle.
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }

    /** Inflates layout tag_search_selection_item (one selected tag: the text view is the root). */
    @NonNull
    public static TextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, this returns a detached text view that the
        // caller must add.
        return ViewDataBinding.<TextBinding4>inflateInternal(inflater, 2131559082, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
