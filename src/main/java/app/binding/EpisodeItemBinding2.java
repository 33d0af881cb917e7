package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.comic.view.ComicItemModel;
import app.subscriptions.ComicSubscriptionsViewModel;

/**
 * Base for an item bound to two models that are set independently: a ComicItemModel and a
 * ComicSubscriptionsViewModel.
 */
public abstract class EpisodeItemBinding2 extends ViewDataBinding
{
  public static final int NUM_INCLUDES;

  public ComicSubscriptionsViewModel detailViewModel;
  public ComicItemModel              listViewModel;

  public final  ConstraintLayout        rootLayout;
  public final  AppCompatImageView      thumbnailView;
  public final  AppCompatImageView      coverView;
  public final  AppCompatImageView      badgeView;
  public final  AppCompatImageView      iconView;
  public final  AppCompatImageView      shareView;
  public final  MaterialTextView        titleView;
  public final  AppCompatImageView      likeView;
  public final  MaterialTextView        countView;
  public final  ConstraintLayout        infoLayout;
  public final  MaterialTextView        descriptionView;

  static
  {
    NUM_INCLUDES = 0;
  }

  public EpisodeItemBinding2(
    DataBindingComponent     bindingComponentComponent,
    View                     root                     ,
    ConstraintLayout         $viewRootLayout          ,
    AppCompatImageView       $viewAiBackgroundImage   ,
    AppCompatImageView       $viewThumbnailImage      ,
    AppCompatImageView       $viewBadgeImage          ,
    AppCompatImageView       $viewRightImage          ,
    AppCompatImageView       $viewShareImage          ,
    MaterialTextView         $viewTitle               ,
    AppCompatImageView       $viewLikeIcon            ,
    MaterialTextView         $viewCountLike           ,
    ConstraintLayout         $viewInfoLayout          ,
    MaterialTextView         $viewDescription         )
  {
    // Reserves one observable slot for the subclass.
    super((Object) bindingComponentComponent, root, 1);

    rootLayout      = $viewRootLayout;
    // Arguments are stored by position, not by name. thumbnailView takes the first image argument
    // after the root layout and coverView takes the second, so callers must pass views in
    // parameter order.
    thumbnailView   = $viewAiBackgroundImage;
    coverView       = $viewThumbnailImage;
    badgeView       = $viewBadgeImage;
    iconView        = $viewRightImage;
    shareView       = $viewShareImage;
    titleView       = $viewTitle;
    likeView        = $viewLikeIcon;
    countView       = $viewCountLike;
    infoLayout      = $viewInfoLayout;
    descriptionView = $viewDescription;
  }

  public abstract void setListViewModel(ComicItemModel vm);

  public abstract void setDetailViewModel(ComicSubscriptionsViewModel vm);
}
