package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.PaymentMethodGsonTypeAdapter

/**
 * Payment method
 *
 * @property id The id of PaymentMethod
 * @property method The method of PaymentMethod
 * @property label The label of PaymentMethod
 * @property type The type of PaymentMethod
 * @property params The parameter of PaymentMethod
 * @property seq The seq of PaymentMethod
 * @property image The image of PaymentMethod
 * @property isNew Check PaymentMethod is new
 * @property isDefault Check PaymentMethod is default
 * @property description The description of PaymentMethod
 *
 */
data class PaymentMethod(val id: String,
                         val method: String,
                         val label: String,
                         val type: String,
                         val params: HashMap<String, String>,
                         val seq: Int,
                         val image: String,
                         val isNew: Boolean,
                         val isDefault: Boolean,
                         val description: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order is the wire format, and createFromParcel must read it back in the same
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(method)
        writeString(label)
        writeString(type)
        // The map is written as its size and then alternating key and value strings. For example,
        // {a=1, b=2} becomes 2, "a", "1", "b", "2".
        writeInt(params.size)
        params.forEach {
            writeString(it.key)
            writeString(it.value)
        }
        writeInt(seq)
        writeString(image)
        // Booleans are stored as ints. On reading, any non-zero value counts as true.
        writeInt((if (isNew) 1 else 0))
        writeInt((if (isDefault) 1 else 0))
        writeString(description)
    }

    companion object {
        const val METHOD_IN_APP_BILLING = "inapp"
        const val METHOD_PAYCO = "payco"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod = with(parcel) {
                val id = readString()!!
                val method = readString()!!
                val label = readString()!!
                val type = readString()!!
                val size = readInt()
                val params = HashMap<String, String>(size)
                // Kotlin evaluates the index before the assigned value, so the key string is read
                // before its value, matching the write order.
                repeat(size) { params[readString()!!] = readString()!! }
                val seq = readInt()
                val image = readString()!!
                val isNew = readInt() != 0
                val isDefault = readInt() != 0
                val description = readString()!!
                return PaymentMethod(id, method, label, type, params, seq, image, isNew, isDefault, description)
            }

            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }

        /**
         * The cast is only checked at the call site. Asking for a T that
         * PaymentMethodGsonTypeAdapter is not throws ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = PaymentMethodGsonTypeAdapter(gson) as T
    }
}
