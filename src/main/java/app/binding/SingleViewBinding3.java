package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding3  extends ViewDataBinding  {

    /**
     * Array slot read by SingleViewBindingImpl2 for its content view.
     */
    public static final int DEFAULT_INDEX = 0;

    public SingleViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
