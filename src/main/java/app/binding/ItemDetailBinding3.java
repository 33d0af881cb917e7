package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.image.ComicThumbnail;
import app.search.preview.PreviewModel;
import app.util7.MiscUtilsKt;

/**
 * Binds a PreviewModel. The adult field drives iconView visibility, and the thumbnail field is
 * loaded into actionIconView.
 */
public final class ItemDetailBinding3 extends ProfileRowBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131364261, 3);
    VIEW_IDS.put(2131364258, 4);
    VIEW_IDS.put(2131364257, 5);
    VIEW_IDS.put(2131364260, 6);
    VIEW_IDS.put(2131364255, 7);
  }

  /**
   * Maps layout search_preview_comics_item: slot 0 the root, slots 1 and 2 the tagged adult badge and thumbnail,
   * slots 3..7 the views VIEW_IDS names (title, artists, publishers, divider, action area).
   */
  public ItemDetailBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private ItemDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[1],
        (MaterialTextView) bindings[3], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconView.setTag(null);
    this.actionIconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ItemDetailBinding3(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
        AppCompatImageView iconView, MaterialTextView titleView, AppCompatImageView actionIconView,
        MaterialTextView subtitleView, MaterialTextView captionView) {
    super(bindingComponent, root, rootLayout, iconView, titleView, actionIconView, subtitleView,
        captionView);
  }

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 18 is accepted. Other ids are not stored and return false.
    if (18 == variableId) {
      setViewModel((PreviewModel) variable);
    } else {
      variableSet= false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(PreviewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 and the invalidate-all bit 0x2 together form the 0x3 mask checked in
        // executeBindings.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelAdult = false;
    ComicThumbnail viewModelThumbnail = null;
    int adultViewVISIBLEViewINVISIBLE = 0;
    PreviewModel viewModel = this.viewModel;


    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model, adult stays false, so iconView is INVISIBLE, and a null
        // thumbnail is passed to loadComicImage.
        if (viewModel != null) {
          // read viewModel.adult
          viewModelAdult = viewModel.getAdult();
          // read viewModel.thumbnail
          viewModelThumbnail = viewModel.getThumbnail();
        }

        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelAdult) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read viewModel.adult ? View.VISIBLE : View.INVISIBLE
        adultViewVISIBLEViewINVISIBLE = (viewModelAdult) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }
    // Both views are always updated together, because one mask covers both expressions.
    if ((dirtyFlags & 0x3L) != 0) {
        this.iconView.setVisibility(adultViewVISIBLEViewINVISIBLE);
        // The three dimensions are read from resources on every pass and passed to loadComicImage in this
        // order, after the thumbnail.
        MiscUtilsKt.loadComicImage(this.actionIconView, viewModelThumbnail, this.actionIconView.getResources().getDimension(2131166442), this.actionIconView.getResources().getDimension(2131166441), this.actionIconView.getResources().getDimension(2131165338));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x2 on its own still passes the 0x3 mask, so a full invalidation rebinds both views.
        dirtyFlags = 0x2L;
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): !viewModel.adult
      flag 3 (0x8L): viewModel.adult
    flag mapping end*/
}
