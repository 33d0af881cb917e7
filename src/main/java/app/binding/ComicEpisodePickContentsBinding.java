package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

/**
 * Base binding of the layout that ProfileHeaderBinding2 binds: the views it keeps as fields and no observed fields.
 */
public abstract class ComicEpisodePickContentsBinding extends ViewDataBinding {

    public final AppCompatImageView comicEpisodePickContentsAdult;

    public final MaterialTextView comicEpisodePickContentsArtists;

    public final LdsButton comicEpisodePickContentsComicAction;

    public final LdsButton comicEpisodePickContentsEpisodeAction;

    public final MaterialTextView comicEpisodePickContentsGenre;

    public final AppCompatImageView comicEpisodePickContentsNew;

    public final AppCompatImageView comicEpisodePickContentsRemoveAction;

    public final MaterialTextView comicEpisodePickContentsSubscription;

    public final AppCompatImageView comicEpisodePickContentsSubscriptionAction;

    public final AppCompatImageView comicEpisodePickContentsThumbnail;

    public final MaterialTextView comicEpisodePickContentsTitle;

    public ComicEpisodePickContentsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView comicEpisodePickContentsAdult, MaterialTextView comicEpisodePickContentsArtists, LdsButton comicEpisodePickContentsComicAction, LdsButton comicEpisodePickContentsEpisodeAction, MaterialTextView comicEpisodePickContentsGenre, AppCompatImageView comicEpisodePickContentsNew, AppCompatImageView comicEpisodePickContentsRemoveAction, MaterialTextView comicEpisodePickContentsSubscription, AppCompatImageView comicEpisodePickContentsSubscriptionAction, AppCompatImageView comicEpisodePickContentsThumbnail, MaterialTextView comicEpisodePickContentsTitle) {
        super((Object) bindingComponent, root, 0);
        this.comicEpisodePickContentsAdult = comicEpisodePickContentsAdult;
        this.comicEpisodePickContentsArtists = comicEpisodePickContentsArtists;
        this.comicEpisodePickContentsComicAction = comicEpisodePickContentsComicAction;
        this.comicEpisodePickContentsEpisodeAction = comicEpisodePickContentsEpisodeAction;
        this.comicEpisodePickContentsGenre = comicEpisodePickContentsGenre;
        this.comicEpisodePickContentsNew = comicEpisodePickContentsNew;
        this.comicEpisodePickContentsRemoveAction = comicEpisodePickContentsRemoveAction;
        this.comicEpisodePickContentsSubscription = comicEpisodePickContentsSubscription;
        this.comicEpisodePickContentsSubscriptionAction = comicEpisodePickContentsSubscriptionAction;
        this.comicEpisodePickContentsThumbnail = comicEpisodePickContentsThumbnail;
        this.comicEpisodePickContentsTitle = comicEpisodePickContentsTitle;
    }

    /** Inflates layout comic_episode_pick_dialog_item. */
    public static ComicEpisodePickContentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ComicEpisodePickContentsBinding>inflateInternal(inflater, 2131558543, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
