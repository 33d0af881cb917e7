package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Base binding of the layout that FooterListBindingImpl binds: the views it keeps as fields, with 2 observed fields.
 */
public abstract class ContentBinding extends ViewDataBinding {

    public final LdsError ldsError13;

    public final ConstraintLayout topLayoutErrorView;

    public final ConstraintLayout bottomLayoutErrorView;

    public final ConstraintBinding progress;

    public final ConstraintLayout constraintLayout2;

    public final ToolbarBinding toolbar;

    public final ConstraintLayout footer;

    public final MaterialTextView footerTitle;

    public final View footerPaymentInfo;

    public final MaterialButton footerVipButton;

    public ContentBinding(DataBindingComponent bindingComponent, View root, LdsError ldsError13, ConstraintLayout topLayoutErrorView, ConstraintLayout bottomLayoutErrorView, ConstraintBinding progress, ConstraintLayout constraintLayout2, ToolbarBinding toolbar, ConstraintLayout footer, MaterialTextView footerTitle, View footerPaymentInfo, MaterialButton footerVipButton) {
        super((Object) bindingComponent, root, 2);
        this.ldsError13 = ldsError13;
        this.topLayoutErrorView = topLayoutErrorView;
        this.bottomLayoutErrorView = bottomLayoutErrorView;
        this.progress = progress;
        this.constraintLayout2 = constraintLayout2;
        this.toolbar = toolbar;
        this.footer = footer;
        this.footerTitle = footerTitle;
        this.footerPaymentInfo = footerPaymentInfo;
        this.footerVipButton = footerVipButton;
    }
}
