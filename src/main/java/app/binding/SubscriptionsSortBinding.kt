/*
 * Binds a SubscriptionsPreference to a filter and sort sheet by showing the icon that matches the
 * chosen filter and the one that matches the chosen order, leaving the other icons INVISIBLE.
 * setPreference and invalidateAll set a dirty bit and request a rebind. executeBindings then
 * clears the flags under the lock and rewrites all five icon visibilities when either bit is set.
 * No LiveData is observed, so the icons change only when a preference is set.
 */
package app.binding

import com.lorvarix.comics.R

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference

/**
 * Slots 1-5 hold the five icons and slot 0 the root. The containers passed to the superclass come
 * from the id slots listed in sViewsWithIds.
 */
class SubscriptionsSortBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : SubscriptionsBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatImageView?,
    bindings[7] as ConstraintLayout?,
    bindings[2] as AppCompatImageView?,
    bindings[8] as ConstraintLayout?,
    bindings[3] as AppCompatImageView?,
    bindings[10] as ConstraintLayout?,
    bindings[5] as AppCompatImageView?,
    bindings[12] as ConstraintLayout?,
    bindings[4] as AppCompatImageView?,
    bindings[11] as ConstraintLayout?) {
    /**
     * Bit 0x1 marks a new preference and 0x4 a full invalidation. The field starts at -1 until
     * init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        firstIcon.setTag(null)
        secondIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        thirdIcon.setTag(null)
        fourthIcon.setTag(null)
        fifthIcon.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Always false, because this binding registers no observables and so has no field changes to
     * map.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 18 and 17 return true and any other id returns false. The cast in the 17 branch throws
     * ClassCastException for a value that is not a LocaleSettings.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setPreference(variable as SubscriptionsPreference?)
        } else if (17 == variableId) {
            // The settings variable is accepted but not bound here.
            variable as LocaleSettings?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 is in the 0x5 mask, so the next pass recomputes every icon even if the new
     * preference equals the old one.
     */
    override fun setPreference(preference: SubscriptionsPreference?) {
        this.mPreference = preference
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val preference = mPreference
        // Each icon marks the currently chosen filter or order.
        if (dirtyFlags and 0x5L != 0L) {
            // With a null preference every comparison is false, so all five icons end INVISIBLE
            // but keep their layout space. Example: filter Free with order Title shows only
            // secondIcon and fourthIcon.
            val filterFirstIcon =
                if (preference?.filter == SubscriptionsPreference.Filter.All) View.VISIBLE else View.INVISIBLE
            firstIcon.setVisibility(filterFirstIcon)
            val filterSecondIcon =
                if (preference?.filter == SubscriptionsPreference.Filter.Free) View.VISIBLE else View.INVISIBLE
            secondIcon.setVisibility(filterSecondIcon)
            val orderThirdIcon =
                if (preference?.order == SubscriptionsPreference.Order.Subscribed) View.VISIBLE else View.INVISIBLE
            thirdIcon.setVisibility(orderThirdIcon)
            val orderFourthIcon =
                if (preference?.order == SubscriptionsPreference.Order.Title) View.VISIBLE else View.INVISIBLE
            fourthIcon.setVisibility(orderFourthIcon)
            val orderFifthIcon =
                if (preference?.order == SubscriptionsPreference.Order.Updates) View.VISIBLE else View.INVISIBLE
            fifthIcon.setVisibility(orderFifthIcon)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps each view id to its slot (6-12) in the 13-slot array built by mapBindings.
         */
        init {
            sViewsWithIds.put(R.id.filter_icon, 6)
            sViewsWithIds.put(R.id.filter_none, 7)
            sViewsWithIds.put(R.id.filter_favorite, 8)
            sViewsWithIds.put(R.id.sort_icon, 9)
            sViewsWithIds.put(R.id.sort_update_desc, 10)
            sViewsWithIds.put(R.id.sort_update_asc, 11)
            sViewsWithIds.put(R.id.sort_title, 12)
        }
    }

    /**
     * mapBindings fills 13 slots without includes, and the private constructor unpacks them.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)) {
    }
}
