package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

/**
 * Base binding of the layout that BeltaTorBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class AbstractBeltaTorBinding extends ViewDataBinding {

    public final LdsBeltaTor appbarCommonTitle;

    public final SelectionStateBinding loadingIndicator;

    public final AppCompatImageView appbarCommonHome;

    public final AppCompatImageView appbarCommonSearch;

    public final AppCompatImageView appbarCommonShare;

    public final AppCompatImageView appbarCommonBookmark;

    public final AppCompatImageView appbarCommonCheckout;

    public final AppCompatImageView homeLogo;

    public AbstractBeltaTorBinding(DataBindingComponent bindingComponent, View root, LdsBeltaTor appbarCommonTitle, SelectionStateBinding loadingIndicator, AppCompatImageView appbarCommonHome, AppCompatImageView appbarCommonSearch, AppCompatImageView appbarCommonShare, AppCompatImageView appbarCommonBookmark, AppCompatImageView appbarCommonCheckout, AppCompatImageView homeLogo) {
        super((Object) bindingComponent, root, 0);
        this.appbarCommonTitle = appbarCommonTitle;
        this.loadingIndicator = loadingIndicator;
        this.appbarCommonHome = appbarCommonHome;
        this.appbarCommonSearch = appbarCommonSearch;
        this.appbarCommonShare = appbarCommonShare;
        this.appbarCommonBookmark = appbarCommonBookmark;
        this.appbarCommonCheckout = appbarCommonCheckout;
        this.homeLogo = homeLogo;
    }
}
