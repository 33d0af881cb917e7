/*
 * Keeps eleven views of a list item, the root layout and ten views inside it, in final fields, and
 * two model variables in public mutable fields. Each model is set through its own abstract setter,
 * so a subclass can react to one without the other. The static inflate method creates the binding
 * from a layout id with the default component.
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

import app.comic.view.Model;
import app.subscriptions.ComicSubscriptionsViewModel;

/**
 * Base for an item bound to two models that are set independently: a Model and a
 * ComicSubscriptionsViewModel.
 */
public abstract class EpisodeItemBinding2 extends ViewDataBinding
{
  /**
   * No included layouts.
   */
  public static final int NUM_INCLUDES;

  /**
   * Written by the concrete setDetailViewModel; it stays null until that setter is called.
   */
  public ComicSubscriptionsViewModel detailViewModel;
  /**
   * Written by the concrete setListViewModel; it starts as null, independent of detailViewModel.
   */
  public Model                       listViewModel;

  public final  ConstraintLayout        subscriptionsItemAction;
  public final  AppCompatImageView      subscriptionsItemBadgeFirst;
  public final  AppCompatImageView      subscriptionsItemBadgeSecond;
  public final  AppCompatImageView      subscriptionsItemNotification;
  public final  AppCompatImageView      iconView;
  public final  AppCompatImageView      shareView;
  public final  MaterialTextView        titleView;
  public final  AppCompatImageView      likeView;
  public final  MaterialTextView        countView;
  public final  ConstraintLayout        subscriptionsItemSelectedAction;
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
    // One observable-field slot is reserved for the subclass to register a watched value in.
    super((Object) bindingComponentComponent, root, 1);

    subscriptionsItemAction      = $viewRootLayout;
    // Arguments are stored by position, not by name. subscriptionsItemBadgeFirst takes the first image argument
    // after the root layout and subscriptionsItemBadgeSecond takes the second, so callers must pass views in
    // parameter order.
    subscriptionsItemBadgeFirst   = $viewAiBackgroundImage;
    subscriptionsItemBadgeSecond       = $viewThumbnailImage;
    // subscriptionsItemNotification receives the third image argument, and iconView and shareView
    // the fourth and fifth, again by position.
    subscriptionsItemNotification       = $viewBadgeImage;
    iconView        = $viewRightImage;
    shareView       = $viewShareImage;
    titleView       = $viewTitle;
    likeView        = $viewLikeIcon;
    countView       = $viewCountLike;
    // The second ConstraintLayout argument, after ten other views, becomes
    // subscriptionsItemSelectedAction.
    subscriptionsItemSelectedAction      = $viewInfoLayout;
    descriptionView = $viewDescription;
  }

  /**
   * The concrete binding stores vm in listViewModel and decides what to rebind.
   */
  public abstract void setListViewModel(Model vm);

  /**
   * The concrete binding stores vm in detailViewModel.
   */
  public abstract void setDetailViewModel(ComicSubscriptionsViewModel vm);

    /** Inflates layout subscriptions_item. */
    @NonNull
    public static EpisodeItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding DataBindingUtil builds for that layout id with the default
        // component, cast to this type.
        return ViewDataBinding.<EpisodeItemBinding2>inflateInternal(inflater, 2131559062, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
