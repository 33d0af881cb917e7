/*
 * Abstract binding base holding a progress indicator, its container view and a RefreshViewHolder
 * view model, with no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collections.ui.RefreshViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class CircularProgressBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final View container;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Null until something assigns it; the constructor leaves it unset.
     */
    public RefreshViewHolder mViewModel;

    static {
        NONE = 0;
    }

    /**
     * The argument order is root view, container, component, then the indicator.
     */
    public CircularProgressBinding2(View view, View view1, DataBindingComponent bindingComponent0, CircularProgressIndicator circularProgressIndicator0) {
        super((Object) bindingComponent0, view, 0);
        this.progressIndicator = circularProgressIndicator0;
        this.container = view1;
    }

    public abstract void setViewModel(RefreshViewHolder arg1);
}
