/*
 * Shows a progress indicator for an item without an error, and switches to the background and an
 * icon when the item carries one. setItem stores the item and sets dirty bit 0x1, invalidateAll
 * sets 0x2, and executeBindings takes and clears the mask under a lock before it computes
 * visibilities. All four views are found through binding tags, so no id map is passed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressItemBindingImpl extends ProgressItemBinding  {

    public long dirtyFlags = -1;
    public final AppCompatImageView iconImageView;

    public ProgressItemBindingImpl(android.view.View root,
                                    androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots are collected: the root, the progress indicator, the icon and the background.
        this(bindingComponent, root, mapBindings(bindingComponent , root, 4, (IncludedLayouts) null,  null ));
    }

    private ProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                    Object[] bindings) {
        super(root, (View) bindings[3], bindingComponent,
                (CircularProgressIndicator) bindings[1]);
        this.backgroundView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The base class has no field for the icon view, so this class keeps it.
        this.iconImageView = (AppCompatImageView) bindings[2];
        this.iconImageView.setTag(null);
        this.progressIndicatorView.setTag(null);
        setRootTag(root);
        // Forces a first pass, which shows the indicator because the item is still null.
        invalidateAll();
    }

 @Override
 public final void setItem( app.comics.ErrorViewHolder item) {
  this.item = item;
  synchronized (this) {
   dirtyFlags |= 0x1L;
  }
  // Id 8 matches the id that setVariable accepts.
  notifyPropertyChanged(8);
  super.requestRebind();
 }


 @Override
 public final void executeBindings() {
  long dirtyFlags = 0;
  synchronized (this) {
   dirtyFlags = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  app.comics.ErrorViewHolder item = this.item;
  int errorViewsVisibility = 0;
  int progressIndicatorVisibility = 0;
  boolean itemErrorIsNull = false;

  // Visibility is recomputed only when the item was set (0x1) or everything was invalidated (0x2).
  if ((dirtyFlags & 0x3L) != 0) {

   // read item.error == null
   itemErrorIsNull = (item != null ? item.error : null) == null;
   if ((dirtyFlags & 0x3L) != 0) {
    if(itemErrorIsNull) {
     dirtyFlags |= 0x28L;
    }
    else {
     dirtyFlags |= 0x14L;
    }
   }
   // without an error only the progress indicator shows, with one only the background and icon
   errorViewsVisibility = ((itemErrorIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
   progressIndicatorVisibility = ((itemErrorIsNull) ? (View.VISIBLE) : (View.INVISIBLE));
  }
  if ((dirtyFlags & 0x3L) != 0) {
   this.backgroundView.setVisibility(errorViewsVisibility);
   this.iconImageView.setVisibility(errorViewsVisibility);
   // INVISIBLE keeps each view's space, unlike GONE, so the row keeps its size when the state
   // switches.
   this.progressIndicatorView.setVisibility(progressIndicatorVisibility);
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
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 @Override
 public final boolean setVariable(int variableId, Object variable)  {
  boolean variableSet = true;
  // Other ids return false and leave the item untouched.
  if (8 == variableId) {
   setItem((app.comics.ErrorViewHolder) variable);
  }
  else {
   variableSet = false;
  }
  return variableSet;
 }

}
