/*
 * Holds a single LdsError view and declares two Boolean variables whose setters a subclass
 * implements; both fields start null and no observer slots are reserved.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class LdsErrorBinding extends ViewDataBinding {

    public Boolean mErrorVisible;
    public Boolean mLoadingVisible;
    public final LdsError errorView;

    public LdsErrorBinding(DataBindingComponent bindingComponent, View root
        , LdsError errorView
    ) {
        super((Object) bindingComponent, root, 0);
        this.errorView = errorView;
    }
    public abstract void setErrorVisible(Boolean errorVisible);

    public abstract void setLoadingVisible(Boolean loadingVisible);
}
