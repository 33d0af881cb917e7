/*
 * Abstract binding that stores the single FrameLayout of its layout. The 0 passed to the base
 * constructor reserves no observed field slots, and a subclass supplies the view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding10 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final FrameLayout frame;

    static {
        NONE = 0;
    }

    public FrameContainerBinding10(DataBindingComponent _bindingComponent, View _root
        , FrameLayout frame
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.frame = frame;
    }
}
