/*
 * Abstract binding that keeps one variable, mTabItem of type PurchaseViewModel, and typed
 * references to the views of its layout. The views include an error view with a retry button,
 * header and body texts, price and discount texts, many divider views, a scroll view, a TabLayout
 * and a submit button. The constructor stores the views in parameter order and reserves two
 * observed field slots in the base class. A subclass implements setTabItem and decides how the
 * value reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.data.PurchaseViewModel;

public abstract class TabsBinding3 extends ViewDataBinding {
    public static final int NONE;
    /**
     * Holds the variable's current value for subclasses. It stays null until something assigns it.
     */
    public PurchaseViewModel mTabItem;
    @NonNull
    public final LdsError errorView;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final MaterialTextView headerText;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View bodyDivider;
    @NonNull
    public final MaterialTextView bodyTitle;
    @NonNull
    public final MaterialTextView bodySubtitle;
    @NonNull
    public final View sectionDivider;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView oldPriceText;
    @NonNull
    public final MaterialTextView discountText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView noticeText;
    @NonNull
    public final View noticeDivider;
    @NonNull
    public final MaterialTextView ratingText;
    @NonNull
    public final MaterialTextView reviewText;
    @NonNull
    public final View reviewDivider;
    @NonNull
    public final MaterialTextView authorText;
    @NonNull
    public final View authorDivider;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView timeText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final MaterialTextView totalText;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View tabDivider;
    @NonNull
    public final MaterialTextView footerText;

    static {
        NONE = 0;
    }

    public TabsBinding3(DataBindingComponent _bindingComponent, View _root
        , LdsError errorView
        , MaterialButton retryButton
        , MaterialTextView titleText
        , ConstraintLayout headerContainer
        , MaterialTextView headerText
        , View headerDivider
        , View bodyDivider
        , MaterialTextView bodyTitle
        , MaterialTextView bodySubtitle
        , View sectionDivider
        , MaterialTextView priceText
        , MaterialTextView oldPriceText
        , MaterialTextView discountText
        , View footerDivider
        , MaterialTextView descriptionText
        , MaterialTextView noticeText
        , View noticeDivider
        , MaterialTextView ratingText
        , MaterialTextView reviewText
        , View reviewDivider
        , MaterialTextView authorText
        , View authorDivider
        , MaterialTextView dateText
        , MaterialTextView timeText
        , View topDivider
        , View middleDivider
        , View bottomDivider
        , MaterialTextView countText
        , MaterialTextView totalText
        , MaterialButton submitButton
        , NestedScrollView scrollView
        , TabLayout tabLayout
        , View tabDivider
        , MaterialTextView footerText
    ) {
        // The 2 is the number of local field slots the base class reserves for observed objects,
        // with indices 0 and 1 in a subclass's onFieldChange.
        super((Object) _bindingComponent, _root, 2);
        // Assigned in parameter order. Most of these parameters are View or MaterialTextView, so a
        // caller must keep the exact order, since a swap still compiles but binds the wrong view.
        this.errorView = errorView;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.headerText = headerText;
        this.headerDivider = headerDivider;
        this.bodyDivider = bodyDivider;
        this.bodyTitle = bodyTitle;
        this.bodySubtitle = bodySubtitle;
        this.sectionDivider = sectionDivider;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.footerDivider = footerDivider;
        this.descriptionText = descriptionText;
        this.noticeText = noticeText;
        this.noticeDivider = noticeDivider;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.reviewDivider = reviewDivider;
        this.authorText = authorText;
        this.authorDivider = authorDivider;
        this.dateText = dateText;
        this.timeText = timeText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.countText = countText;
        this.totalText = totalText;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tabDivider = tabDivider;
        this.footerText = footerText;
    }

    /**
     * Implemented by the concrete binding. No getter is declared here, so callers read mTabItem
     * directly.
     */
    public abstract void setTabItem(PurchaseViewModel TabItem);
}
