package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvarix.comics.R;

/**
 * Base binding of purchase_fragment (app.episodes2.PurchaseFragment), which ThirteenViewBindingImpl binds: the views it keeps as fields and no observed fields.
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

    public final com.google.android.material.textview.MaterialTextView usedCoinsText;

    public final com.google.android.material.textview.MaterialTextView episodeCountText;

    public final android.widget.LinearLayout infoContainer;

    public final com.google.android.material.textview.MaterialTextView rewardPointsText;

    public final com.google.android.material.button.MaterialButton purchaseButton;

    public final com.google.android.material.textview.MaterialTextView headlineText;

    public final com.google.android.material.textview.MaterialTextView titleText;

    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;

    public PurchaseFragmentBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton refillButton, com.google.android.material.progressindicator.CircularProgressIndicator loadingView, android.widget.LinearLayout ticket, android.view.View titleSpacer, com.google.android.material.textview.MaterialTextView ticketTitle, com.google.android.material.textview.MaterialTextView ticketSubtitle, com.google.android.material.textview.MaterialTextView countdownView, com.google.android.material.textview.MaterialTextView timerTitle, androidx.appcompat.widget.AppCompatImageView iconView, com.google.android.material.textview.MaterialTextView badgeView, com.google.android.material.textview.MaterialTextView usedCoinsText, com.google.android.material.textview.MaterialTextView episodeCountText, android.widget.LinearLayout infoContainer, com.google.android.material.textview.MaterialTextView rewardPointsText, com.google.android.material.button.MaterialButton purchaseButton, com.google.android.material.textview.MaterialTextView headlineText, com.google.android.material.textview.MaterialTextView titleText, androidx.appcompat.widget.AppCompatImageView thumbnailImage) {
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
        this.usedCoinsText = usedCoinsText;
        this.episodeCountText = episodeCountText;
        this.infoContainer = infoContainer;
        this.rewardPointsText = rewardPointsText;
        this.purchaseButton = purchaseButton;
        this.headlineText = headlineText;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
    }

    /**
     * Inflates purchase_fragment; no mapper case names it, so the binding is built from the views.
     */
    public static PurchaseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.purchase_fragment, root, attachToRoot);
        // With attachToRoot the inflater returns the parent, so the layout's root is its last child.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ThirteenViewBindingImpl(null, view, view.findViewById(R.id.refill_button), view.findViewById(R.id.loading_view), view.findViewById(R.id.ticket), view.findViewById(R.id.title_spacer), view.findViewById(R.id.ticket_title), view.findViewById(R.id.ticket_subtitle), view.findViewById(R.id.countdown_view), view.findViewById(R.id.timer_title), view.findViewById(R.id.icon_view), view.findViewById(R.id.badge_view), view.findViewById(R.id.used_coins_text), view.findViewById(R.id.episode_count_text), view.findViewById(R.id.info_container), view.findViewById(R.id.reward_points_text), view.findViewById(R.id.purchase_button), view.findViewById(R.id.headline_text), view.findViewById(R.id.title_text), view.findViewById(R.id.thumbnail_image));
    }
}
