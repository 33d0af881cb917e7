/*
 * Abstract binding with two nullable Boolean values, one checked and one visible, each written
 * through an abstract setter that a subclass must implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanStateBinding extends ViewDataBinding {

    public Boolean checkedState;

    public Boolean visibleState;

    public abstract void setCheckedState(@Nullable Boolean checkedState);

    public abstract void setVisibleState(@Nullable Boolean visibleState);

    public BooleanStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
