/*
 * Declares the eight views of a card grid layout as public final fields that callers reach
 * directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CardGridBinding extends ViewDataBinding {
    public final View topHeaderSpacer;
    public final AppCompatImageView topLeftIcon;
    public final View centerDivider;
    public final AppCompatImageView centerIcon;
    public final MaterialTextView centerText;
    public final View footerDivider;
    public final ConstraintLayout gridContent;
    public final View bottomSpacer;
    /**
     * Only stores the views handed in; finding them in the inflated hierarchy is up to the caller.
     */
    public CardGridBinding(DataBindingComponent _bindingComponent, View _root
        , View topHeaderSpacer, AppCompatImageView topLeftIcon, View centerDivider, AppCompatImageView centerIcon
        , MaterialTextView centerText, View footerDivider, ConstraintLayout gridContent, View bottomSpacer) {
        // A local field count of 0 gives this binding no observable-field slots, so it can be told
        // of no field changes.
        super((Object) _bindingComponent, _root, 0);
        this.topHeaderSpacer = topHeaderSpacer;
        this.topLeftIcon = topLeftIcon;
        this.centerDivider = centerDivider;
        this.centerIcon = centerIcon;
        this.centerText = centerText;
        this.footerDivider = footerDivider;
        this.gridContent = gridContent;
        this.bottomSpacer = bottomSpacer;
    }
}
