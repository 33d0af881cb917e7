/*
 * Abstract binding base that only holds a FrameLayout reference supplied by a generated subclass,
 * and tracks no observable fields because it passes zero to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frame;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameContentBinding2(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super((Object) dataBindingComponent, view, 0);
        this.frame = frameLayout;
    }
}
