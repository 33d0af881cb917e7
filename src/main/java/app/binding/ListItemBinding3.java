/*
 * Abstract binding for an account screen. It keeps the current view model and locale values, which
 * subclasses set, and typed references to the screen's rows, dividers and action views. Fourteen
 * views come in through the constructor. The last two are instead looked up by id on the root
 * view. inflate builds the concrete subclass for the layout through the data binding library's
 * default component.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.lorvarix.common.LocaleSettings;
import app.social.login.SocialLoginViewModel2;

/**
 * The social account settings screen (layout settings_account_social_fragment): variables
 * viewModel and locale, plus the screen's views. Subclasses implement the setters, and these
 * fields hold the current values.
 */
public abstract class ListItemBinding3 extends ViewDataBinding {
    public static final int NONE;
    /**
     * Read back by getViewModel. It is null until a subclass stores a value.
     */
    public SocialLoginViewModel2 mViewModel;
    /**
     * Read back by getLocale. It is null until a subclass stores a value.
     */
    public LocaleSettings mLocale;
    /**
     * The row of the linked social account (icon, title and the disconnect action); distinct from
     * the binding's own root view _root given to super.
     */
    @NonNull
    public final ConstraintLayout socialLayout;
    @NonNull
    public final View settingsAccountSocialContainerDisconnectAction;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final View settingsAccountSocialContainerGoogleAction;
    @NonNull
    public final ConstraintLayout globalLayout;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ConstraintLayout userInfoMessageView;
    @NonNull
    public final View settingsAccountSocialContainerNaverAction;
    @NonNull
    public final ConstraintLayout globalExtraLayout;
    @NonNull
    public final View actionDivider;
    @NonNull
    public final ConstraintLayout userInfoWarningMessageView;
    @NonNull
    public final View settingsAccountSocialContainerKakaoAction;
    /** Only in layout variants that hold the Facebook and Twitter rows; null in the others. */
    @Nullable
    public final View settingsAccountSocialContainerFacebookAction;
    @Nullable
    public final View settingsAccountSocialContainerTwitterAction;

    static {
        NONE = 0;
    }

    public ListItemBinding3(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout socialLayout
        , View settingsAccountSocialContainerDisconnectAction
        , AppCompatImageView icon
        , MaterialTextView title
        , ConstraintLayout userInfoLayout
        , View settingsAccountSocialContainerGoogleAction
        , ConstraintLayout globalLayout
        , View footerDivider
        , ConstraintLayout userInfoMessageView
        , View settingsAccountSocialContainerNaverAction
        , ConstraintLayout globalExtraLayout
        , View actionDivider
        , ConstraintLayout userInfoWarningMessageView
        , View settingsAccountSocialContainerKakaoAction
    ) {
        // Reserves one local field slot that a subclass can use to observe a value.
        super((Object) _bindingComponent, _root, 1);
        // Assigned in parameter order. Several neighbouring parameters are plain View or
        // ConstraintLayout, so a caller that swaps them still compiles but wires the wrong view.
        this.socialLayout = socialLayout;
        this.settingsAccountSocialContainerDisconnectAction = settingsAccountSocialContainerDisconnectAction;
        this.icon = icon;
        this.title = title;
        this.userInfoLayout = userInfoLayout;
        this.settingsAccountSocialContainerGoogleAction = settingsAccountSocialContainerGoogleAction;
        this.globalLayout = globalLayout;
        this.footerDivider = footerDivider;
        this.userInfoMessageView = userInfoMessageView;
        this.settingsAccountSocialContainerNaverAction = settingsAccountSocialContainerNaverAction;
        this.globalExtraLayout = globalExtraLayout;
        this.actionDivider = actionDivider;
        this.userInfoWarningMessageView = userInfoWarningMessageView;
        this.settingsAccountSocialContainerKakaoAction = settingsAccountSocialContainerKakaoAction;
        // findViewById searches the root's whole view tree and returns null when the id is absent,
        // so code that uses these two fields must check for null.
        this.settingsAccountSocialContainerFacebookAction = _root.findViewById(com.lorvarix.comics.R.id.settings_account_social_container_facebook_action);
        this.settingsAccountSocialContainerTwitterAction = _root.findViewById(com.lorvarix.comics.R.id.settings_account_social_container_twitter_action);
    }

    /**
     * viewModel has type SocialLoginViewModel2.
     */
    public abstract void setViewModel(SocialLoginViewModel2 viewModel);

    /**
     * Returns the last stored value, or null if no view model has been set.
     */
    public SocialLoginViewModel2 getViewModel() {
        return mViewModel;
    }

    /**
     * locale has type LocaleSettings.
     */
    public abstract void setLocale(LocaleSettings locale);

    /**
     * Returns the last stored value, or null if no locale has been set.
     */
    public LocaleSettings getLocale() {
        return mLocale;
    }

    /** Inflates layout settings_account_social_fragment. */
    public static ListItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout by resource id and returns the concrete subclass
        // that the library maps to it, using the default DataBindingComponent.
        return ViewDataBinding.<ListItemBinding3>inflateInternal(inflater, 2131559027, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
