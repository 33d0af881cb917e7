package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;
import com.lorvarix.library.data.core.comic.Comic;

import app.lorvarix.common.ServerProvider;

/**
 * Base for a searched comic row. It holds the row's views and the variables that the subclass
 * binds through the abstract setters: the comic, the server its thumbnail comes from, the search
 * keyword and which lines highlight it.
 */
public abstract class ComicItemBaseBinding extends ViewDataBinding {

    public final ValidViewContent layoutValidView;
    public final View searchResultItemAction;
    public final MaterialTextView artistsView;
    public final AppCompatImageView searchResultItemBadgeFirst;
    public final AppCompatImageView searchResultItemBadgeSecond;
    public final MaterialTextView genreView;
    public final AppCompatImageView thumbnailView;
    public final MaterialTextView publishersView;
    public final MaterialTextView tagsView;
    public final MaterialTextView titleView;

    /**
     * The flags are boxed Booleans, so each stays null until its setter runs.
     */
    public Comic comic;
    public ServerProvider server;
    public String keyword;
    public Boolean highlightTitle;
    public Boolean highlightArtists;
    public Boolean highlightPublishers;
    public Boolean highlightTags;

    public abstract void setComic(Comic comic);

    public abstract void setServer(ServerProvider server);

    public abstract void setKeyword(String keyword);

    public abstract void setHighlightTitle(Boolean highlightTitle);

    public abstract void setHighlightArtists(Boolean highlightArtists);

    public abstract void setHighlightPublishers(Boolean highlightPublishers);

    public abstract void setHighlightTags(Boolean highlightTags);

    public ComicItemBaseBinding(DataBindingComponent bindingComponent, View root, ValidViewContent layoutValidView,
                                View searchResultItemAction, MaterialTextView artistsView,
                                AppCompatImageView searchResultItemBadgeFirst, AppCompatImageView searchResultItemBadgeSecond,
                                MaterialTextView genreView, AppCompatImageView thumbnailView,
                                MaterialTextView publishersView, MaterialTextView tagsView, MaterialTextView titleView) {
        // The local field count is 0, so no variable is observed for property changes.
        super((Object) bindingComponent, root, 0);

        this.layoutValidView = layoutValidView;
        this.searchResultItemAction = searchResultItemAction;
        this.artistsView = artistsView;
        this.searchResultItemBadgeFirst = searchResultItemBadgeFirst;
        this.searchResultItemBadgeSecond = searchResultItemBadgeSecond;
        this.genreView = genreView;
        this.thumbnailView = thumbnailView;
        this.publishersView = publishersView;
        this.tagsView = tagsView;
        this.titleView = titleView;
    }

    /** Inflates layout search_result_item. */
    public static ComicItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ComicItemBaseBinding>inflateInternal(inflater, 2131559010, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
