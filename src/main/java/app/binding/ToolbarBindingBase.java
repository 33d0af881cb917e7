package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that ToolbarBinding2 binds: the views it keeps as fields and no observed fields.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final AppCompatImageView closeIcon;

    public final MaterialTextView toolbarTitle;

    public final ConstraintLayout toolbarView;

    public final ConstraintLayout toolbarTitleContainerView;

    public final LinearLayout searchView;

    public final LinearLayout searchFilterControl;

    public final LinearLayout searchClearControl;

    public final LinearLayout clearButtonView;

    public final LinearLayout closeButtonView;

    public ToolbarBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView closeIcon, MaterialTextView toolbarTitle, ConstraintLayout toolbarView, ConstraintLayout toolbarTitleContainerView, LinearLayout searchView, LinearLayout searchFilterControl, LinearLayout searchClearControl, LinearLayout clearButtonView, LinearLayout closeButtonView) {
        super((Object) bindingComponent, root, 0);
        this.closeIcon = closeIcon;
        this.toolbarTitle = toolbarTitle;
        this.toolbarView = toolbarView;
        this.toolbarTitleContainerView = toolbarTitleContainerView;
        this.searchView = searchView;
        this.searchFilterControl = searchFilterControl;
        this.searchClearControl = searchClearControl;
        this.clearButtonView = clearButtonView;
        this.closeButtonView = closeButtonView;
    }
}
