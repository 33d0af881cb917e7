package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Finds the views of layout recent_books_comic_item by id. With no variables there is nothing to
 * bind: a pass only clears the dirty flag.
 */
public class RecentBooksComicItemBindingImpl extends RecentBooksComicItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recent_books_comic_item_action, 1);
    sViewsWithIds.put(R.id.recent_books_comic_item_image, 2);
    sViewsWithIds.put(R.id.recent_books_comic_item_badge_first, 3);
    sViewsWithIds.put(R.id.recent_books_comic_item_badge_second, 4);
    sViewsWithIds.put(R.id.recent_books_comic_item_adult, 5);
    sViewsWithIds.put(R.id.recent_books_comic_item_title, 6);
    sViewsWithIds.put(R.id.recent_books_comic_item_artists, 7);
    sViewsWithIds.put(R.id.recent_books_comic_item_title_badges, 8);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public RecentBooksComicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RecentBooksComicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (AppCompatImageView) bindings[5],
        (MaterialTextView) bindings[7], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2],
        (MaterialTextView) bindings[6], (MaterialTextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
