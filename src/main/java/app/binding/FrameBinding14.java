/*
 * Abstract base binding that holds one FrameLayout, watches no fields and leaves all binding work
 * to its subclass; it has no inflate helper of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding14 extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final FrameLayout frame;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FrameBinding14(DataBindingComponent component, View view, FrameLayout frame) {
        super((Object) component, view, 0);
        this.frame = frame;
    }
}
