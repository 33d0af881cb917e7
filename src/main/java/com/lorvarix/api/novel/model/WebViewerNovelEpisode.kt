/*
 * Holds one novel episode's data for a web viewer and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * that same order, so any field change must be made in both places. The nullable display and
 * properties are each preceded by an int flag, while the neighbouring episodes go through
 * writeParcelable. The companion also supplies a Gson type adapter for this class.
 */
package com.lorvarix.api.novel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.WebViewerNovelEpisodeGsonTypeAdapter
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

data class WebViewerNovelEpisode(
    val id: String,
    val badge: String,
    val alias: String,
    val display: NovelDisplayInfo?,
    val coin: Int,
    val point: Int,
    val properties: Properties?,
    val updatedAt: Long,
    val rawMemberOpenTime: Long,
    val rawPublicOpenTime: Long,
    val bgmUrl: String,
    val nextEpisode: BaseNovelEpisode?,
    val previousEpisode: BaseNovelEpisode?,
    val metadata: String,
    val publishTime: Long,
    val hasPreview: Boolean,
    val isPurchased: Boolean,
    val isFree: Boolean
) : Parcelable {

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.badge)
        out.writeString(this.alias)
        // A 0 flag marks a null display; on reading, a 0 skips NovelDisplayInfo.CREATOR entirely,
        // so no bytes are consumed for it.
        var tmp = if (this.display == null) 0 else 1
        out.writeInt(tmp)
        this.display?.writeToParcel(out, flags)
        out.writeInt(this.coin)
        out.writeInt(this.point)
        tmp = if (this.properties == null) 0 else 1
        out.writeInt(tmp)
        this.properties?.writeToParcel(out, flags)
        out.writeLong(this.updatedAt)
        out.writeLong(this.rawMemberOpenTime)
        out.writeLong(this.rawPublicOpenTime)
        out.writeString(this.bgmUrl)
        // writeParcelable stores the concrete class name along with the data, which is why the
        // reader needs a class loader; null episodes are accepted.
        out.writeParcelable(this.nextEpisode, flags)
        out.writeParcelable(this.previousEpisode, flags)
        out.writeString(this.metadata)
        out.writeLong(this.publishTime)
        // Booleans are stored as 1 or 0 and read back as "not equal to 0".
        out.writeInt(if (this.hasPreview) 1 else 0)
        out.writeInt(if (this.isPurchased) 1 else 0)
        out.writeInt(if (this.isFree) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewerNovelEpisode> =
            object : Parcelable.Creator<WebViewerNovelEpisode> {
                override fun createFromParcel(parcel: Parcel): WebViewerNovelEpisode {
                    // The !! on each readString holds because writeToParcel only writes non-null
                    // String properties in these slots.
                    return WebViewerNovelEpisode(
                        id = parcel.readString()!!,
                        badge = parcel.readString()!!,
                        alias = parcel.readString()!!,
                        display = if (parcel.readInt() == 0) null else NovelDisplayInfo.CREATOR.createFromParcel(parcel),
                        coin = parcel.readInt(),
                        point = parcel.readInt(),
                        properties = if (parcel.readInt() == 0) null else Properties.CREATOR.createFromParcel(parcel),
                        updatedAt = parcel.readLong(),
                        rawMemberOpenTime = parcel.readLong(),
                        rawPublicOpenTime = parcel.readLong(),
                        bgmUrl = parcel.readString()!!,
                        nextEpisode = parcel.readParcelable(WebViewerNovelEpisode::class.java.classLoader),
                        previousEpisode = parcel.readParcelable(WebViewerNovelEpisode::class.java.classLoader),
                        metadata = parcel.readString()!!,
                        publishTime = parcel.readLong(),
                        hasPreview = parcel.readInt() != 0,
                        isPurchased = parcel.readInt() != 0,
                        isFree = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<WebViewerNovelEpisode?> = arrayOfNulls(size)
            }

        /**
         * Because T is reified, the cast is checked at the call site, so asking for an
         * incompatible T throws ClassCastException.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return WebViewerNovelEpisodeGsonTypeAdapter(gson) as T
        }
    }
}
