package app.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;

/**
 * View binding of the comic card item (layout comic_card_item, 2131558712) that the comic card
 * adapters inflate: the item root and the card it holds.
 */
public final class ComicCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LdsCardItem card;

    private ComicCardBinding(@NonNull ConstraintLayout rootView, @NonNull LdsCardItem card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the item into parent's layout parameters without attaching it. */
    @NonNull
    public static ComicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.comic_card_item, parent, false);
        return bind(root);
    }

    @NonNull
    public static ComicCardBinding bind(@NonNull View rootView) {
        LdsCardItem card = rootView.findViewById(R.id.comic_card_item_card);
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.comic_card_item_card));
        }
        return new ComicCardBinding((ConstraintLayout) rootView, card);
    }
}
