/*
 * Rebuilds billing models, or a cache Key, from a Parcel, picking the model by the kind value
 * fixed at construction. Every reader takes fields in one fixed order, so it must match the order
 * in which they were written. Most optional values sit behind an int flag, where zero means null
 * and nothing more is read. The coin product reader reads its meta and design profile in place and
 * hands each of its product items to ProductItem's own creator.
 */
package app.billing.coinproduct

import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache.Key
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.CoinProductDesignProfile
import com.lorvarix.comics.presenter.billing.model.CoinProductMeta
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.comics.presenter.billing.model.ProductItem

/** Parcelable creator shared by the billing models; [kind] selects the model, any other value reads a [Key]. */
class BillingModelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Uses the same kind mapping as createFromParcel, so the array's runtime element type matches
     * the model. For example, kind 4 gives a PaymentMethod array; the cast only widens the static
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<CoinProduct>(size)
        1 -> arrayOfNulls<CoinProductDesignProfile>(size)
        2 -> arrayOfNulls<CoinProductMeta>(size)
        3 -> arrayOfNulls<PaymentBanner>(size)
        4 -> arrayOfNulls<PaymentMethod>(size)
        5 -> arrayOfNulls<ProductItem>(size)
        else -> arrayOfNulls<Key>(size)
    } as Array<Any?>

    /**
     * Kinds 0 to 5 pick one model each, and any other value reads a Key. For example, kind 3 reads
     * a PaymentBanner.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> parcel.readCoinProduct()
        1 -> parcel.readCoinProductDesignProfile()
        2 -> parcel.readCoinProductMeta()
        3 -> parcel.readPaymentBanner()
        4 -> parcel.readPaymentMethod()
        5 -> parcel.readProductItem()
        else -> parcel.readKey()
    }

    private fun Parcel.readCoinProduct(): CoinProduct {
        val id = readLong()
        val inappProductId = readString()!!
        val price = readDouble()
        val currency = readString()!!
        val productCount = readInt()
        // A count comes first, followed by that many items. A count of zero gives an empty list,
        // and a negative count makes the ArrayList constructor throw.
        val products = ArrayList<ProductItem>(productCount)
        for (i in 0 until productCount) {
            products.add(ProductItem.CREATOR.createFromParcel(this) as ProductItem)
        }
        val type = readString()!!
        val seq = readInt()
        val salesType = readString()
        val badge = readString()
        val message = readString()
        // When the flag is zero, the double is not read, so the next field starts right after the
        // flag.
        val originalPrice = if (readInt() == 0) null else readDouble()
        val originalTotalPoint = if (readInt() == 0) null else readInt()
        val subscriptionType = readString()
        val meta = if (readInt() == 0) null else readCoinProductMeta()
        val designProfile = if (readInt() == 0) {
            null
        } else {
            readCoinProductDesignProfile()
        }
        val status = readString()
        val expiredDate = readString()
        val duplicateCount = if (readInt() == 0) null else readInt()
        // Reads two ints: a flag, then the value, where any non-zero value means true. For
        // example, 1 then 0 gives false, and a lone 0 gives null.
        val isTopOnSale = if (readInt() == 0) null else readInt() != 0
        val highlightOrder = if (readInt() == 0) null else readInt()
        val listOrder = if (readInt() == 0) null else readInt()
        // Follows the same flag rule as the fields above, only with the test written the other way
        // round.
        val subscriptionSeq = if (readInt() != 0) readInt() else null
        // These three ints have no flag and are always read.
        val totalPoint = readInt()
        val bonusPoint = readInt()
        val bonusRate = readInt()
        return CoinProduct(
            id,
            inappProductId,
            price,
            currency,
            products,
            type,
            seq,
            salesType,
            badge,
            message,
            originalPrice,
            originalTotalPoint,
            subscriptionType,
            meta,
            designProfile,
            status,
            expiredDate,
            duplicateCount,
            isTopOnSale,
            highlightOrder,
            listOrder,
            subscriptionSeq,
            totalPoint,
            bonusPoint,
            bonusRate
        )
    }

    /**
     * All three strings may be null.
     */
    private fun Parcel.readCoinProductDesignProfile() = CoinProductDesignProfile(
        readString(),
        readString(),
        readString()
    )

    /**
     * The order is a string, two flagged booleans, two flagged longs, then a string.
     */
    private fun Parcel.readCoinProductMeta() = CoinProductMeta(
        readString(),
        if (readInt() == 0) null else readInt() != 0,
        if (readInt() == 0) null else readInt() != 0,
        if (readInt() == 0) null else readLong(),
        if (readInt() != 0) readLong() else null,
        readString()
    )

    /**
     * A null in any of the first three strings fails the !! check. The position is flagged, and
     * valueOf throws on a name it does not know.
     */
    private fun Parcel.readPaymentBanner() = PaymentBanner(
        readString()!!,
        readString()!!,
        readString()!!,
        readString(),
        if (readInt() == 0) null else PaymentPosition.valueOf(readString()!!)
    )

    private fun Parcel.readPaymentMethod(): PaymentMethod {
        val id = readString()!!
        val name = readString()!!
        val title = readString()!!
        val type = readString()!!
        val paramCount = readInt()
        // Keys and values come in alternating pairs. If a key repeats, its later value replaces
        // the earlier one.
        val paramsMap = HashMap<String, String>(paramCount)
        for (i in 0 until paramCount) {
            paramsMap.put(readString()!!, readString()!!)
        }
        val seq = readInt()
        val image = readString()!!
        // Both booleans are stored as ints, where any non-zero value means true.
        val isNew = readInt() != 0
        val isDefault = readInt() != 0
        val subtitle = readString()!!
        return PaymentMethod(id, name, title, type, paramsMap, seq, image, isNew, isDefault, subtitle)
    }

    private fun Parcel.readProductItem() = ProductItem(
        readString()!!,
        readInt(),
        readInt()
    )

    private fun Parcel.readKey(): Key {
        val key = readString()!!
        val extraCount = readInt()
        // LinkedHashMap keeps the extras in the order they were read. A repeated key keeps its
        // first position but takes the last value.
        val extras = LinkedHashMap<String, String>(extraCount)
        for (i in 0 until extraCount) {
            val extraKey = readString()!!
            val extraValue = readString()!!
            extras.put(extraKey, extraValue)
        }
        return Key(key, extras)
    }
}
