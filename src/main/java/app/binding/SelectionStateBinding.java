/*
 * Abstract binding that holds selection and visibility as nullable Booleans, which subclasses
 * write through the two setters and BackgroundToggleBinding reads when binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectionStateBinding extends ViewDataBinding {
    public Boolean selected;

    public Boolean visible;

    public abstract void setVisible(Boolean visible);

    public abstract void setSelected(Boolean selected);

    public SelectionStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
