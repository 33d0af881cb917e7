package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Base binding of the layout that ColorToggleBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class ComponentErrorBinding extends ViewDataBinding {

    public final LdsError ldsError;

    /**
     * Null until their setters run.
     */
    public Boolean mErrorVisible;
    public Boolean mLoadingVisible;

    public ComponentErrorBinding(DataBindingComponent bindingComponent, View root, LdsError ldsError) {
        super((Object) bindingComponent, root, 0);
        this.ldsError = ldsError;
    }

    public abstract void setErrorVisible(Boolean ErrorVisible);
    public abstract void setLoadingVisible(Boolean LoadingVisible);
}
