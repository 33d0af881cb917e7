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
import com.lorvarix.core.design_system_lds.ui_kit.bookmarkview.BookmarkViewContent;
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;

/**
 * Base binding of the layout that BookmarkDetailBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class BookmarkDetailBindingBase extends ViewDataBinding {

    public final AppCompatImageView coverView;

    public final MaterialTextView versionView;

    public final ConstraintLayout rootLayout;

    public final MaterialButton episodeComment1Button;

    public final MaterialTextView episodeComment1Comment;

    public final ConstraintLayout episodeComment2Layout;

    public final MaterialButton episodeComment2Button;

    public final MaterialTextView episodeComment2Comment;

    public final MaterialTextView episodeComment2Like;

    public final ConstraintLayout generalEpisodeInfoLayout;

    public final View generalEpisodeInfoView;

    public final MaterialTextView generalEpisodeRating;

    public final MaterialTextView generalGenre;

    public final MaterialTextView generalTitle;

    public final MaterialTextView infoView;

    public final MaterialTextView infoView2;

    public final ConstraintLayout infoViewLayout;

    public final ConstraintLayout metaLayout;

    public final View metaView;

    public final ConstraintLayout artistLayout;

    public final AppCompatImageView metaToolTip;

    public final View portraitLayout;

    public final MaterialTextView summaryView;

    public final BookmarkViewContent bookmarkViewContent;

    public final ValidViewContent validViewContent;

    public final RecyclerView recyclerView;

    public final MaterialTextView textView;

    public final MaterialTextView textView2;

    public final View view;

    public final View view2;

    public BookmarkDetailBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView coverView, MaterialTextView versionView, ConstraintLayout rootLayout, MaterialButton episodeComment1Button, MaterialTextView episodeComment1Comment, ConstraintLayout episodeComment2Layout, MaterialButton episodeComment2Button, MaterialTextView episodeComment2Comment, MaterialTextView episodeComment2Like, ConstraintLayout generalEpisodeInfoLayout, View generalEpisodeInfoView, MaterialTextView generalEpisodeRating, MaterialTextView generalGenre, MaterialTextView generalTitle, MaterialTextView infoView, MaterialTextView infoView2, ConstraintLayout infoViewLayout, ConstraintLayout metaLayout, View metaView, ConstraintLayout artistLayout, AppCompatImageView metaToolTip, View portraitLayout, MaterialTextView summaryView, BookmarkViewContent bookmarkViewContent, ValidViewContent validViewContent, RecyclerView recyclerView, MaterialTextView textView, MaterialTextView textView2, View view, View view2) {
        super((Object) bindingComponent, root, 0);
        this.coverView = coverView;
        this.versionView = versionView;
        this.rootLayout = rootLayout;
        this.episodeComment1Button = episodeComment1Button;
        this.episodeComment1Comment = episodeComment1Comment;
        this.episodeComment2Layout = episodeComment2Layout;
        this.episodeComment2Button = episodeComment2Button;
        this.episodeComment2Comment = episodeComment2Comment;
        this.episodeComment2Like = episodeComment2Like;
        this.generalEpisodeInfoLayout = generalEpisodeInfoLayout;
        this.generalEpisodeInfoView = generalEpisodeInfoView;
        this.generalEpisodeRating = generalEpisodeRating;
        this.generalGenre = generalGenre;
        this.generalTitle = generalTitle;
        this.infoView = infoView;
        this.infoView2 = infoView2;
        this.infoViewLayout = infoViewLayout;
        this.metaLayout = metaLayout;
        this.metaView = metaView;
        this.artistLayout = artistLayout;
        this.metaToolTip = metaToolTip;
        this.portraitLayout = portraitLayout;
        this.summaryView = summaryView;
        this.bookmarkViewContent = bookmarkViewContent;
        this.validViewContent = validViewContent;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
        this.view = view;
        this.view2 = view2;
    }
}
