package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that ThirteenViewBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class PurchaseFragmentBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton refillButton;

    public final com.google.android.material.progressindicator.CircularProgressIndicator loadingView;

    public final android.widget.LinearLayout ticket;

    public final android.view.View titleSpacer;

    public final com.google.android.material.textview.MaterialTextView ticketTitle;

    public final com.google.android.material.textview.MaterialTextView ticketSubtitle;

    public final com.google.android.material.textview.MaterialTextView countdownView;

    public final com.google.android.material.textview.MaterialTextView timerTitle;

    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public final com.google.android.material.textview.MaterialTextView badgeView;

    public PurchaseFragmentBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton refillButton, com.google.android.material.progressindicator.CircularProgressIndicator loadingView, android.widget.LinearLayout ticket, android.view.View titleSpacer, com.google.android.material.textview.MaterialTextView ticketTitle, com.google.android.material.textview.MaterialTextView ticketSubtitle, com.google.android.material.textview.MaterialTextView countdownView, com.google.android.material.textview.MaterialTextView timerTitle, androidx.appcompat.widget.AppCompatImageView iconView, com.google.android.material.textview.MaterialTextView badgeView) {
        super((Object) bindingComponent, root, 0);
        this.refillButton = refillButton;
        this.loadingView = loadingView;
        this.ticket = ticket;
        this.titleSpacer = titleSpacer;
        this.ticketTitle = ticketTitle;
        this.ticketSubtitle = ticketSubtitle;
        this.countdownView = countdownView;
        this.timerTitle = timerTitle;
        this.iconView = iconView;
        this.badgeView = badgeView;
    }
}
