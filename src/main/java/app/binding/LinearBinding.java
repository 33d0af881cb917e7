/*
 * Abstract binding for the comic_episodes_artist_dialog_fragment layout. It exposes a root
 * LinearLayoutCompat and a ConstraintLayout content area and observes no local fields. The static
 * inflate overloads create it from the layout resource through the default binding component.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final ConstraintLayout content;
    public final LinearLayoutCompat root;
    public LinearBinding(DataBindingComponent bindingComponent, @NonNull View root, LinearLayoutCompat rootLayout, ConstraintLayout content) {
        super((Object) bindingComponent, root, defaultFlags);
        // this.root is required because the View parameter named root hides the field. The field
        // takes the typed rootLayout argument, not that View.
        this.root = rootLayout;
        this.content = content;
    }

    /** Inflates layout comic_episodes_artist_dialog_fragment. */
    public static LinearBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<LinearBinding>inflateInternal(inflater, 2131558549, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LinearBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return androidx.databinding.ViewDataBinding.<LinearBinding>inflateInternal(inflater, 2131558549, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
