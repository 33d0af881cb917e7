/*
 * Binds one recents-list row to a RecentsItemModel. setItem and invalidateAll set dirty bits under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits, then
 * writes visibilities, the selection drawable, the thumbnail, a badge-prefixed title and a
 * relative viewing time into the row's views. Every view write sits behind the same 0x3 mask, so
 * any item change or full invalidation redraws the whole row. The views are located once, through
 * mapBindings, in the secondary constructors before the first bind.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.ImageViewBindingAdapter

import com.google.android.material.textview.MaterialTextView

import app.lorvarix.common.HighlightSpan
import common.leadingBadge
import common.middleBadge
import common.trailingBadge
import app.util7.loadComicImage
import app.fragment3.RecentsItemModel
import app.artist3.createDateFormat

import java.util.Date

class EpisodeItemBinding(
	bindingComponent: DataBindingComponent?,
	root: View,
	thumbnailLayout: ConstraintLayout,
	selectionIcon: AppCompatImageView,
	thumbnailView: AppCompatImageView,
	actionModeView: AppCompatImageView,
	adultIcon: AppCompatImageView,
	freeIcon: AppCompatImageView,
	infoLayout: ConstraintLayout,
	titleView: MaterialTextView,
	dateView: MaterialTextView
) : BaseEpisodeItemBinding(bindingComponent, root, thumbnailLayout, selectionIcon, thumbnailView, actionModeView, adultIcon, freeIcon, infoLayout, titleView, dateView) {

	// Bit 0x1: item changed, bit 0x2: invalidate all
	@JvmField
	var _dirtyFlags: Long = 0

	/**
	 * Maps layout recents_item: tagged slots 1 the adult mark over the thumbnail, 2 the selection icon, 3 the thumbnail,
	 * 4 the action-mode shade, 5 the title, 6 the date; by id (viewIds) 7 the divider, 8/9 the two badges, 10 the row's
	 * tap area.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) :
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds))

	/**
	 * Casts the slot array from mapBindings into the primary constructor's views; these indexes
	 * must agree with the viewIds table and the layout's tagged slots, so they change together.
	 */
	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
		bindingComponent, root, bindings[1] as ConstraintLayout, bindings[2] as AppCompatImageView,
		bindings[3] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[8] as AppCompatImageView,
		bindings[9] as AppCompatImageView, bindings[10] as ConstraintLayout, bindings[5] as MaterialTextView,
		bindings[6] as MaterialTextView
	) {
		_dirtyFlags = -1L
		(bindings[0] as View).tag = null
		recentsItemSelectedAction.tag = null
		selectionIcon.tag = null
		thumbnailView.tag = null
		actionModeView.tag = null
		titleView.tag = null
		dateView.tag = null
		// setRootTag lets the binding be found again from its root view; invalidateAll then
		// replaces the -1 set above with 0x2 and schedules the first full bind.
		setRootTag(root)
		invalidateAll()
	}

	/**
	 * Assigns rather than ORs: a pending 0x1 is simply replaced, which loses nothing because
	 * executeBindings treats 0x1 and 0x2 alike.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			_dirtyFlags = 0x2L
		}
		requestRebind()
	}

	/**
	 * Reads under the same lock the writers use, so a flag set on another thread is seen here.
	 */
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
	 * Only variable id 18 is handled; any other id returns false, and a value of the wrong type
	 * for 18 fails at the cast.
	 */
	override fun setVariable(variableId: Int, _value: Any?): Boolean  {
		var variableSet = true
		when (variableId) {
			18 -> setItem(_value as RecentsItemModel?)
			else -> variableSet = false
		}
		return variableSet
	}

	/**
	 * The item is stored before the dirty bit is raised, so the next executeBindings always reads
	 * the new item.
	 */
	override fun setItem(item: RecentsItemModel?) {
		this.item = item
		synchronized(this) {
			_dirtyFlags = _dirtyFlags or 0x1L
		}
		notifyPropertyChanged(18)
		super.requestRebind()
	}

	public override fun executeBindings() {
		// Takes and clears the flags in one locked step; a setItem arriving mid-bind sets fresh
		// bits and causes another pass instead of being lost.
		var dirtyFlags = synchronized(this) {
			val flags = _dirtyFlags
			_dirtyFlags = 0L
			flags
		}

		val item = this.item
		val itemDirty = dirtyFlags and 0x3L

		val visibleIsActionMode: Int
		val visibleIsAdult: Int
		val drawableSelectionIcon0: Drawable?
		val thumbnail = if (itemDirty != 0L) item?.thumbnail else null

		// With a null item all three flags read false: selection icon and shade GONE, adult mark
		// INVISIBLE, the unselected drawable.
		if (itemDirty != 0L) {
			val isActionMode = item?.supportActionMode ?: false
			val isAdult = item?.adult ?: false
			val isSelected = item?.selected ?: false

			if (itemDirty != 0L) {
				dirtyFlags = dirtyFlags or if (isActionMode) 0x8L else 0x4L
			}
			if ((dirtyFlags and 0x3L) != 0L) {
				dirtyFlags = dirtyFlags or if (isAdult) 0x80L else 0x40L
			}
			if ((dirtyFlags and 0x3L) != 0L) {
				dirtyFlags = dirtyFlags or if (isSelected) 0x20L else 0x10L
			}

			visibleIsActionMode = if (isActionMode) View.VISIBLE else View.GONE
			visibleIsAdult = if (isAdult) View.VISIBLE else View.INVISIBLE
			drawableSelectionIcon0 = AppCompatResources.getDrawable(selectionIcon.context, if (isSelected) 2131230976 else 2131230977)
		} else {
			// These zero and null values never reach a view, because the write block below is
			// guarded by the same 0x3 test as this branch.
			visibleIsActionMode = 0
			visibleIsAdult = 0
			drawableSelectionIcon0 = null
		}

		if ((dirtyFlags and 0x3L) != 0L) {
			recentsItemSelectedAction.visibility = visibleIsAdult

			ImageViewBindingAdapter.setImageDrawable(selectionIcon, drawableSelectionIcon0)
			selectionIcon.visibility = visibleIsActionMode

			// The thumbnail is null when the item is null; the three sizes come from dimension
			// resources of the thumbnail view itself.
			loadComicImage(thumbnailView,
					thumbnail,
					thumbnailView.resources.getDimension(2131165346),
					thumbnailView.resources.getDimension(2131165345),
					thumbnailView.resources.getDimension(2131165338))

			actionModeView.visibility = visibleIsActionMode

			val titleContext = titleView.context
			if (titleContext != null) {
				val textTitleView: CharSequence
				if (item != null) {
					val builder = SpannableStringBuilder()
					textTitleView = builder
					val badges = item.badges
					// Badges are appended in fixed order leading, middle, trailing, as (label,
					// color) pairs; empty labels are skipped, so a badge-less item shows only its
					// title, which is appended after all badges.
					for ((label, color) in listOf(leadingBadge(badges), middleBadge(badges), trailingBadge(badges))) {
						if (label.isNotEmpty()) {
							val appended = builder.append(label)
							val start = appended.indexOf(label)
							val end = appended.indexOf(label.trim())

							// Each badge label receives a HighlightSpan in that badge's color,
							// bound to the title view's context.
							appended.setSpan(HighlightSpan(titleContext, color), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
						}
					}
					builder.append(item.title)
				} else {
					textTitleView = ""
				}
				titleView.text = textTitleView
			}

			val dateContext = dateView.context
			if (dateContext != null) {
				var viewed: Long? = null
				if (item != null) {
					viewed = item.episodeLastViewedAt
				}
				val textDateView: String
				// A null or zero timestamp leaves the date blank.
				if (viewed != null && viewed != 0L) {
					// Example: diff 150,000 ms lands in the minutes range and integer division
					// gives 2; 3 h 20 min gives 3 hours; 36 h gives the single one-day string; 3.5
					// days gives 3; 4 days or more, or a negative diff from a future timestamp,
					// falls to else and prints the absolute date.
					val diff = System.currentTimeMillis() - viewed
					textDateView = when (diff) {
						in (0 * 1_000L) until (60 * 1_000L) ->
							dateContext.getString(2132017704)
						in (60 * 1_000L) until (60 * 60 * 1_000L) -> {
							val minutes = (diff / (60 * 1_000L)).toInt()
							dateContext.resources.getQuantityString(2131886098, minutes, minutes)
						}
						in (60 * 60 * 1_000L) until (24 * 60 * 60 * 1_000L) -> {
							val hours = (diff / (60 * 60 * 1_000L)).toInt()
							dateContext.resources.getQuantityString(2131886095, hours, hours)
						}
						in (24 * 60 * 60 * 1_000L) until (2 * 24 * 60 * 60 * 1_000L) ->
							dateContext.getString(2132017705)
						in (2 * 24 * 60 * 60 * 1_000L) until (4 * 24 * 60 * 60 * 1_000L) -> {
							val days = (diff / (24 * 60 * 60 * 1_000L)).toInt()
							dateContext.resources.getQuantityString(2131886089, days, days)
						}
						else -> {
							// The pattern comes from a string resource and is formatted through
							// createDateFormat with this context.
							val datePattern = dateContext.getString(2132018771)
							createDateFormat(dateContext, datePattern).format(Date(viewed))
						}
					}
				} else {
					textDateView = ""
				}
				dateView.text = textDateView
			}
		}
	}

	companion object {
		@JvmField
		val viewIds = SparseIntArray().apply {
			// Maps view ids to slots 7 to 10; mapBindings was given 11 slots, so 10 is the highest
			// index.
			put(2131364111, 7)
			put(2131364109, 8)
			put(2131364110, 9)
			put(2131364107, 10)
		}
	}
}
