/*
 * Shows which filter and sort order a RecentsPreference holds by toggling five check images in a
 * sheet: the filter chooses between the first two, the order among the other three.
 * setRecentsPreference sets bit 0x1 and invalidateAll sets 0x4, both under the object's lock.
 * executeBindings swaps the flags out and, when either bit is present, recomputes all five
 * visibilities. Each image is VISIBLE only when its enum value matches and INVISIBLE otherwise, so
 * a null preference hides all five while each keeps its space.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.lorvarix.library.data.core.comic.recents.RecentsPreference

import app.lorvarix.common.LocaleSettings

class RecentsFilterBinding(
	bindingComponent: DataBindingComponent?,
	root: View,
	firstImage: AppCompatImageView,
	firstMenu: ConstraintLayout,
	secondImage: AppCompatImageView,
	secondMenu: ConstraintLayout,
	thirdImage: AppCompatImageView,
	thirdMenu: ConstraintLayout,
	fourthImage: AppCompatImageView,
	fourthMenu: ConstraintLayout,
	fifthImage: AppCompatImageView,
	fifthMenu: ConstraintLayout
) : RecentsBinding(bindingComponent, root, firstImage, firstMenu, secondImage, secondMenu, thirdImage, thirdMenu, fourthImage, fourthMenu, fifthImage, fifthMenu) {

	// Slots of layout recents_preference_fragment, in document order: 1..5 the five check images (All, Free,
	// History, Updates, Title), 6 to 12 the views found by id (viewIds), of which 7, 8, 10, 11 and 12 are the menus
	// (11 the Updates row, 12 the Title row: the fourth menu is the Title row, the fifth the Updates row, as the sheet sets them).
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent,
		root,
		ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds))

	/**
	 * Menus are taken from slots 7, 8, 10, 12, 11, not in ascending order, so the fourth and fifth
	 * menus pair with slots out of step with their images; reorder both lists together.
	 */
	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
		bindingComponent,
		root,
		bindings[1] as AppCompatImageView,
		bindings[7] as ConstraintLayout,
		bindings[2] as AppCompatImageView,
		bindings[8] as ConstraintLayout,
		bindings[3] as AppCompatImageView,
		bindings[10] as ConstraintLayout,
		bindings[4] as AppCompatImageView,
		bindings[12] as ConstraintLayout,
		bindings[5] as AppCompatImageView,
		bindings[11] as ConstraintLayout) {
		(bindings[0] as ConstraintLayout).setTag(null)
		firstImage.setTag(null)
		secondImage.setTag(null)
		thirdImage.setTag(null)
		fourthImage.setTag(null)
		fifthImage.setTag(null)
		// The root tag is set before invalidateAll schedules the first full bind.
		setRootTag(root)
		invalidateAll()
	}

	// Bit 0x1: recentsPreference changed, bit 0x4: invalidate all
	@JvmField
	var _dirtyFlags: Long = 0

	/**
	 * Assigning 0x4 replaces a pending 0x1 safely, since executeBindings tests both bits through
	 * the 0x5 mask.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			_dirtyFlags = 0x4L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (_dirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

	/**
	 * Id 18 stores the preference and requests a rebind; unknown ids return false.
	 */
	override fun setVariable(variableId: Int, _value: Any?): Boolean  {
		var variableSet = true
		when (variableId) {
			18 -> setRecentsPreference(_value as RecentsPreference?)
			17 -> _value as LocaleSettings?
			else -> variableSet = false
		}
		return variableSet
	}

	/**
	 * The field is written before the dirty bit, so the next executeBindings sees the new
	 * preference.
	 */
	override fun setRecentsPreference(recentsPreference: RecentsPreference?) {
		this.mRecentsPreference = recentsPreference
		synchronized(this) {
			_dirtyFlags = _dirtyFlags or 0x1L
		}
		notifyPropertyChanged(18)
		super.requestRebind()
	}

	public override fun executeBindings() {
		val dirtyFlags = synchronized(this) {
			val flags = _dirtyFlags
			_dirtyFlags = 0L
			flags
		}

		val recentsPreference = this.mRecentsPreference

		// Example: filter Free with order Title makes the second and fifth images visible and the
		// other three invisible; each when compares one enum value, so at most one image per group
		// shows.
		if ((dirtyFlags and 0x5L) != 0L) {
			firstImage.visibility = when (recentsPreference?.filter) {
				RecentsPreference.Filter.All -> View.VISIBLE
				else -> View.INVISIBLE
			}
			secondImage.visibility = when (recentsPreference?.filter) {
				RecentsPreference.Filter.Free -> View.VISIBLE
				else -> View.INVISIBLE
			}
			thirdImage.visibility = when (recentsPreference?.order) {
				RecentsPreference.Order.History -> View.VISIBLE
				else -> View.INVISIBLE
			}
			// The fourth image follows Order.Updates and the fifth Order.Title.
			fourthImage.visibility = when (recentsPreference?.order) {
				RecentsPreference.Order.Updates -> View.VISIBLE
				else -> View.INVISIBLE
			}
			fifthImage.visibility = when (recentsPreference?.order) {
				RecentsPreference.Order.Title -> View.VISIBLE
				else -> View.INVISIBLE
			}
		}
	}

	companion object {
		@JvmField
		val viewIds = SparseIntArray().apply {
			// Maps view ids to slots 6 to 12; mapBindings was given 13 slots, so 12 is the highest
			// index.
			put(2131362874, 6)
			put(2131362876, 7)
			put(2131362889, 8)
			put(2131363646, 9)
			put(2131363650, 10)
			put(2131363662, 11)
			put(2131363660, 12)
		}
	}
}
