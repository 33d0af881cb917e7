/*
 * Abstract base for an item binding that holds three views, an action container, an image and a
 * title, with no binding logic of its own; inflate returns whatever binding the library creates
 * for the layout through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Card layout with a comicEpisodeContentsScrollNextEpisodeItemActionContainer, comicEpisodeContentsScrollNextEpisodeItemImage and comicEpisodeContentsScrollNextEpisodeItemTitle. It declares no variables and tracks no observable
 * fields.
 */
public abstract class CardBinding extends ViewDataBinding {

    /**
     * Matches the literal 0 passed to super below.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final ConstraintLayout comicEpisodeContentsScrollNextEpisodeItemActionContainer;

    public final AppCompatImageView comicEpisodeContentsScrollNextEpisodeItemImage;

    public final MaterialTextView comicEpisodeContentsScrollNextEpisodeItemTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores each view in its final field as given, with no null check, so a missing view shows up
     * only when a caller dereferences the field.
     */
    public CardBinding(DataBindingComponent component, View view, ConstraintLayout comicEpisodeContentsScrollNextEpisodeItemActionContainer, AppCompatImageView comicEpisodeContentsScrollNextEpisodeItemImage, MaterialTextView comicEpisodeContentsScrollNextEpisodeItemTitle) {
        super((Object) component, view, 0);
        this.comicEpisodeContentsScrollNextEpisodeItemActionContainer = comicEpisodeContentsScrollNextEpisodeItemActionContainer;
        this.comicEpisodeContentsScrollNextEpisodeItemImage = comicEpisodeContentsScrollNextEpisodeItemImage;
        this.comicEpisodeContentsScrollNextEpisodeItemTitle = comicEpisodeContentsScrollNextEpisodeItemTitle;
    }

    /** Inflates layout comic_episode_contents_scroll_next_episode_item. */
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and creates the binding through the default
        // DataBindingComponent; the generic type only casts the result, so a layout bound to
        // another class would fail here with a ClassCastException.
        return ViewDataBinding.<CardBinding>inflateInternal(inflater, 2131558534, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
