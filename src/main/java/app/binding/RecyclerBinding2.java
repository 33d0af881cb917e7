/*
 * Abstract binding holding a ConstraintLayout container and a RecyclerView, with a static factory
 * that inflates its layout through ViewDataBinding and the default DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecyclerBinding2(View _root, ConstraintLayout container, DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
        // Zero observable local fields are registered for this base.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /** Inflates layout home_sub_banner_fragment. */
    @NonNull
    public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent supplies layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<RecyclerBinding2>inflateInternal(inflater, 2131558690, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
