/*
 * Abstract binding for a screen with an app bar, a progress indicator, a nested toolbar binding
 * and a title; it tracks one observable field. Its static inflate inflates a layout resource with
 * no parent and no attaching, so the caller receives a detached root and places it itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressToolbarBinding extends ViewDataBinding {

    public static final int sBindingIndex = 0;

    public final AppBarLayout appBar;
    public final CircularProgressIndicator progress;
    /**
     * A nested binding for an included layout, not a view.
     */
    public final ToolbarBinding3 toolbarBinding;
    public final MaterialTextView title;

    public ProgressToolbarBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, CircularProgressIndicator progress, ToolbarBinding3 toolbarBinding, MaterialTextView title) {
        super((Object) bindingComponent, root, 1);
        this.appBar = appBar;
        this.progress = progress;
        this.toolbarBinding = toolbarBinding;
        this.title = title;
    }

    /** Inflates layout tapjoy_kr_free_coin_zone_activity (the Korean Tapjoy free-coin screen). */
    public static ProgressToolbarBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ProgressToolbarBinding>inflateInternal(inflater, 2131559083, null, false, DataBindingUtil.getDefaultComponent());
    }
}
