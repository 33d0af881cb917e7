package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;

/**
 * View binding of the comic row that app.comic.ComicAdapter inflates (layout comic_thumbnail_item):
 * the frame root, the card shown for the tile/wide/portrait view types and the plain thumbnail
 * shown for the others (ComicViewHolder switches their visibility).
 */
public final class ComicThumbnailItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LdsCardItem card;
    @NonNull
    public final AppCompatImageView thumbnail;

    private ComicThumbnailItemBinding(@NonNull FrameLayout rootView, @NonNull LdsCardItem card,
            @NonNull AppCompatImageView thumbnail) {
        this.rootView = rootView;
        this.card = card;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates the row into parent's layout parameters without attaching it. */
    @NonNull
    public static ComicThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.comic_thumbnail_item, parent, false);
        return bind(root);
    }

    @NonNull
    public static ComicThumbnailItemBinding bind(@NonNull View rootView) {
        int id = R.id.comic_thumbnail_item_card;
        LdsCardItem card = rootView.findViewById(id);
        if (card != null) {
            id = R.id.comic_thumbnail_item_image;
            AppCompatImageView thumbnail = rootView.findViewById(id);
            if (thumbnail != null) {
                return new ComicThumbnailItemBinding((FrameLayout) rootView, card, thumbnail);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
