/*
 * Drives the indicator images and layout3 of the collections filter layout from two bound
 * variables, a CollectionsPreference and a ComicCollectionsViewModel, plus that view model's order
 * LiveData. Setters and LiveData callbacks only set bits in dirtyFlags under the binding's lock
 * and request a rebind. executeBindings later copies and clears those bits in one locked step,
 * then updates only the views whose inputs are dirty. Preference changes move the filter and order
 * indicator images, while view model or LiveData changes show or hide layout3.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import com.lorvarix.comics.R
import app.collections.ComicCollectionsViewModel
import app.collections2.CollectionsPreferenceSwitchMap
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference

/**
 * Each objs index handed to the superclass must match the slot mapBindings filled for that view,
 * or the cast fails at construction.
 */
class CollectionsFilterBinding private constructor(component: DataBindingComponent?, root: View, objs: Array<Any>)
  : CollectionsListBinding(component, root, objs[1] as AppCompatImageView, objs[10] as ConstraintLayout, objs[4] as AppCompatImageView, objs[11] as ConstraintLayout, objs[3] as AppCompatImageView, objs[2] as ConstraintLayout, objs[5] as AppCompatImageView, objs[13] as ConstraintLayout, objs[8] as AppCompatImageView, objs[16] as ConstraintLayout, objs[7] as AppCompatImageView, objs[15] as ConstraintLayout, objs[6] as AppCompatImageView, objs[14] as ConstraintLayout) {

  /**
   * Maps the inflated tree into 17 slots; views whose IDs are in sViewsWithIds land in slots 10 to
   * 16, the others are found by their binding tags.
   */
  constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds))

  /**
   * Bits of pending work: 0x1 order LiveData, 0x2 preference, 0x4 view model, 0x8 full
   * invalidation. It holds -1, all bits, until init's invalidateAll replaces it with 0x8.
   */
  var dirtyFlags: Long = -1

  /**
   * Marks only bit 0x2, so the next pass refreshes the seven indicator images but leaves layout3
   * alone, because 0x2 and 0xD share no bit.
   */
  override fun setPreference(preference: CollectionsPreference?) {
    this.mPreference = preference
    synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
    super.notifyPropertyChanged(18)
    super.requestRebind()
  }

  /**
   * Bit 0x4 falls inside the 0xD mask, so the next pass re-reads the new view model's order
   * LiveData and registers it again.
   */
  override fun setViewModel(viewModel: ComicCollectionsViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
    super.notifyPropertyChanged(21)
    super.requestRebind()
  }

  /**
   * Clears the tags mapBindings used to find these views, tags the root with this binding, then
   * forces a complete first bind.
   */
  init {
    this.image1.setTag(null)
    this.image2.setTag(null)
    this.image3.setTag(null)
    this.layout3.setTag(null)
    (objs[0] as ConstraintLayout).setTag(null)
    this.image4.setTag(null)
    this.image5.setTag(null)
    this.image6.setTag(null)
    this.image7.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) { dirtyFlags = 0x8 }
    requestRebind()
  }

  /**
   * Reports pending work while any dirty bit remains, including the 0x8 left by init.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) { if (dirtyFlags != 0L) return true }
    return false
  }

  /**
   * Variable 18 routes to setPreference and 21 to setViewModel; any other ID returns false, so the
   * caller learns this layout has no such variable.
   */
  override fun setVariable(variableId: Int, value: Any?): Boolean {
    when (variableId) {
      18 -> {
        setPreference(value as CollectionsPreference?)
        return true
      }
      21 -> {
        setViewModel(value as ComicCollectionsViewModel?)
        return true
      }
    }
    return false
  }

  /**
   * Local field 0 is the order LiveData registered in executeBindings; no other slot is observed.
   */
  public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> return onChangeViewModelOrder(value as LiveData<*>?, fieldId)
    }
    return false
  }
  /**
   * Only a BR._all notification marks bit 0x1 and returns true to ask for a rebind; any other
   * field ID is ignored.
   */
  private fun onChangeViewModelOrder(ViewModelOrder: LiveData<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  /**
   * Copying and zeroing dirtyFlags inside the lock means a setter that runs during this pass sets
   * fresh bits and is picked up by the next rebind.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val preference: CollectionsPreference? = this.mPreference
    val viewModel: ComicCollectionsViewModel? = this.mViewModel
    // 0xD combines the order LiveData, view model and full-invalidation bits, the only inputs to
    // layout3's visibility.
    val default: Long = dirtyFlags and 0xDL
    var order: CollectionsPreference.Order? = null
    val viewModelOrderVisibility: Int
    if (default != 0L) {
      val viewModelOrder: LiveData<*>? = if (viewModel != null) viewModel.order else null
      // Slot 0 now follows the current view model's LiveData; with a null view model the earlier
      // listener is dropped.
      updateLiveDataRegistration(0, viewModelOrder)
      // A null view model, null LiveData or null value unboxes to false, which gives View.GONE.
      val visible: Boolean = safeUnbox(if (viewModelOrder != null) viewModelOrder.getValue() as Boolean? else null)
      if (default != 0L) {
        if (visible) {
          dirtyFlags = dirtyFlags or 0x20L
        } else {
          dirtyFlags = dirtyFlags or 0x10L
        }
      }
      viewModelOrderVisibility = if (!visible) View.GONE else View.VISIBLE
    } else {
      viewModelOrderVisibility = 0
    }
    // 0xA combines the preference and full-invalidation bits. Each image is VISIBLE only when its
    // switch-map case for the enum ordinal matches: filter cases 1, 3 and 2 for image1 to image3,
    // order cases 1, 4, 3 and 2 for image4 to image7. A null preference gives -1 and INVISIBLE,
    // which keeps the image's space.
    if ((dirtyFlags and 0xAL) != 0L) {
      val filter: CollectionsPreference.Filter? = if (preference != null) preference.filter else null
      // Example: a filter whose ordinal maps to case 1 shows image1 and leaves image2 and image3
      // INVISIBLE.
      this.image1.setVisibility(if ((if (filter == null) -1 else CollectionsPreferenceSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter`[filter.ordinal]) == 1) View.VISIBLE else View.INVISIBLE)
      val filter1: CollectionsPreference.Filter? = if (preference != null) preference.filter else null
      this.image2.setVisibility(if ((if (filter1 == null) -1 else CollectionsPreferenceSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter`[filter1.ordinal]) == 3) View.VISIBLE else View.INVISIBLE)
      val filter2: CollectionsPreference.Filter? = if (preference != null) preference.filter else null
      this.image3.setVisibility(if ((if (filter2 == null) -1 else CollectionsPreferenceSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter`[filter2.ordinal]) == 2) View.VISIBLE else View.INVISIBLE)
      val order1: CollectionsPreference.Order? = if (preference != null) preference.order else null
      this.image4.setVisibility(if ((if (order1 == null) -1 else CollectionsPreferenceSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order`[order1.ordinal]) == 1) View.VISIBLE else View.INVISIBLE)
      val order2: CollectionsPreference.Order? = if (preference != null) preference.order else null
      this.image5.setVisibility(if ((if (order2 == null) -1 else CollectionsPreferenceSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order`[order2.ordinal]) == 4) View.VISIBLE else View.INVISIBLE)
      val order3: CollectionsPreference.Order? = if (preference != null) preference.order else null
      this.image6.setVisibility(if ((if (order3 == null) -1 else CollectionsPreferenceSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order`[order3.ordinal]) == 3) View.VISIBLE else View.INVISIBLE)
      if (preference != null) {
        order = preference.order
      }
      // Same test as above, written with the condition inverted: case 2 gives VISIBLE, while any
      // other case or a null order gives INVISIBLE.
      this.image7.setVisibility(if ((if (order != null) CollectionsPreferenceSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order`[order.ordinal] else -1) != 2) View.INVISIBLE else View.VISIBLE)
    }
    if ((dirtyFlags and 0xDL) != 0L) {
      // Written under the same mask as the computation above, so a change to the preference alone
      // leaves layout3 as it was.
      this.layout3.setVisibility(viewModelOrderVisibility)
    }
  }
  companion object {

    /**
     * Static map, shared by every instance, from view IDs to mapBindings slots for views that
     * carry no binding expression.
     */
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.apply_button, 9)
      sViewsWithIds.put(R.id.guideline, 10)
      sViewsWithIds.put(R.id.guideline2, 11)
      sViewsWithIds.put(R.id.image_fab, 12)
      sViewsWithIds.put(R.id.image_hit, 13)
      sViewsWithIds.put(R.id.image_new, 14)
      sViewsWithIds.put(R.id.image_latest, 15)
      sViewsWithIds.put(R.id.image_title, 16)
    }
  }
}
