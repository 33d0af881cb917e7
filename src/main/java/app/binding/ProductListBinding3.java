/*
 * Abstract binding base for a screen with an included header binding, a product container, error
 * and empty views, a frame and an AllProductView, plus a GenreViewModel. It tracks two observable
 * fields and inflates its layout with the default DataBindingComponent. Subclasses supply
 * setViewModel and the binding steps.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.genre.GenreViewModel;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;

public abstract class ProductListBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final LdsError errorView;
    public final FrameLayout frameLayout;
    /** View binding of the included header (ConstraintLayout root; clicks open the genre). */
    public final BooksHomeHeaderBinding header;
    public final LdsEmpty loadingEmpty;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public GenreViewModel mViewModel;
    public final ConstraintLayout productContainer;
    public final AllProductView productListAdapter;

    static {
        NONE = 0;
    }

    /**
     * Argument order differs from the field order: header, container, error, frame, empty, list.
     */
    public ProductListBinding3(DataBindingComponent bindingComponent0, View view, BooksHomeHeaderBinding comicsHolder0, ConstraintLayout constraintLayout0, LdsError ldsError0, FrameLayout frameLayout0, LdsEmpty ldsEmpty0, AllProductView allProductView0) {
        // Two observable fields, unlike the zero of the plain frame bindings.
        super((Object) bindingComponent0, view, 2);
        this.header = comicsHolder0;
        this.productContainer = constraintLayout0;
        this.errorView = ldsError0;
        this.frameLayout = frameLayout0;
        this.loadingEmpty = ldsEmpty0;
        this.productListAdapter = allProductView0;
    }

    public abstract void setViewModel(GenreViewModel arg1);

    /** Inflates layout books_home_fragment. */
    public static ProductListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProductListBinding3>inflateInternal(inflater, 2131558464, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
