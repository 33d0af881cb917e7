package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that ButtonRowBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class BaseButtonRowBinding extends ViewDataBinding {

    public final View calendarComicItemAction;

    public final AppCompatImageView calendarComicItemAdult;

    public final MaterialTextView calendarComicItemArtists;

    public final AppCompatImageView calendarComicItemBadgeFirst;

    public final AppCompatImageView calendarComicItemBadgeSecond;

    public final MaterialTextView calendarComicItemBl;

    public final MaterialTextView calendarComicItemComeback;

    public final AppCompatImageView calendarComicItemImage;

    public final MaterialTextView calendarComicItemNoImage;

    public final MaterialTextView calendarComicItemSideStory;

    public final AppCompatImageView calendarComicItemSubscription;

    public final MaterialTextView calendarComicItemTitle;

    public BaseButtonRowBinding(DataBindingComponent component, View root, View calendarComicItemAction, AppCompatImageView calendarComicItemAdult, MaterialTextView calendarComicItemArtists, AppCompatImageView calendarComicItemBadgeFirst, AppCompatImageView calendarComicItemBadgeSecond, MaterialTextView calendarComicItemBl, MaterialTextView calendarComicItemComeback, AppCompatImageView calendarComicItemImage, MaterialTextView calendarComicItemNoImage, MaterialTextView calendarComicItemSideStory, AppCompatImageView calendarComicItemSubscription, MaterialTextView calendarComicItemTitle) {
        super((Object) component, root, 0);
        this.calendarComicItemAction = calendarComicItemAction;
        this.calendarComicItemAdult = calendarComicItemAdult;
        this.calendarComicItemArtists = calendarComicItemArtists;
        this.calendarComicItemBadgeFirst = calendarComicItemBadgeFirst;
        this.calendarComicItemBadgeSecond = calendarComicItemBadgeSecond;
        this.calendarComicItemBl = calendarComicItemBl;
        this.calendarComicItemComeback = calendarComicItemComeback;
        this.calendarComicItemImage = calendarComicItemImage;
        this.calendarComicItemNoImage = calendarComicItemNoImage;
        this.calendarComicItemSideStory = calendarComicItemSideStory;
        this.calendarComicItemSubscription = calendarComicItemSubscription;
        this.calendarComicItemTitle = calendarComicItemTitle;
    }

  /** Inflates layout calendar_comic_item. */
  @NonNull
  public static BaseButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseButtonRowBinding>inflateInternal(inflater, 2131558475, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
