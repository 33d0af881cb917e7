/*
 * Holds two dividers, two text views and the LinearLayout of a dialog list item, so code can fill
 * the texts without view lookups. It observes nothing (zero slots). A static inflate builds the
 * concrete subclass for the layout through the default component.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LinearDualBinding extends ViewDataBinding {

    public final View linearDualDivider1;
    public final View linearDualDivider2;
    public final MaterialTextView text1;
    public final MaterialTextView text2;
    /**
     * The layout view passed as the last constructor argument, stored separately from the root
     * given to the superclass.
     */
    public final LinearLayout root2;

    public static final int layoutVersion = 0;

    public LinearDualBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                android.view.View divider1,
                                android.view.View divider2,
                                com.google.android.material.textview.MaterialTextView text1,
                                com.google.android.material.textview.MaterialTextView text2,
                                android.widget.LinearLayout view) {
        super((Object) bindingComponent, root, 0);
        this.linearDualDivider1 = divider1;
        this.linearDualDivider2 = divider2;
        this.text1 = text1;
        this.text2 = text2;
        this.root2 = view;
    }

    /** Inflates layout comic_episodes_artist_dialog_item. */
    public static LinearDualBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller
        // attaches the row itself.
        return androidx.databinding.ViewDataBinding.<LinearDualBinding>inflateInternal(inflater, 2131558550, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
