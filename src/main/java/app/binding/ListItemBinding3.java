package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.lorvarix.common.LocaleSettings;
import app.social.login.SocialLoginViewModel2;

/**
 * Holds item and sortOption, plus the row's views. Subclasses implement the setters, and these
 * fields hold the current values.
 */
public abstract class ListItemBinding3 extends ViewDataBinding {
    public static final int NONE;
    public SocialLoginViewModel2 mItem;
    public LocaleSettings mSortOption;
    /**
     * This root is a ConstraintLayout passed in separately. It is distinct from the binding's own
     * root view _root given to super.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final ConstraintLayout contentRow;
    @NonNull
    public final View separator;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ConstraintLayout badgeRow;
    @NonNull
    public final View badgeDivider;
    @NonNull
    public final ConstraintLayout actionRow;
    @NonNull
    public final View actionDivider;
    @NonNull
    public final ConstraintLayout extraRow;
    @NonNull
    public final View extraDivider;

    static {
        NONE = 0;
    }

    public ListItemBinding3(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout root
        , View divider
        , AppCompatImageView icon
        , MaterialTextView title
        , ConstraintLayout contentRow
        , View separator
        , ConstraintLayout footer
        , View footerDivider
        , ConstraintLayout badgeRow
        , View badgeDivider
        , ConstraintLayout actionRow
        , View actionDivider
        , ConstraintLayout extraRow
        , View extraDivider
    ) {
        // Reserves 1 local field slot that a subclass may register an observable in.
        super((Object) _bindingComponent, _root, 1);
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.contentRow = contentRow;
        this.separator = separator;
        this.footer = footer;
        this.footerDivider = footerDivider;
        this.badgeRow = badgeRow;
        this.badgeDivider = badgeDivider;
        this.actionRow = actionRow;
        this.actionDivider = actionDivider;
        this.extraRow = extraRow;
        this.extraDivider = extraDivider;
    }

    /**
     * item has type SocialLoginViewModel2.
     */
    public abstract void setItem(SocialLoginViewModel2 Item);

    /**
     * sortOption has type LocaleSettings.
     */
    public abstract void setSortOption(LocaleSettings SortOption);
}
