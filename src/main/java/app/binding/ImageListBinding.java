/*
 * Abstract binding for a screen with a RecyclerView and two AppCompatImageViews, plus a
 * BaseViewModel variable that subclasses store through setViewModel and that getViewModel returns.
 * The static inflate builds it through inflateInternal with the default component.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.viewmodel.BaseViewModel;

public abstract class ImageListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView list;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    /**
     * Null until a view model is assigned.
     */
    public BaseViewModel mViewModel;

    public ImageListBinding(DataBindingComponent component, View view, RecyclerView recyclerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super((Object) component, view, 0);
        this.list = recyclerView;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates layout free_top_fragment. */
    public static ImageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageListBinding>inflateInternal(inflater, 2131558659, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
