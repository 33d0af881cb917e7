package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;

/**
 * Base binding of the layout that MainPageBinding binds: the genre home with its banner, genre
 * chips and product list, and the toolbar and progress includes. Two observed fields: the two
 * includes.
 */
public abstract class ListBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final NestedScrollView contentView;
    public final LdsError errorView;
    public final NestedScrollView emptyView;
    public final GenresView genres;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView textView;
    public final ConstraintLayout constraintLayout;
    public final LdsMainBannerView banner;
    public final ConstraintBinding contentBinding;
    public final NestedScrollView loadingView;
    public final AllProductView productList;
    public final ToolbarBinding3 toolbarBinding;

    public ListBinding3(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, NestedScrollView contentView, LdsError errorView, NestedScrollView emptyView, GenresView genres, SwipeRefreshLayout swipeRefresh, AppCompatTextView textView, ConstraintLayout constraintLayout, LdsMainBannerView banner, ConstraintBinding contentBinding, NestedScrollView loadingView, AllProductView productList, ToolbarBinding3 toolbarBinding) {
        super((Object) bindingComponent, root, 2);
        this.appBar = appBar;
        this.contentView = contentView;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.genres = genres;
        this.swipeRefresh = swipeRefresh;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.banner = banner;
        this.contentBinding = contentBinding;
        this.loadingView = loadingView;
        this.productList = productList;
        this.toolbarBinding = toolbarBinding;
    }

    /** Inflates layout genre_detail_fragment. */
    public static ListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ListBinding3>inflateInternal(inflater, 2131558665, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
