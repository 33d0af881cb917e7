/*
 * Abstract binding for a layout holding a genres view, empty and error states, an icon, a divider,
 * a swipe-refresh container, a product view and an included SelectionStateBinding. It also keeps a
 * ProductViewModel that subclasses bind through setModel. This base only stores these references;
 * observing and rebinding are left to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;

import app.booklist.ProductViewModel;

public abstract class GenresBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    /**
     * Holds the ProductViewModel for subclasses; this class never reads it.
     */
    public ProductViewModel mModel;

    public final LdsEmpty emptyGenres;
    public final LdsError errorGenres;
    public final View genresDivider;
    public final AppCompatImageView genresIcon;

    public final GenresView genresView;

    /**
     * This is an included layout's binding rather than a plain view, so its selection and
     * visibility are changed through its own setters.
     */
    public final SelectionStateBinding productOptionBox;
    public final SwipeRefreshLayout refreshLayout;
    public final AllProductView restoreProduct;

    static {
        DEFAULT_FLAGS = 0;
    }

    public GenresBinding2(DataBindingComponent _bindingComponent, View _root, LdsEmpty emptyGenres, LdsError errorGenres, View genresDivider, AppCompatImageView genresIcon, GenresView genresView, SelectionStateBinding productOptionBox, SwipeRefreshLayout refreshLayout, AllProductView restoreProduct) {
        // Four observable local fields are declared, so a subclass can register up to four objects
        // whose changes reach onFieldChange.
        super((Object) _bindingComponent, _root, 4);
        this.emptyGenres = emptyGenres;
        this.errorGenres = errorGenres;
        this.genresDivider = genresDivider;
        this.genresIcon = genresIcon;
        this.genresView = genresView;
        this.productOptionBox = productOptionBox;
        this.refreshLayout = refreshLayout;
        this.restoreProduct = restoreProduct;
    }

    public abstract void setModel(ProductViewModel Model);
}
