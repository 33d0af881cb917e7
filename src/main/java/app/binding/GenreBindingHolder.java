package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Base binding of the layout that AppBarContentBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class GenreBindingHolder extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final FrameLayout contentLayout;

    public final LdsBeltaTor appBar;

    public final FrameLayout contentFrameLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final LdsError errorView;

    public final ConstraintLayout gradientLayout;

    public final FrameLayout flabSheetSystemPadding;

    public final ConstraintLayout flabSheet;

    public final FrameLayout flabSheetIcon;

    public GenreBindingHolder(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, FrameLayout contentLayout, LdsBeltaTor appBar, FrameLayout contentFrameLayout, CoordinatorLayout coordinatorLayout, LdsError errorView, ConstraintLayout gradientLayout, FrameLayout flabSheetSystemPadding, ConstraintLayout flabSheet, FrameLayout flabSheetIcon) {
        super((Object) bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.contentFrameLayout = contentFrameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.errorView = errorView;
        this.gradientLayout = gradientLayout;
        this.flabSheetSystemPadding = flabSheetSystemPadding;
        this.flabSheet = flabSheet;
        this.flabSheetIcon = flabSheetIcon;
    }
}
