/*
 * Holds an image, a linear container and a text view of one layout for subclasses to bind, with no
 * observed fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTitleHeaderBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final AppCompatImageView  iconView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final MaterialTextView titleView;

    public IconTitleHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView iconView, @NonNull LinearLayout containerLayout, @NonNull MaterialTextView titleView) {
        // The zero means no observed local fields, so the base binding keeps no change listeners
        // for this layout.
        super((Object) bindingComponent, root, 0);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }
}
