package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Base binding of the layout that AppBarContentBinding binds (free_container_fragment): the views it keeps as fields and no observed fields.
 * The four frames hold the banners, top, genres and contents fragments; their names follow the order of their ids.
 * progress is the loading bar FreeGenresFragment shows while the genres load.
 */
public abstract class GenreBindingHolder extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final FrameLayout bannersContainer;

    public final LdsBeltaTor appBar;

    public final FrameLayout contentsContainer;

    public final CoordinatorLayout coordinatorLayout;

    public final LdsError errorView;

    public final ConstraintLayout errorContainer;

    public final FrameLayout genresContainer;

    public final ConstraintLayout scrollContainer;

    public final FrameLayout topContainer;

    public final ProgressBar progress;

    public GenreBindingHolder(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, FrameLayout bannersContainer, LdsBeltaTor appBar, FrameLayout contentsContainer, CoordinatorLayout coordinatorLayout, LdsError errorView, ConstraintLayout errorContainer, FrameLayout genresContainer, ConstraintLayout scrollContainer, FrameLayout topContainer, ProgressBar progress) {
        super((Object) bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.bannersContainer = bannersContainer;
        this.appBar = appBar;
        this.contentsContainer = contentsContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.errorView = errorView;
        this.errorContainer = errorContainer;
        this.genresContainer = genresContainer;
        this.scrollContainer = scrollContainer;
        this.topContainer = topContainer;
        this.progress = progress;
    }
}
