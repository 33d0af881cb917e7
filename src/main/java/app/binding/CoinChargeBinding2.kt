/*
 * Fills a coin charge row from a CoinCharge: amount text per coin type, a formatted date, one
 * detail line per item, a platform name and the title. setCoinCharge, or setVariable with id 18,
 * stores the charge and sets bit 1. invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the lock, then rebuilds the texts when either bit is set. The amount and detail
 * blocks each choose between two sets of string resources by comparing the charge's creation time
 * with a fixed local cutoff.
 */
package app.binding

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.artist3.createDateFormat
import app.dispatch3.StatementActionFunction
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.charge.CoinCharge
import com.lorvarix.library.data.core.platform.Platform
import comment.reply.CoinChargeItemLabel

class CoinChargeBinding2(
    component: DataBindingComponent?,
    root: View,
    amount: MaterialTextView,
    date: MaterialTextView,
    detail: MaterialTextView,
    extra: View,
    platform: MaterialTextView,
    title: MaterialTextView
) : CoinChargeBinding(component, root, amount, date, detail, extra, platform, title) {

    // Slots of layout coin_charge_info_settings_item, in document order: 1 date, 2 platform, 3 amount, 4 title,
    // 5 detail (found by their binding tags), 6 the divider (found by its id in sViewsWithIds).
    constructor(component: DataBindingComponent?, root: View) : this(component,
        root,
        ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds))

    /**
     * Kotlin runs property initializers before a secondary constructor's body. So mDirtyFlags is
     * first 0, then -1 here, then 2 once invalidateAll runs. Clearing the view tags precedes
     * setRootTag, which stores this binding on the root.
     */
    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        component,
        root,
        bindings[3] as MaterialTextView,
        bindings[1] as MaterialTextView,
        bindings[5] as MaterialTextView,
        bindings[6] as View,
        bindings[2] as MaterialTextView,
        bindings[4] as MaterialTextView) {
        mDirtyFlags = -1L
        amountView.setTag(null)
        dateView.setTag(null)
        detailView.setTag(null)
        platformView.setTag(null)
        titleView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 1 marks a new coin charge and bit 2 a full rebind. Any set bit makes hasPendingBindings
     * report true.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    override fun setCoinCharge(coinCharge: CoinCharge?) {
        this.mCoinCharge = coinCharge
        synchronized(this) {
            // The lock matches the one in executeBindings, so this bit cannot be wiped by a
            // concurrent swap to zero.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Taking and zeroing the flags in one locked step means a charge set while binding runs
        // leaves a bit for the next pass.
        val flags = synchronized(this) {
            val dirty = mDirtyFlags
            mDirtyFlags = 0L
            dirty
        }
        val coinCharge = mCoinCharge
        val changed = flags and 0x3L
        // titleText is non-null only when a flag is set and a charge exists. It is computed
        // outside the null check so the title can still be written.
        val titleText = if (changed != 0L && coinCharge != null) coinCharge.title else null
        if (changed != 0L) {
            if (coinCharge != null) {
            // coin
            amountView.context?.run {
                val createdAt = coinCharge.createdAt
                // Charges made before August 1, 2022 use the older labels
                val calendar = Calendar.getInstance()
                // Calendar.getInstance uses the default time zone, so the cutoff is local
                // midnight, and its month argument counts from 0. set() leaves the current time's
                // milliseconds in place, so the next line zeroes them to make the cutoff exact.
                calendar.set(2022, 7, 1, 0, 0, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val isOld = createdAt < calendar.time.time
                // Each unit follows its amount after a space ("+10 Bonus coins"; the unit strings are also the tabs' names).
                val coinLabel = " " + getString(if (isOld) 2132017335 else 2132017337)
                val bonusCoinLabel = " " + getString(if (isOld) 2132017288 else 2132017290)
                val pointLabel = " " + getString(if (isOld) 2132018698 else 2132018700)

                // Each coin type is filtered and joined on its own. The amount therefore lists
                // coins, then bonus coins, then points, whatever the order of the items.
                val concatCoins = coinCharge
                    .items
                    ?.filter {
                        it.type == CoinType.Coin
                    }
                    ?.joinToString(separator = " ", transform = StatementActionFunction(coinLabel, 17) as (CoinCharge.Item) -> CharSequence)

                val concatBonusCoins = coinCharge
                    .items
                    ?.filter {
                        it.type == CoinType.BonusCoin
                    }
                    ?.joinToString(separator = " ", transform = StatementActionFunction(bonusCoinLabel, 18) as (CoinCharge.Item) -> CharSequence)

                val concatPoints = coinCharge
                    .items
                    ?.filter {
                        it.type == CoinType.Point
                    }
                    ?.joinToString(separator = " ", transform = StatementActionFunction(pointLabel, 19) as (CoinCharge.Item) -> CharSequence)

                // listOfNotNull drops any part that is null. When items is null all three parts
                // are null, and the amount text becomes empty.
                amountView.text = listOfNotNull(concatCoins, concatBonusCoins, concatPoints).joinToString(separator = " ")
            }

            // date
            dateView.context?.run {
                val datePattern = getString(2132018833)
                // createdAt is the same epoch-millisecond value compared with the cutoff above. It
                // is formatted with a pattern from resources through createDateFormat.
                dateView.text = createDateFormat(this, datePattern).format(coinCharge.createdAt)
            }

            // detail
            detailView.context?.run {
                val createdAt = coinCharge.createdAt
                val calendar = Calendar.getInstance()
                calendar.set(2022, 7, 1, 0, 0, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // This repeats the cutoff test from the amount block. The three detail labels come
                // in the same old/new resource pairs.
                val isOld = createdAt < calendar.time.time
                val coin = getString(if (isOld) 2132018919 else 2132018918)
                val bonusCoin = getString(if (isOld) 2132018917 else 2132018916)
                val point = getString(if (isOld) 2132018923 else 2132018922)
                val label = getString(2132017630)
                val datePattern = getString(2132018835)
                val dateFormat: SimpleDateFormat = createDateFormat(this, datePattern)

                // CoinChargeItemLabel builds one line per item from the three type labels, the
                // extra label and the date format. Lines are separated by newlines, and a null
                // item list leaves the view empty.
                val textCoinDetail = coinCharge
                    .items
                    ?.joinToString(separator = "\n", transform = CoinChargeItemLabel(coin, bonusCoin, point, label, dateFormat))

                detailView.text = textCoinDetail ?: ""
            }

            // platform
            platformView.context?.run {
                // Any platform value other than these three shows an empty string.
                platformView.text = when (coinCharge.platform) {
                    Platform.Android -> getString(2132018690)
                    Platform.Web -> getString(2132018692)
                    Platform.Ios -> getString(2132018691)
                    else -> ""
                }
            }

            }

            // This runs whenever bit 1 or 2 was set, even for a null charge. In that case the
            // title becomes null while amount, date, detail and platform keep their earlier text.
            TextViewBindingAdapter.setText(titleView, titleText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 18 is handled, the same id setCoinCharge passes to notifyPropertyChanged. Any other
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setCoinCharge(variable as CoinCharge?)
            return true
        }
        return false
    }

    companion object {

        @JvmField
        @Suppress("PropertyName")
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362198, 6)
        }

    }
}
