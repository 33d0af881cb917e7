/*
 * Base binding for a layout holding a RecyclerView and a ConstraintLayout. The zero passed to the
 * ViewDataBinding constructor is the number of local fields it observes. The static inflate builds
 * the view and the concrete binding through inflateInternal with the default component.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {

    public static final int defaultBindingFlag;
    public final RecyclerView recyclerView;
    public final ConstraintLayout constraintLayout;

    static {
        defaultBindingFlag = 0;
    }

    public RecyclerBindingBase2(View root, ConstraintLayout constraintLayout, DataBindingComponent component, RecyclerView recyclerView) {
        super((Object) component, root, 0);
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
    }

    /** Inflates layout comic_episode_pick_dialog_fragment. */
    public static RecyclerBindingBase2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding inflateInternal creates for that layout, typed as this base
        // class. attachToRoot decides whether the view is added to root.
        return androidx.databinding.ViewDataBinding.<RecyclerBindingBase2>inflateInternal(inflater, 2131558542, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
