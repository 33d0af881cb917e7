/*
 * Abstract binding for a section with title, subtitle and empty-text views, a ViewPager2, a
 * ValidViewContent, a root ConstraintLayout and an included loading-indicator binding. The
 * constructor stores the supplied views in final fields. The class declares no variable or setter,
 * and inflate creates an instance with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;

public abstract class ValidViewPagerBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final MaterialTextView emptyView;

  @NonNull
  public final ValidViewContent contentView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SelectionStateBinding loadingIndicator;

  /** The section's "more" button (opens the originals list). */
  @NonNull
  public final MaterialTextView homeOrderOriginalMore;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ValidViewPagerBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView emptyView, MaterialTextView subtitleView, ViewPager2 pager,
      SelectionStateBinding loadingIndicator, MaterialTextView titleView, ValidViewContent contentView,
      ConstraintLayout rootLayout, MaterialTextView homeOrderOriginalMore) {
    // Passes 1 as the count of locally observed fields.
    super((Object) _bindingComponent, _root, 1);
    this.emptyView = emptyView;
    this.subtitleView = subtitleView;
    this.pager = pager;
    this.loadingIndicator = loadingIndicator;
    this.titleView = titleView;
    this.contentView = contentView;
    this.rootLayout = rootLayout;
    this.homeOrderOriginalMore = homeOrderOriginalMore;
  }

  /**
   * Uses DataBindingUtil's default component, so any binding adapters come from whatever component
   * was set there.
   */
  @NonNull
  public static ValidViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ValidViewPagerBinding>inflateInternal(inflater, 2131558679, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
