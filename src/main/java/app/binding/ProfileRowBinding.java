/*
 * Abstract binding for a row layout made of a root constraint layout, two image views and three
 * text views, plus a public PreviewModel field. inflate builds it from a layout resource through
 * the default data-binding component. Giving the row its model goes through setViewModel, which a
 * concrete subclass must implement. The view fields are final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.search.preview.PreviewModel;

public abstract class ProfileRowBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * Root container of the row, passed in separately from the root view argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final AppCompatImageView actionIconView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final MaterialTextView captionView;

    /**
     * Null until something assigns it; this class never writes the field.
     */
    public PreviewModel viewModel;

    public ProfileRowBinding(@Nullable DataBindingComponent component, @NonNull View root,
                                @NonNull ConstraintLayout rootLayout,
                                @NonNull AppCompatImageView iconView,
                                @NonNull MaterialTextView titleView,
                                @NonNull AppCompatImageView actionIconView,
                                @NonNull MaterialTextView subtitleView,
                                @NonNull MaterialTextView captionView) {
        // Passes 0 local fields, so this base class registers no observables of its own.
        super((Object) component, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.actionIconView = actionIconView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    /**
     * Declared here so that callers holding the abstract type can set the model, while the
     * concrete subclass decides how it reaches the views.
     */
    public abstract void setViewModel(@Nullable PreviewModel viewModel);

    /** Inflates layout search_preview_comics_item. */
    @NonNull
    public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout resource and returns its binding. With attachToRoot
        // false the view is not added to root, which may then be null.
        return ViewDataBinding.<ProfileRowBinding>inflateInternal(inflater, 2131558997, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
