/*
 * Describes one purchasable coin product. Gson reads it through its type adapter, and it moves
 * between Android components as a Parcelable. A Parcel is read by position, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and types. isValid requires a non-empty
 * title and store product id and non-negative counts and prices.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.CoinProductTypeAdapter
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.enums.Store

data class CoinProduct(
        val id: Long,
        val title: String,
        val description: String,
        @Suppress("MemberVisibilityCanBePrivate")
        val coin: Int = 0,
        val bonusCoin: Int = 0,
        @Suppress("MemberVisibilityCanBePrivate")
        val point: Int = 0,
        val price: Float = 0f,
        val currency: Currency,
        val pointPrice: Int = 0,
        val externalStoreProductId: String,
        val store: Store,
        val isForSale: Boolean,
        val badge: String,
        val originPrice: Float = 0f,
        val recommendations: List<String>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoinProduct> {
            @Suppress("BooleanMethodIsAlwaysInverted")
            override fun createFromParcel(parcel: Parcel): CoinProduct {
                // Each read follows writeToParcel's order. The !! calls throw if a string came
                // back null, and valueOf throws for any enum name this build does not know.
                return CoinProduct(
                        id = parcel.readLong(),
                        title = parcel.readString()!!,
                        description = parcel.readString()!!,
                        coin = parcel.readInt(),
                        bonusCoin = parcel.readInt(),
                        point = parcel.readInt(),
                        price = parcel.readFloat(),
                        currency = Currency.valueOf(parcel.readString()!!),
                        pointPrice = parcel.readInt(),
                        externalStoreProductId = parcel.readString()!!,
                        store = Store.valueOf(parcel.readString()!!),
                        isForSale = parcel.readInt() != 0,
                        badge = parcel.readString()!!,
                        originPrice = parcel.readFloat(),
                        recommendations = parcel.createStringArrayList()!!)
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<CoinProduct?> = arrayOfNulls(size)
        }

        @JvmStatic
        inline fun <reified T> typeAdapter(gson: Gson): T = CoinProductTypeAdapter(gson) as T
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(coin)
        parcel.writeInt(bonusCoin)
        parcel.writeInt(point)
        parcel.writeFloat(price)
        parcel.writeString(currency.name)
        parcel.writeInt(pointPrice)
        parcel.writeString(externalStoreProductId)
        parcel.writeString(store.name)
        // The boolean is stored as an int, and it is read back as true for any nonzero value.
        parcel.writeInt(if (isForSale) 1 else 0)
        parcel.writeString(badge)
        parcel.writeFloat(originPrice)
        parcel.writeStringList(recommendations)
    }

    /**
     * The price check is written as !(price < 0), so a NaN price passes and -1f fails. For
     * example, coin=0 with point=5 passes the count checks.
     */
    fun isValid(): Boolean =
            (title.isNotEmpty()
                    && coin >= 0
                    && point >= 0
                    && bonusCoin >= 0
                    && !(price < 0)
                    && pointPrice >= 0
                    && externalStoreProductId.isNotEmpty()
                    && store != null)
}
