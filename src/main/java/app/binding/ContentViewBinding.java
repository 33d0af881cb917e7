/*
 * Abstract binding that exposes one content view of its layout and keeps no observable-field
 * slots.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentViewBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;

    public static final int DEFAULT_ID = 0;

    public ContentViewBinding(@Nullable DataBindingComponent component, @NonNull View root,
                                 @NonNull View contentView) {
        // The 0 is the local observable-field count, so the base class tracks nothing for this
        // binding.
        super((Object) component, root, 0);
        this.contentView = contentView;
    }
}
