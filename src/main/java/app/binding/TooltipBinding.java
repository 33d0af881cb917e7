package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the downloaded-comic item that DownloadContentAdapter inflates and looks up, in id order:
 * the clickable card background, the badge icon, the status marker, the selection icon, the
 * thumbnail, the title and the info line. contentView is the item root.
 */
public final class TooltipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final View cardFrame;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatImageView statusView;
    @NonNull
    public final AppCompatImageView selectionIcon;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView infoText;

    public TooltipBinding(@NonNull ConstraintLayout rootView, @NonNull View cardFrame,
                          @NonNull AppCompatImageView badgeIcon, @NonNull AppCompatImageView statusView,
                          @NonNull AppCompatImageView selectionIcon, @NonNull AppCompatImageView thumbnail,
                          @NonNull MaterialTextView titleText, @NonNull MaterialTextView infoText) {
        this.rootView = rootView;
        this.contentView = rootView;
        this.cardFrame = cardFrame;
        this.badgeIcon = badgeIcon;
        this.statusView = statusView;
        this.selectionIcon = selectionIcon;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
