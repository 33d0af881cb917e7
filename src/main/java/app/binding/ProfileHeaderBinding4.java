/*
 * Abstract base for a comic list item that holds eight views: an action view, an image, an adult
 * mark, two badge images, a title, a title-badge text and an artists text. It watches no fields,
 * and inflate creates the concrete binding through the default component.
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

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView recentOriginalComicItemAdult;

    public final MaterialTextView recentOriginalComicItemArtists;

    /**
     * Plain View, so any view type in the layout fits this field.
     */
    public final View recentOriginalComicItemAction;

    public final AppCompatImageView recentOriginalComicItemBadgeFirst;

    public final AppCompatImageView recentOriginalComicItemBadgeSecond;

    public final AppCompatImageView recentOriginalComicItemImage;

    public final MaterialTextView recentOriginalComicItemTitle;

    public final MaterialTextView recentOriginalComicItemTitleBadges;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The constructor order is action, adult, artists, badgeFirst, badgeSecond, image, title,
     * titleBadges. Four of these are AppCompatImageView and three are MaterialTextView, so a
     * caller that swaps two of the same type still compiles but binds the wrong views.
     */
    public ProfileHeaderBinding4(DataBindingComponent component, View view, View recentOriginalComicItemAction, AppCompatImageView recentOriginalComicItemAdult, MaterialTextView recentOriginalComicItemArtists, AppCompatImageView recentOriginalComicItemBadgeFirst, AppCompatImageView recentOriginalComicItemBadgeSecond, AppCompatImageView recentOriginalComicItemImage, MaterialTextView recentOriginalComicItemTitle, MaterialTextView recentOriginalComicItemTitleBadges) {
        super((Object) component, view, 0);
        this.recentOriginalComicItemAdult = recentOriginalComicItemAdult;
        this.recentOriginalComicItemArtists = recentOriginalComicItemArtists;
        this.recentOriginalComicItemAction = recentOriginalComicItemAction;
        this.recentOriginalComicItemBadgeFirst = recentOriginalComicItemBadgeFirst;
        this.recentOriginalComicItemBadgeSecond = recentOriginalComicItemBadgeSecond;
        this.recentOriginalComicItemImage = recentOriginalComicItemImage;
        this.recentOriginalComicItemTitle = recentOriginalComicItemTitle;
        this.recentOriginalComicItemTitleBadges = recentOriginalComicItemTitleBadges;
    }

    /** Inflates layout recent_original_comic_item. */
    @NonNull
    public static ProfileHeaderBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal uses the default component; root may be null when attachToRoot is false.
        return ViewDataBinding.<ProfileHeaderBinding4>inflateInternal(inflater, 2131558974, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
