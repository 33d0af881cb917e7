package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.ui_kit.bookmarkview.BookmarkViewContent;
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;

/**
 * Base binding of the layout that BookmarkDetailBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class BookmarkDetailBaseBinding extends ViewDataBinding {

    public final AppCompatImageView cpAdImageView;

    public final MaterialTextView cpAdSponsor;

    public final ConstraintLayout metaLayout;

    public final MaterialButton priceButton;

    public final MaterialTextView price;

    public final ConstraintLayout priceLayout;

    public final MaterialButton ratingLayout;

    public final MaterialTextView ageRating;

    public final MaterialTextView genre;

    public final ConstraintLayout authorLayout;

    public final View illustrator;

    public final MaterialTextView writer;

    public final MaterialTextView description;

    public final MaterialTextView origin;

    public final MaterialTextView genreText;

    public final MaterialTextView headerText;

    public final ConstraintLayout descriptionLayout;

    public final ConstraintLayout tagLayout;

    public final View writerTitle;

    public final ConstraintLayout listRecyclerView;

    public final AppCompatImageView notice;

    public final View reason;

    public final MaterialTextView reasonMessage;

    public final BookmarkViewContent empty;

    public final ValidViewContent error;

    public final RecyclerView loading;

    public final MaterialTextView loadingLayer;

    public final MaterialTextView statusText;

    public final View loadingLayout;

    public final View bottomView;

    public BookmarkDetailBaseBinding(DataBindingComponent component, View root, AppCompatImageView cpAdImageView, MaterialTextView cpAdSponsor, ConstraintLayout metaLayout, MaterialButton priceButton, MaterialTextView price, ConstraintLayout priceLayout, MaterialButton ratingLayout, MaterialTextView ageRating, MaterialTextView genre, ConstraintLayout authorLayout, View illustrator, MaterialTextView writer, MaterialTextView description, MaterialTextView origin, MaterialTextView genreText, MaterialTextView headerText, ConstraintLayout descriptionLayout, ConstraintLayout tagLayout, View writerTitle, ConstraintLayout listRecyclerView, AppCompatImageView notice, View reason, MaterialTextView reasonMessage, BookmarkViewContent empty, ValidViewContent error, RecyclerView loading, MaterialTextView loadingLayer, MaterialTextView statusText, View loadingLayout, View bottomView) {
        super((Object) component, root, 0);
        this.cpAdImageView = cpAdImageView;
        this.cpAdSponsor = cpAdSponsor;
        this.metaLayout = metaLayout;
        this.priceButton = priceButton;
        this.price = price;
        this.priceLayout = priceLayout;
        this.ratingLayout = ratingLayout;
        this.ageRating = ageRating;
        this.genre = genre;
        this.authorLayout = authorLayout;
        this.illustrator = illustrator;
        this.writer = writer;
        this.description = description;
        this.origin = origin;
        this.genreText = genreText;
        this.headerText = headerText;
        this.descriptionLayout = descriptionLayout;
        this.tagLayout = tagLayout;
        this.writerTitle = writerTitle;
        this.listRecyclerView = listRecyclerView;
        this.notice = notice;
        this.reason = reason;
        this.reasonMessage = reasonMessage;
        this.empty = empty;
        this.error = error;
        this.loading = loading;
        this.loadingLayer = loadingLayer;
        this.statusText = statusText;
        this.loadingLayout = loadingLayout;
        this.bottomView = bottomView;
    }
}
