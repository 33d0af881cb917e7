/*
 * Abstract binding exposing two text views and two dividers of a layout, with a static inflate
 * through the data binding runtime.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class QuadTextBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final MaterialTextView bottomText;
    public final View topDivider;
    public final MaterialTextView topText;
    /**
     * Only stores the views, which the caller must already have found.
     */
    public QuadTextBinding(DataBindingComponent _bindingComponent, View _root
        , View bottomDivider, MaterialTextView bottomText, View topDivider, MaterialTextView topText
        ) {
        // Zero local field slots: nothing here is observed.
        super((Object) _bindingComponent, _root, 0);
        this.bottomDivider = bottomDivider;
        this.bottomText = bottomText;
        this.topDivider = topDivider;
        this.topText = topText;
    }

    /** Inflates layout calendar_month_item. */
    public static QuadTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return ViewDataBinding.<QuadTextBinding>inflateInternal(inflater, 2131558482, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
