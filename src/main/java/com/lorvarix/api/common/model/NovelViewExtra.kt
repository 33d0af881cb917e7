/*
 * Carries a novel, its current episode and optional lists of collections, remaining episodes,
 * personalized inventories and a bundle reward, with JSON keys mapped through the serialized
 * names, and passes them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: novel, episode, then each
 * optional part as a 0/1 presence flag, followed for lists by a count and the items. Both
 * accessors give empty lists in place of null.
 */
package com.lorvarix.api.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.model.inventory.Inventory
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode
import com.lorvarix.novel.model.NovelContent

class NovelViewExtra(val novel: NovelContent,
                     val episode: NovelEpisode,
                     @SerializedName("collections") private val _collections: List<UserContentItem>?,
                     @SerializedName("remains") private val _remains: List<BaseNovelEpisode>?,
                     @SerializedName("personalized") val _personalizedInventories: List<Inventory>? = null,
                     @SerializedName("bundleReward") val _bundleReward: BundleReward? = null) : Parcelable, IBaseExtra {

    val rewardScopes: List<BulkPurchaseRewardScope>
        get() = if (_bundleReward?._scopes == null) emptyList() else _bundleReward._scopes!!

    override fun personalizedInventory(inventoryId: String): List<Inventory> {
        // Keeps every inventory whose id equals the argument, so duplicate ids all come back; null
        // or no match gives an empty list.
        return _personalizedInventories?.filter { inventoryId == it.id } ?: emptyList()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        novel.writeToParcel(dest, flags)
        dest.writeParcelable(episode, flags)

        // The flag keeps null apart from an empty list: null writes just 0, a two-item list writes
        // 1, then 2, then both items.
        if (_collections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_collections.size)
            _collections.forEach { it.writeToParcel(dest, flags) }
        }

        if (_remains == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_remains.size)
            _remains.forEach { dest.writeParcelable(it, flags) }
        }

        if (_personalizedInventories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_personalizedInventories.size)
            _personalizedInventories.forEach { it.writeToParcel(dest, flags) }
        }

        if (_bundleReward == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _bundleReward.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovelViewExtra> = object : Parcelable.Creator<NovelViewExtra> {
            override fun createFromParcel(source: Parcel): NovelViewExtra {
                val content = NovelContent.CREATOR.createFromParcel(source)
                // The !! throws if the parcel holds a null episode.
                val episode = source.readParcelable<NovelEpisode>(NovelViewExtra::class.java.classLoader)!!

                // Each read must mirror the matching write in writeToParcel; one skipped or extra
                // readInt would shift every later field.
                val array1 = if (source.readInt() == 0) null else ArrayList<UserContentItem>().apply cl@ {
                    repeat(source.readInt()) { this@cl.add(UserContentItem.CREATOR.createFromParcel(source)) }
                }

                val array2 = if (source.readInt() == 0) null else ArrayList<BaseNovelEpisode>().apply cl@ {
                    repeat(source.readInt()) { this@cl.add(source.readParcelable<BaseNovelEpisode>(NovelViewExtra::class.java.classLoader)!!) }
                }

                val array3 = if (source.readInt() == 0) null else ArrayList<Inventory>().apply cl@ {
                    repeat(source.readInt()) { this@cl.add(parcelableCreator<Inventory>().createFromParcel(source)) }
                }

                val reward = source.run { if (source.readInt() == 0) null else BundleReward.CREATOR.createFromParcel(this) }

                return NovelViewExtra(content, episode, array1, array2, array3, reward)
            }

            override fun newArray(size: Int) = arrayOfNulls<NovelViewExtra>(size)
        }

    }
}
