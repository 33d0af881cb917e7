/*
 * Abstract base for a membership card binding. It keeps seven view references fixed at
 * construction and three mutable model fields, product, viewModel and membership, whose abstract
 * setters a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lorvarix.common.LocaleSettings;
import app.membership.MembershipViewModel2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.membership.Membership;

public abstract class MembershipBindingBase extends ViewDataBinding {
    public static final int defaultVariableId;

    static {
        defaultVariableId = 0;
    }

    public final MaterialTextView nameText;
    public final MaterialTextView descriptionText;
    /**
     * Unlike the view fields, the model fields are not final and can change after construction.
     * The abstract setters take values of the same types.
     */
    public MembershipViewModel2 product;
    public final MaterialButton firstButton;
    public LocaleSettings viewModel;
    public final MaterialButton secondButton;
    public final MaterialTextView priceText;
    public final MaterialTextView periodText;
    public final MaterialTextView footerText;
    public Membership membership;

    public abstract void setMembership(Membership Membership);

    public MembershipBindingBase(final DataBindingComponent bindingComponent, final View root, final MaterialTextView nameText, final MaterialTextView descriptionText, final MaterialButton firstButton, final MaterialButton secondButton, final MaterialTextView priceText, final MaterialTextView periodText, final MaterialTextView footerText) {
        // The last argument is the number of local fields the base ViewDataBinding reserves for
        // observable registrations, here one.
        super((Object) bindingComponent, root, 1);
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.priceText = priceText;
        this.periodText = periodText;
        this.footerText = footerText;
    }

    public abstract void setProduct(MembershipViewModel2 Product);

    public abstract void setViewModel(LocaleSettings ViewModel);
}
