/*
 * Holds typed references to the views of one inflated layout, plus the binding of an included
 * layout (uiState), for code that reads or changes those views directly. A concrete subclass finds
 * each view and passes it to the constructor, which only stores it. The static inflate method is
 * the entry point. It asks the data binding library, through its default component, to inflate the
 * layout by resource id and build the matching concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailBinding2 extends ViewDataBinding {
    /**
     * A constant 0, assigned once in the static initializer below.
     */
    public static final int NONE;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView authorText;
    @NonNull
    public final AppCompatImageView coverIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final MaterialTextView ratingText;
    @NonNull
    public final MaterialTextView viewCountText;
    @NonNull
    public final MaterialTextView likeCountText;
    @NonNull
    public final AppCompatImageView likeIcon;
    @NonNull
    public final AppCompatImageView commentIcon;
    @NonNull
    public final MaterialTextView commentCountText;
    @NonNull
    public final AppCompatImageView bookmarkIcon;
    @NonNull
    public final ConstraintLayout infoContainer;
    @NonNull
    public final MaterialTextView genreText;
    @NonNull
    public final MaterialTextView tagText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final View statusDivider;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final MaterialTextView emptyText;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final MaterialTextView buyText;
    @NonNull
    public final MaterialTextView rentText;
    @NonNull
    public final RecyclerView episodeList;
    @NonNull
    public final MaterialTextView moreText;
    @NonNull
    public final AppCompatImageView coinIcon;
    @NonNull
    public final MaterialTextView coinText;
    @NonNull
    public final AppCompatImageView giftIcon;
    @NonNull
    public final MaterialTextView giftText;
    @NonNull
    public final MaterialButton actionButton;
    /**
     * This is the binding of an included layout, not a single view, so its own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding3 uiState;

    static {
        // Runs once when the class loads, giving NONE its only value.
        NONE = 0;
    }

    public DetailBinding2(DataBindingComponent _bindingComponent, View _root
        , AppCompatImageView backIcon
        , MaterialTextView titleText
        , MaterialTextView subtitleText
        , MaterialTextView authorText
        , AppCompatImageView coverIcon
        , AppCompatImageView shareIcon
        , MaterialTextView ratingText
        , MaterialTextView viewCountText
        , MaterialTextView likeCountText
        , AppCompatImageView likeIcon
        , AppCompatImageView commentIcon
        , MaterialTextView commentCountText
        , AppCompatImageView bookmarkIcon
        , ConstraintLayout infoContainer
        , MaterialTextView genreText
        , MaterialTextView tagText
        , MaterialTextView statusText
        , View statusDivider
        , MaterialTextView priceText
        , ChipGroup tagGroup
        , MaterialTextView emptyText
        , ConstraintLayout bottomBar
        , MaterialTextView buyText
        , MaterialTextView rentText
        , RecyclerView episodeList
        , MaterialTextView moreText
        , AppCompatImageView coinIcon
        , MaterialTextView coinText
        , AppCompatImageView giftIcon
        , MaterialTextView giftText
        , MaterialButton actionButton
        , ToolbarBinding3 uiState
    ) {
        // The 1 is the number of local field slots that the base class reserves for observed
        // objects. A subclass's onFieldChange receives only index 0.
        super((Object) _bindingComponent, _root, 1);
        // Fields are assigned in constructor parameter order. Many parameters share a type, such
        // as MaterialTextView and AppCompatImageView, so a subclass that swaps two of them still
        // compiles but wires the wrong view.
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
        this.coverIcon = coverIcon;
        this.shareIcon = shareIcon;
        this.ratingText = ratingText;
        this.viewCountText = viewCountText;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.commentCountText = commentCountText;
        this.bookmarkIcon = bookmarkIcon;
        this.infoContainer = infoContainer;
        this.genreText = genreText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.statusDivider = statusDivider;
        this.priceText = priceText;
        this.tagGroup = tagGroup;
        this.emptyText = emptyText;
        this.bottomBar = bottomBar;
        this.buyText = buyText;
        this.rentText = rentText;
        this.episodeList = episodeList;
        this.moreText = moreText;
        this.coinIcon = coinIcon;
        this.coinText = coinText;
        this.giftIcon = giftIcon;
        this.giftText = giftText;
        this.actionButton = actionButton;
        this.uiState = uiState;
    }

  /** Inflates layout payment_method_dialog_fragment. */
  @NonNull
  public static DetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates by resource id and returns the concrete subclass the library maps
    // to that layout. As with LayoutInflater, a non-null root with attachToRoot false still
    // supplies layout params.
    return ViewDataBinding.<DetailBinding2>inflateInternal(inflater, 2131558840, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
