/*
 * Binds a title string and a subtitle string to two text views in a ConstraintLayout layout. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * writes only the text views whose own bit, or the full-invalidation bit, is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class TitleBodyBinding extends TitleListBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  /**
   * Bit 0x1 means subtitle, 0x2 means title and 0x4 means full invalidation. The field starts at
   * -1 until the constructor's invalidateAll sets it to 0x4.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    // Slots 3 to 5 are found by id. There are no included layouts, so there are six slots in all,
    // with the root at 0.
    viewIds.put(R.id.text_body_text, 3);
    viewIds.put(R.id.text_body_subtitle, 4);
    viewIds.put(R.id.text_body_divider, 5);
  }

  public TitleBodyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds
        ));
  }

  private TitleBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialTextView) bindings[2], (RecyclerView) bindings[5],
        (MaterialTextView) bindings[4], (MaterialTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.searchResultSectionMore.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 27 sets the subtitle and id 2 sets the title, and any other id returns false. A
    // value that is not a String throws ClassCastException.
    if (27 == variableId) {
      setSubtitle((String) variable);
    }
    else if (2 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subtitle = this.mSubtitle;
    String title = this.mTitle;

    // 0x6 means title or full invalidation, and 0x5 means subtitle or full invalidation. For
    // example, after only setTitle the flags are 0x2, so the title text is written and the
    // subtitle view is left as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.searchResultSectionMore, subtitle);
    }
  }
}
