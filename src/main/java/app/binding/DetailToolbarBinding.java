/*
 * Abstract base binding that keeps references to the views of a detail screen: an app bar with a
 * collapsing toolbar, four buttons, loading and error layouts with a progress indicator and an
 * LdsError, two frames and a divider. It also holds a nested BooleanStateBinding. A
 * ComicDetailViewModel variable is exposed through the abstract setToolbarModel, which concrete
 * subclasses implement. The constructor only stores what it is given and reserves three local
 * field observer slots in ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comic.episodes.ComicDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class DetailToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final AppBarLayout appBar;

    /**
     * A nested binding rather than a view; its own views are reached through it.
     */
    public final BooleanStateBinding bottomSheet;

    public final ConstraintLayout loadingLayout,constraintyet;

    public final CircularProgressIndicator progressIndicator;

    public final ConstraintLayout errorLayout;

    public final FrameLayout overlayFrame,footerFrame;

    /**
     * Not final, unlike the view fields, so it can change after construction; setToolbarModel
     * takes a value of this type.
     */
    public ComicDetailViewModel toolbarModel;

    public final LdsError errorView;

    public final MaterialToolbar toolbar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final MaterialButton primaryButton,secondaryButton,retryButton,actionButton;

    public final View divider;

    /**
     * Parameter order differs from the field order, and several names differ from their fields:
     * loadFrame becomes overlayFrame, loadingFrame becomes footerFrame, constraintLay becomes
     * errorLayout and cnstrLayout becomes constraintyet. Go by the assignments below when changing
     * the signature.
     */
    public DetailToolbarBinding(DataBindingComponent dataBindingComponent, View view,
                                   AppBarLayout appBarLayout, MaterialButton primaryBtn,
                                   MaterialButton secondaryBtn, CollapsingToolbarLayout collapsToolbarLayout,
                                   ConstraintLayout cnstrLayout, View dividerView,
                                   CircularProgressIndicator cprIndicator,
                                   ConstraintLayout loadingLayout, FrameLayout loadFrame,
                                   MaterialButton retryBtn, ConstraintLayout constraintLay,
                                   MaterialButton button, FrameLayout loadingFrame,
                                   LdsError errView, BooleanStateBinding bottomSheetBinding,
                                   MaterialToolbar toolbar) {
        // The last argument is the local field observer count that ViewDataBinding allocates, so
        // observable field ids used by subclasses must stay in the range 0 to 2.
        super((Object) dataBindingComponent, view, 3);

        this.appBar = appBarLayout;
        this.primaryButton = primaryBtn;

        this.secondaryButton = secondaryBtn;
        this.collapsingToolbar = collapsToolbarLayout;

        this.constraintyet = cnstrLayout;
        this.divider = dividerView;

        this.progressIndicator = cprIndicator;
        this.loadingLayout = loadingLayout;

        this.overlayFrame = loadFrame;
        this.retryButton = retryBtn;
        this.errorLayout = constraintLay;

        this.actionButton = button;

        this.footerFrame = loadingFrame;
        this.errorView = errView;

        this.bottomSheet = bottomSheetBinding;
        this.toolbar = toolbar;
    }

    /**
     * Only declared here; each concrete subclass supplies the body.
     */
    public abstract void setToolbarModel(ComicDetailViewModel comicsDetailViewModel);
}
