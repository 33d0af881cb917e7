package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding  {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Passes localFieldCount through, so each subclass decides how many observable fields are
     * tracked.
     */
    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
