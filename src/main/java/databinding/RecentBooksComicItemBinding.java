package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout recent_books_comic_item: one recent book row. It declares no variables; the
 * row's holder fills the views.
 */
public abstract class RecentBooksComicItemBinding extends ViewDataBinding {
  @NonNull
  public final View recentBooksComicItemAction;

  @NonNull
  public final AppCompatImageView recentBooksComicItemAdult;

  @NonNull
  public final MaterialTextView recentBooksComicItemArtists;

  @NonNull
  public final AppCompatImageView recentBooksComicItemBadgeFirst;

  @NonNull
  public final AppCompatImageView recentBooksComicItemBadgeSecond;

  @NonNull
  public final AppCompatImageView recentBooksComicItemImage;

  @NonNull
  public final MaterialTextView recentBooksComicItemTitle;

  @NonNull
  public final MaterialTextView recentBooksComicItemTitleBadges;

  protected RecentBooksComicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View recentBooksComicItemAction, AppCompatImageView recentBooksComicItemAdult,
      MaterialTextView recentBooksComicItemArtists, AppCompatImageView recentBooksComicItemBadgeFirst,
      AppCompatImageView recentBooksComicItemBadgeSecond, AppCompatImageView recentBooksComicItemImage,
      MaterialTextView recentBooksComicItemTitle, MaterialTextView recentBooksComicItemTitleBadges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentBooksComicItemAction = recentBooksComicItemAction;
    this.recentBooksComicItemAdult = recentBooksComicItemAdult;
    this.recentBooksComicItemArtists = recentBooksComicItemArtists;
    this.recentBooksComicItemBadgeFirst = recentBooksComicItemBadgeFirst;
    this.recentBooksComicItemBadgeSecond = recentBooksComicItemBadgeSecond;
    this.recentBooksComicItemImage = recentBooksComicItemImage;
    this.recentBooksComicItemTitle = recentBooksComicItemTitle;
    this.recentBooksComicItemTitleBadges = recentBooksComicItemTitleBadges;
  }

  /** Inflates layout recent_books_comic_item. */
  @NonNull
  public static RecentBooksComicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecentBooksComicItemBinding>inflateInternal(inflater, 2131558967, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
