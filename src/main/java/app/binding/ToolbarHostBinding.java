package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHostBinding extends ViewDataBinding {

    public ToolbarHostBinding(DataBindingComponent _bindingComponent, View _root,
                              ToolbarBinding3 toolbarBinding) {
        // One observable local field slot, so subclass field ids must be 0.
        super(_bindingComponent, _root, 1);
        this.toolbarBinding = toolbarBinding;
    }
    public final ToolbarBinding3 toolbarBinding;

}
