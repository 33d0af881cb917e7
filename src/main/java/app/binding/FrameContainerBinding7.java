/*
 * Abstract binding holding a single FrameLayout reference with no observed fields; a subclass
 * passes in the view it found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding7 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;


    public FrameContainerBinding7(DataBindingComponent bindingComponent, View root
        , FrameLayout frameLayout) {
        super((Object) bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }

}
