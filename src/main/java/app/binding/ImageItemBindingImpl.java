/*
 * Fills the thumbnail item binding: it finds the layout's views, stores the ThumbnailModel given
 * to setItem, and on each rebind loads that model's thumbnail into the image view. The only state
 * is a dirty bitmask guarded by synchronized blocks: setItem sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the mask before it reads the item. No field is observed, so
 * onFieldChange never asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;

import app.util7.DisplayFormatsKt;

public final class ImageItemBindingImpl extends ImageItemBinding  {

    public static final SparseIntArray sViewIndexMap = new SparseIntArray();

    static {

        // Only the background view is found by id, and it lands in slot 2. Slot 0 is the root and
        // slot 1 is the image view, which is found through its binding tag.
        sViewIndexMap.put(2131364052, 2);
    }

    public long dirtyFlags;

    public ImageItemBindingImpl(android.view.View root, android.view.View background,
                                 androidx.appcompat.widget.AppCompatImageView imageView,
                                 androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, background, imageView, bindingComponent);
    }

    /**
     * Finds the views of layout recent_books_banner_item by their tags and ids, then binds them.
     */
    public ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots are collected: the root, the image view and the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIndexMap));
    }

    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The array slots are taken out of order: slot 2 becomes the background and slot 1 the
        // image view.
        this(root, (android.view.View) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], bindingComponent);
        // invalidateAll below overwrites this, leaving only bit 0x2 set.
        this.dirtyFlags = -1L;
        ((androidx.appcompat.widget.AppCompatImageView) bindings[1]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first bind, so the loader runs even if setItem is never called.
        invalidateAll();
    }

 @Override
 public final void setItem( app.recentbooks2.ThumbnailModel item) {
  this.item = item;
  synchronized (this) {
   dirtyFlags |= 0x1L;
  }
  // Id 18 is the same id that setVariable accepts for this item.
  notifyPropertyChanged(18);
  super.requestRebind();
 }


 @Override
 public final void executeBindings() {
  long dirtyFlags = 0;
  synchronized (this) {
   dirtyFlags = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  app.recentbooks2.ThumbnailModel item = this.item;
  app.image.Thumbnail thumbnail = null;

  // A new item (0x1) or a full invalidate (0x2) reloads the image; when neither bit is set, the
  // pass does nothing.
  if ((dirtyFlags & 0x3L) != 0) {

   if (item != null) {
    // read item.thumbnail
    thumbnail = item.getThumbnail();
   }
  }
  if ((dirtyFlags & 0x3L) != 0) {
   // Passes the thumbnail, which may be null, and a size read from a dimension resource to the
   // shared loader.
   DisplayFormatsKt.loadImageUrl(this.thumbnailView, thumbnail, this.thumbnailView.getResources().getDimension(2131165272));
  }
 }
 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   if (dirtyFlags != 0) {
    return true;
   }
  }
  return false;
 }

 @Override
 public final void invalidateAll() {
  synchronized (this) {
   dirtyFlags = 0x2L;
  }
  requestRebind();
 }

 @Override
 public final boolean setVariable(int variableId, Object variable)  {
  boolean variableSet = true;
  // Any other id is refused with false, and the item stays unchanged.
  if (18 == variableId) {
   setItem((app.recentbooks2.ThumbnailModel) variable);
  }
  else {
   variableSet = false;
  }
  return variableSet;
 }

 @Override
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

}
