package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public static final int rootId = 0;

    @NonNull
    public final FrameLayout frame;

    public BaseFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable FrameLayout frame) {
        // Zero local field slots, so bindings on this base observe no LiveData or observable
        // fields.
        super((Object) bindingComponent, root, 0);
        this.frame = frame;
    }
}
