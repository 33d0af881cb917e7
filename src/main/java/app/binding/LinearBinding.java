package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The field named root holds rootLayout, not the root View argument. The two may be different
 * views.
 */
public abstract class LinearBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final ConstraintLayout content;
    public final LinearLayoutCompat root;
    public LinearBinding(DataBindingComponent bindingComponent, @NonNull View root, LinearLayoutCompat rootLayout, ConstraintLayout content) {
        super((Object) bindingComponent, root, defaultFlags);
        this.root = rootLayout;
        this.content = content;
    }
}
