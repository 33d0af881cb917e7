package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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

    public final AppBarLayout appBarLayout;

    public final NestedScrollView contentContainer;

    public final LdsError errorView;

    public final NestedScrollView placeholderView;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatTextView appCompatTextView9;

    public final ConstraintLayout constraintLayout8;

    public final CoordinatorLayout coordinatorLayout0;

    public final TagsView tagsView;

    public final LdsMainBannerView bannerView;

    public final ConstraintBinding contentBinding;

    public final NestedScrollView resultView;

    public final AllProductView allProductView11;

    public final ToolbarBinding3 toolbarBinding;

    public MainScreenBindingBase(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, NestedScrollView contentContainer, LdsError errorView, NestedScrollView placeholderView, SwipeRefreshLayout refreshLayout, AppCompatTextView appCompatTextView9, ConstraintLayout constraintLayout8, CoordinatorLayout coordinatorLayout0, TagsView tagsView, LdsMainBannerView bannerView, ConstraintBinding contentBinding, NestedScrollView resultView, AllProductView allProductView11, ToolbarBinding3 toolbarBinding) {
        super((Object) bindingComponent, root, 2);
        this.appBarLayout = appBarLayout;
        this.contentContainer = contentContainer;
        this.errorView = errorView;
        this.placeholderView = placeholderView;
        this.refreshLayout = refreshLayout;
        this.appCompatTextView9 = appCompatTextView9;
        this.constraintLayout8 = constraintLayout8;
        this.coordinatorLayout0 = coordinatorLayout0;
        this.tagsView = tagsView;
        this.bannerView = bannerView;
        this.contentBinding = contentBinding;
        this.resultView = resultView;
        this.allProductView11 = allProductView11;
        this.toolbarBinding = toolbarBinding;
    }

    /** Inflates layout explore_detail_fragment (home_fragment is the my-page screen's, ContentPagerBinding). */
    @NonNull
    public static MainScreenBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MainScreenBindingBase>inflateInternal(inflater, 2131558616, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
