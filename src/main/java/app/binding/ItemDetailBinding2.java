/*
 * Abstract binding that exposes fifteen views of a layout as final fields, from icons and texts to
 * an action button and a linear progress indicator. It also holds a Model reference that
 * subclasses assign through setViewModel. The static inflate returns the concrete subclass the
 * library maps to that layout, using the default DataBindingComponent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.collections.ui.Model;

public abstract class ItemDetailBinding2 extends ViewDataBinding {

    public ItemDetailBinding2(DataBindingComponent _bindingComponent, View _root,
                              ConstraintLayout root, AppCompatImageView icon,
                              AppCompatImageView closeIcon, AppCompatImageView shareIcon,
                              AppCompatImageView likeIcon, AppCompatImageView moreIcon,
                              MaterialTextView titleText, AppCompatImageView badgeIcon,
                              MaterialButton actionButton, ConstraintLayout content, MaterialTextView subtitleText,
                              MaterialTextView countText, LinearProgressIndicator progress,
                              ConstraintLayout footer, MaterialTextView footerText) {
        // Zero local observable slots, so this base registers no watched fields of its own.
        super(_bindingComponent, _root, 0);
        // Separate from _root: _root goes to the base class as the binding's root, while this
        // ConstraintLayout is kept as a field.
        this.root = root;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.badgeIcon = badgeIcon;
        this.actionButton = actionButton;
        this.content = content;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.progress = progress;
        this.footer = footer;
        this.footerText = footerText;
    }
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView likeIcon;
    public final AppCompatImageView moreIcon;
    public final MaterialTextView titleText;
    public final AppCompatImageView badgeIcon;
    public final MaterialButton actionButton;
    public final ConstraintLayout content;
    public final MaterialTextView subtitleText;
    public final MaterialTextView countText;
    public final LinearProgressIndicator progress;
    public final ConstraintLayout footer;
    public final MaterialTextView footerText;
    /**
     * Public and starts null; this class never assigns it and leaves that to setViewModel
     * implementations.
     */
    public Model mViewModel;

    public abstract void setViewModel(Model viewModel);

    /** Inflates layout collections_item. */
    public static ItemDetailBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The type argument only casts the result; the library picks the actual class from the
        // layout id.
        return ViewDataBinding.<ItemDetailBinding2>inflateInternal(inflater, 2131558493, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
