/*
 * Holds references to four views of one layout (a button, an image and two text views) for
 * subclasses to bind, and builds itself from the button_group layout through inflate. Binding
 * behavior beyond these references comes from subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView labelView;

    @NonNull
    public final MaterialTextView subtitleView;

    public ActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull MaterialButton actionButton, @NonNull MaterialTextView labelView, @NonNull AppCompatImageView iconView, @NonNull MaterialTextView subtitleView) {
        // The zero tells the base binding there are no observed local fields, so its table of
        // change listeners stays empty.
        super((Object) bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /** Inflates layout button_group. */
    public static ActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default binding component from DataBindingUtil is used. With attachToRoot false, the
        // caller must add the returned root view to a parent itself.
        return ViewDataBinding.<ActionBinding>inflateInternal(inflater, com.lorvarix.comics.R.layout.button_group, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
