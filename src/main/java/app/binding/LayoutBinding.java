/*
 * Abstract base that hands its three constructor arguments straight to ViewDataBinding and adds no
 * views or variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public LayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
