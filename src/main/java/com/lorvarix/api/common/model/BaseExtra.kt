/*
 * Carries optional personalized inventories and an optional bundle reward, read from JSON under
 * their Gson names, and passes them through Android Parcels. writeToParcel writes a presence flag
 * before each field, then the list count and each Inventory, then the BundleReward body. CREATOR
 * reads that same sequence back in the same order, so any change to one side must be matched on
 * the other.
 */
package com.lorvarix.api.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorvarix.api.common.model.inventory.Inventory
import com.google.gson.annotations.SerializedName

/**
 * Base extra object.
 *
 */
open class BaseExtra(@SerializedName("personalized") val _personalizedInventories: List<Inventory>? = null,
                     @SerializedName("bundleReward") val _bundleReward: BundleReward?) : Parcelable, IBaseExtra {

    /**
     * Keeps only inventories whose id equals inventoryId; a null list and a list with no matches
     * both give an empty list, never null.
     */
    override fun personalizedInventory(inventoryId: String): List<Inventory> =
            _personalizedInventories?.filter { inventoryId == it.id } ?: emptyList()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        run {
            // Flag 0 marks an absent list, so an empty list (flag 1, count 0) reads back as empty
            // rather than null.
            if (_personalizedInventories == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(_personalizedInventories!!.size)
                _personalizedInventories!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        run {
            if (_bundleReward == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                _bundleReward!!.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BaseExtra> = object : Parcelable.Creator<BaseExtra> {

            override fun createFromParcel(parcel: Parcel): BaseExtra {
                val inventories = run {
                    // The first int read is the presence flag from writeToParcel; only a non-zero
                    // value leads to reading the count and that many Inventory records.
                    val size = parcel.readInt()
                    if (size == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        val list = ArrayList<Inventory>(count)

                        for (i in 0 until count) {
                            list.add(parcelableCreator<Inventory>().createFromParcel(parcel))
                        }
                        list
                    }
                }

                val bundle = run {
                    val exist = parcel.readInt()
                    if (exist == 0) {
                        null
                    } else {
                        BundleReward.CREATOR.createFromParcel(parcel)
                    }
                }

                return BaseExtra(inventories, bundle)
            }

            override fun newArray(size: Int): Array<BaseExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
