/*
 * Abstract binding for a row with a root view, four AppCompatImageViews and three
 * MaterialTextViews, holding their references for callers and registering no observables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppCompatImageView trailingIcon;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView captionText;

    /**
     * The image views and the text views share types, so a caller that swaps two arguments still
     * compiles but wires the wrong field; the order must match the subclass's call.
     */
    public ImageTextRowBinding(DataBindingComponent bindingComponent, View root
        , View rootView, AppCompatImageView leadingIcon, MaterialTextView titleText, AppCompatImageView trailingIcon
        , AppCompatImageView badgeIcon, AppCompatImageView actionIcon, MaterialTextView subtitleText, MaterialTextView captionText) {
        // Zero local fields: onFieldChange has nothing registered to report.
        super((Object) bindingComponent, root, 0);
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.trailingIcon = trailingIcon;
        this.badgeIcon = badgeIcon;
        this.actionIcon = actionIcon;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
