/*
 * Holds the views of an agreement layout: a confirm button, four check boxes each paired with an
 * action view, and many layout, image and text views around them, plus an AgreementBase view
 * model. Every view field is final and set once in the constructor, with
 * termsOfServiceAgreementAction taken from the actionButton argument rather than a parameter of
 * its own. A subclass implements setViewModel and the binding logic, and inflate builds the
 * concrete binding through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;
import app.terms.AgreementBase;

public abstract class LargeEpisodeBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Arguments are assigned to fields of the same name; none is checked for null, so a missing
     * view only surfaces when a caller dereferences its field.
     */
    public final LdsButton actionButton;
    public final MaterialTextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout cardLayout;
    public final MaterialTextView labelView;
    public final View dividerView;
    public final ConstraintLayout rowLayout;
    public final AppCompatImageView thumbnailView;
    public final ConstraintLayout itemLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final MaterialTextView countView;
    public final ConstraintLayout bannerLayout;
    public final MaterialTextView priceView;
    public final AppCompatImageView badgeView;
    public final AppCompatImageView overlayIcon;
    public final ConstraintLayout tagLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView descriptionView;
    public final ConstraintLayout bottomLayout;
    // The four agreement rows TermsOfServiceAgreementFragment reads: each check box and the view that opens its text;
    // termsOfServiceAgreementAction is the confirm button (actionButton).
    public final MaterialCheckBox termsOfServiceAgreementGeneral;
    public final View termsOfServiceAgreementGeneralAction;
    public final MaterialCheckBox termsOfServiceAgreementPrivacyPolicy;
    public final View termsOfServiceAgreementPrivacyPolicyAction;
    public final MaterialCheckBox termsOfServiceAgreementNotification;
    public final View termsOfServiceAgreementNotificationAction;
    public final MaterialCheckBox termsOfServiceAgreementExtra;
    public final View termsOfServiceAgreementExtraAction;
    public final LdsButton termsOfServiceAgreementAction;
    /**
     * Public and non-final; getViewModel returns whatever was last assigned here, and null before
     * any assignment.
     */
    public AgreementBase mViewModel;

    /**
     * Takes 32 views; the confirm button arrives once, as actionButton, and fills two fields.
     */
    public LargeEpisodeBinding(DataBindingComponent bindingComponent, View root
        , LdsButton actionButton
        , MaterialTextView titleView
        , AppCompatImageView iconView
        , ConstraintLayout cardLayout
        , MaterialTextView labelView
        , View dividerView
        , ConstraintLayout rowLayout
        , AppCompatImageView thumbnailView
        , ConstraintLayout itemLayout
        , ConstraintLayout footerLayout
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , MaterialTextView countView
        , ConstraintLayout bannerLayout
        , MaterialTextView priceView
        , AppCompatImageView badgeView
        , AppCompatImageView overlayIcon
        , ConstraintLayout tagLayout
        , ConstraintLayout headerLayout
        , AppCompatImageView arrowIcon
        , AppCompatImageView closeIcon
        , ConstraintLayout contentLayout
        , MaterialTextView descriptionView
        , ConstraintLayout bottomLayout
        , MaterialCheckBox termsOfServiceAgreementGeneral
        , View termsOfServiceAgreementGeneralAction
        , MaterialCheckBox termsOfServiceAgreementPrivacyPolicy
        , View termsOfServiceAgreementPrivacyPolicyAction
        , MaterialCheckBox termsOfServiceAgreementNotification
        , View termsOfServiceAgreementNotificationAction
        , MaterialCheckBox termsOfServiceAgreementExtra
        , View termsOfServiceAgreementExtraAction
    ) {
        // Seven observer slots are reserved for observables or LiveData a subclass registers.
        super((Object) bindingComponent, root, 7);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.cardLayout = cardLayout;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.rowLayout = rowLayout;
        this.thumbnailView = thumbnailView;
        this.itemLayout = itemLayout;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.countView = countView;
        this.bannerLayout = bannerLayout;
        this.priceView = priceView;
        this.badgeView = badgeView;
        this.overlayIcon = overlayIcon;
        this.tagLayout = tagLayout;
        this.headerLayout = headerLayout;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.descriptionView = descriptionView;
        this.bottomLayout = bottomLayout;
        this.termsOfServiceAgreementGeneral = termsOfServiceAgreementGeneral;
        this.termsOfServiceAgreementGeneralAction = termsOfServiceAgreementGeneralAction;
        this.termsOfServiceAgreementPrivacyPolicy = termsOfServiceAgreementPrivacyPolicy;
        this.termsOfServiceAgreementPrivacyPolicyAction = termsOfServiceAgreementPrivacyPolicyAction;
        this.termsOfServiceAgreementNotification = termsOfServiceAgreementNotification;
        this.termsOfServiceAgreementNotificationAction = termsOfServiceAgreementNotificationAction;
        this.termsOfServiceAgreementExtra = termsOfServiceAgreementExtra;
        this.termsOfServiceAgreementExtraAction = termsOfServiceAgreementExtraAction;
        // Both fields refer to the same LdsButton, so a listener or state set through either is
        // seen through the other.
        this.termsOfServiceAgreementAction = actionButton;
    }
    /**
     * Abstract, so each concrete binding decides how the model is stored and what rebind it
     * requests.
     */
    public abstract void setViewModel(AgreementBase viewModel);

    /** The view model setViewModel stored, so Kotlin callers can use the viewModel property. */
    @Nullable
    public AgreementBase getViewModel() {
        return mViewModel;
    }

  /** Inflates layout terms_of_service_agreement_fragment. */
  @NonNull
  public static LargeEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation uses the default DataBindingComponent; if the inflated layout's binding is not a
    // LargeEpisodeBinding, the cast implied by the type argument throws ClassCastException.
    return ViewDataBinding.<LargeEpisodeBinding>inflateInternal(inflater, 2131559085, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
