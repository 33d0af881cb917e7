package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;
import com.lorvarix.core.design_system_lds.ui_kit.tags.TagsView;

/**
 * Base binding of the layout that MainScreenBinding4 binds: the views it keeps as fields, with 2 observed fields.
 */
public abstract class MainScreenBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout1;

    public final NestedScrollView nestedScrollView12;

    public final LdsError ldsError15;

    public final NestedScrollView nestedScrollView14;

    public final SwipeRefreshLayout swipeRefreshLayout10;

    public final AppCompatTextView appCompatTextView9;

    public final ConstraintLayout constraintLayout8;

    public final CoordinatorLayout coordinatorLayout0;

    public final TagsView tagsView7;

    public final LdsMainBannerView ldsMainBannerView6;

    public final ConstraintBinding progressBinding;

    public final NestedScrollView nestedScrollView13;

    public final AllProductView allProductView11;

    public final ToolbarBinding3 toolbarBinding;

    public MainScreenBindingBase(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout1, NestedScrollView nestedScrollView12, LdsError ldsError15, NestedScrollView nestedScrollView14, SwipeRefreshLayout swipeRefreshLayout10, AppCompatTextView appCompatTextView9, ConstraintLayout constraintLayout8, CoordinatorLayout coordinatorLayout0, TagsView tagsView7, LdsMainBannerView ldsMainBannerView6, ConstraintBinding progressBinding, NestedScrollView nestedScrollView13, AllProductView allProductView11, ToolbarBinding3 toolbarBinding) {
        super((Object) bindingComponent, root, 2);
        this.appBarLayout1 = appBarLayout1;
        this.nestedScrollView12 = nestedScrollView12;
        this.ldsError15 = ldsError15;
        this.nestedScrollView14 = nestedScrollView14;
        this.swipeRefreshLayout10 = swipeRefreshLayout10;
        this.appCompatTextView9 = appCompatTextView9;
        this.constraintLayout8 = constraintLayout8;
        this.coordinatorLayout0 = coordinatorLayout0;
        this.tagsView7 = tagsView7;
        this.ldsMainBannerView6 = ldsMainBannerView6;
        this.progressBinding = progressBinding;
        this.nestedScrollView13 = nestedScrollView13;
        this.allProductView11 = allProductView11;
        this.toolbarBinding = toolbarBinding;
    }
}
