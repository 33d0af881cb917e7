/*
 * Abstract binding that stores seven views of one layout: a divider, a title and subtitle text,
 * and four image icons. It reserves no observed field slots in the base class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding5 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final MaterialTextView subtitleText;

    static {
        NONE = 0;
    }

    public ToolbarBinding5(DataBindingComponent _bindingComponent, View _root
        , View divider
        , AppCompatImageView backIcon
        , MaterialTextView titleText
        , AppCompatImageView menuIcon
        , AppCompatImageView searchIcon
        , AppCompatImageView moreIcon
        , MaterialTextView subtitleText
    ) {
        // The 0 means the base class tracks no observed fields, so a subclass only has to supply
        // the views.
        super((Object) _bindingComponent, _root, 0);
        // Stored in parameter order. Four parameters share the AppCompatImageView type, so a
        // caller that swaps two of them still compiles but wires the wrong icon.
        this.divider = divider;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.moreIcon = moreIcon;
        this.subtitleText = subtitleText;
    }
}
