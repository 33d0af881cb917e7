package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a layout with two buttons, two icons and three texts. No fields are observed.
 */
public abstract class ActionButtonsBinding3 extends ViewDataBinding {

    @NonNull
    public final View backgroundView;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView actionText;


    /**
     * Several parameters share a type (two icons, two buttons, three texts), so swapped arguments
     * still compile and store the wrong view.
     */
    public ActionButtonsBinding3(DataBindingComponent bindingComponent, View root
        , View backgroundView, AppCompatImageView firstIcon, MaterialButton primaryButton
        , MaterialButton secondaryButton, MaterialTextView titleText, AppCompatImageView secondIcon, MaterialTextView subtitleText
        , MaterialTextView actionText) {
        super((Object) bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.firstIcon = firstIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.secondIcon = secondIcon;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
