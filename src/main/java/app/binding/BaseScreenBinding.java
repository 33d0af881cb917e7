package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding of the layout that MainScreenBinding binds: the views it keeps as fields, with 2 observed fields.
 */
public abstract class BaseScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ConstraintBinding progress;

    public final ConstraintLayout contentLayout;

    public final ToolbarBinding3 toolbar;

    public BaseScreenBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ConstraintBinding progress, ConstraintLayout contentLayout, ToolbarBinding3 toolbar) {
        super((Object) bindingComponent, root, 2);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.progress = progress;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
