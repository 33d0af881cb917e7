/*
 * Abstract binding for a layout with an app bar holding an LdsBeltaTor, a main banner view, an
 * error view, a RecyclerView and a FrameLayout inside a ConstraintLayout content area. It carries
 * one HomeViewModel, which is set through the abstract setter and read back through
 * getBannerModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class MainAppBarBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    /**
     * Returned as-is by getBannerModel; it is null until something assigns it.
     */
    public app.home5.HomeViewModel mBannerModel;
    public final AppBarLayout appBar;
    public final LdsBeltaTor beltaTor;
    public final LdsMainBannerView banner;
    public final LdsError error;
    public final FrameLayout frame;
    public final ConstraintLayout content;
    public final RecyclerView recycler;

    public MainAppBarBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar,
            LdsBeltaTor beltaTor,
            LdsError error,
            ConstraintLayout content,
            RecyclerView recycler,
            LdsMainBannerView banner,
            FrameLayout frame) {
        // Three local fields are reserved for change tracking.
        super((Object) bindingComponent, root, 3);
        this.appBar = appBar;
        this.beltaTor = beltaTor;
        this.error = error;
        this.content = content;
        this.recycler = recycler;
        this.banner = banner;
        this.frame = frame;
    }

    public abstract void setBannerModel(app.home5.HomeViewModel bannerModel);

    public app.home5.HomeViewModel getBannerModel() {
        return mBannerModel;
    }

    /** Inflates layout main_app_bar. */
    public static MainAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Refers to the layout through its R constant rather than a raw number and uses the
        // default binding component.
        return ViewDataBinding.<MainAppBarBinding>inflateInternal(inflater, com.lorvarix.comics.R.layout.main_app_bar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    static {
        CLASS_INIT = 0;
    }
}
