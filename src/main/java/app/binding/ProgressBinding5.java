/*
 * Abstract binding for a loading item. It holds a circular progress indicator, a background view
 * and a RefreshViewHolder field that subclasses set through setViewData. inflate builds it from
 * its layout resource with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.rental.ui.RefreshViewHolder;

public abstract class ProgressBinding5 extends ViewDataBinding {

    public static final int NONE = 0;
    public final CircularProgressIndicator progress;
    public final View background;

    public RefreshViewHolder viewData;

    /**
     * Parameters differ from field order: the second is the background view and the last is the
     * indicator. Zero observable local fields are reserved.
     */
    public ProgressBinding5(View root, View view2, DataBindingComponent dataBindingComponent, CircularProgressIndicator circularprogressindicator) {
        super((Object) dataBindingComponent, root, 0);
        this.progress = circularprogressindicator;
        this.background = view2;
    }

    public abstract void setViewData(RefreshViewHolder viewData);

    /** Inflates layout rentals_item_loading. */
    @NonNull
    public static ProgressBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the resource and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<ProgressBinding5>inflateInternal(inflater, 2131558984, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
