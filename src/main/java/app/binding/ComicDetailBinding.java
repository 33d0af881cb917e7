/*
 * Holds the views of a search result row for a comic: a content wrapper, a tap area, subtitle,
 * price, age, count and date texts, two badges and a thumbnail. It declares variables for title
 * text, four Boolean flags, a Comic and a ServerProvider. Their setters are abstract, so a
 * concrete subclass decides how a value is stored and rebound. inflate returns the binding for the
 * layout named in its own comment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;
import com.lorvarix.library.data.core.comic.Comic;

import app.lorvarix.common.ServerProvider;

public abstract class ComicDetailBinding extends ViewDataBinding {

    public final ValidViewContent layoutValidView;
    public final View searchResultItemAction;
    public final MaterialTextView subtitleView;

    public final AppCompatImageView searchResultItemBadgeFirst;
    public final AppCompatImageView searchResultItemBadgeSecond;

    public final MaterialTextView priceView;
    public final AppCompatImageView thumbnailView;

    public final MaterialTextView ageView;
    public final MaterialTextView countView;
    public final MaterialTextView dateView;

    public String titleText;
    /**
     * The flags are boxed, so each one can be null before its setter is called.
     */
    public Boolean isNew;
    public Boolean isFree;
    public Boolean isSoldOut;
    public Boolean isAdult;
    public Comic comic;
	public ServerProvider contentStyle;

    public static final int defaultFlag = 0;

    /**
     * The setters below pair with the variable fields above; a concrete subclass supplies their
     * behaviour.
     */
    public abstract void setNew(Boolean isNew);

    public abstract void setFree(Boolean isFree);

    public abstract void setSoldOut(Boolean isSoldOut);

    public abstract void setAdult(Boolean result);

    public abstract void setComic(Comic comic);

    public abstract void setTitleText(String title);

    public abstract void setStyle(ServerProvider style);

    public ComicDetailBinding(DataBindingComponent bindingComponent, View root, ValidViewContent contentView, View searchResultItemAction, MaterialTextView subtitleView,
                                 AppCompatImageView searchResultItemBadgeFirst, AppCompatImageView searchResultItemBadgeSecond, MaterialTextView priceView,
                                 AppCompatImageView thumbnailView, MaterialTextView ageView, MaterialTextView countView,
                                 MaterialTextView dateView) {
        // Zero observable local fields, so no variable is watched for changes; new values reach
        // the row only through the setters.
        super((Object) bindingComponent, root, 0);

        this.layoutValidView = contentView;
        this.searchResultItemAction = searchResultItemAction;
        this.subtitleView = subtitleView;
        this.searchResultItemBadgeFirst = searchResultItemBadgeFirst;
        this.searchResultItemBadgeSecond = searchResultItemBadgeSecond;
        this.priceView = priceView;
        this.thumbnailView = thumbnailView;
        this.ageView = ageView;
        this.countView = countView;
        this.dateView = dateView;
    }

    /** Inflates layout search_result_item. */
    @NonNull
    public static ComicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed so binding adapters registered for the whole app apply;
        // root is nullable.
        return ViewDataBinding.<ComicDetailBinding>inflateInternal(inflater, 2131559010, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
