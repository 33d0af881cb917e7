package com.lorvarix.api.comics.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.EpisodeGsonTypeAdapter
import com.lorvarix.api.comics.model.internal.model.NoticeContentImage
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.episode.Properties
import com.google.gson.annotations.SerializedName

/**
 * Represents an episode of a comic.
 * It maintains the images of this episode as well as references
 * to its neighbouring episodes.
 *
 * @property bgmUrl URL to the episode background music.
 * @property scrollContentCount Number of images in scroll mode.
 * @property pageContentCount Number of images in page mode.
 * @property scrollContents List of the scrollable images.
 * @property pageContents List of the page turning images.
 * @property publishTime Time when this episode was published.
 * @property topNotice Notice shown on the top of the episode.
 * @property bottomNotice Notice shown on the bottom of the episode.
 * @property preSubscriptionNotice Notice shown on the beginning of the episode.
 * @property nextEpisode Next episode after this one.
 * @property previousEpisode Previous episode before this one.
 */
public class Episode internal constructor(
	id: String,
	badge: String?,
	alias: String,
	display: DisplayInfo?,
	coin: Int,
	point: Int,
	properties: Properties?,
	updatedAt: Long,
	rawMemberOpenTime: Long,
	rawPublicOpenTime: Long,
	freeTimer: UserFreeTimer? = null,

	@field:SerializedName("bgm")
	public val bgmUrl: String?,

	@field:SerializedName("scroll")
	public val scrollContentCount: Int,

	@field:SerializedName("page")
	public val pageContentCount: Int,

	@field:SerializedName("scrollsInfo")
	public val scrollContents: List<Image>,

	@field:SerializedName("pagesInfo")
	public val pageContents: List<Image>,

	nextEpisode: BaseEpisode<out DisplayInfo>?,
	previousEpisode: BaseEpisode<out DisplayInfo>?,

	@field:SerializedName("publishedAt")
	public var publishTime: Long,

	@field:SerializedName("topInfo")
	public val topNotice: NoticeContentImage?,

	@field:SerializedName("bottomInfo")
	public val bottomNotice: NoticeContentImage?,

	@field:SerializedName("preSubscriptionInfo")
	public val preSubscriptionNotice: NoticeContentImage?,

	seq: Long = 1L
) : BaseEpisode<DisplayInfo>(
	id,
	badge,
	alias,
	display,
	coin,
	point,
	properties,
	updatedAt,
	rawMemberOpenTime,
	rawPublicOpenTime,
	freeTimer,
	seq
) {

	/**
	 * These are unchecked casts from the out-projected constructor parameters.
	 */
	@field:SerializedName("prev")
	public val previousEpisode: BaseEpisode<DisplayInfo>? = previousEpisode as BaseEpisode<DisplayInfo>?

	@field:SerializedName("next")
	public val nextEpisode: BaseEpisode<DisplayInfo>? = nextEpisode as BaseEpisode<DisplayInfo>?

	public override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The base fields are written first. The fields below must stay in the same order that the
		// Parcel constructor reads them after the base fields.
		super.writeToParcel(parcel, flags)
		// When the parcel is null, this class writes nothing.
		parcel?.apply {
			writeString(bgmUrl)
			writeInt(scrollContentCount)
			writeInt(pageContentCount)
			// Lists are written with writeTypedList and read back into new mutable lists with
			// Image.CREATOR. Empty lists round-trip as empty.
			writeTypedList(scrollContents)
			writeTypedList(pageContents)
			writeParcelable(nextEpisode, 0)
			writeParcelable(previousEpisode, 0)
			writeLong(publishTime)
			writeParcelable(topNotice, 0)
			writeParcelable(bottomNotice, 0)
			writeParcelable(preSubscriptionNotice, 0)
			// seq is written last, and the Parcel constructor also reads it last.
			writeLong(seq)
		}
	}

	/**
	 * episodeFreeTimer has no default, so callers must pass it explicitly. Passing null drops the
	 * current timer.
	 */
	public fun copy(
		id: String = this.id,
		badge: String? = this.badge,
		alias: String = this.alias,
		display: DisplayInfo? = this.display,
		coin: Int = this.coin,
		point: Int = this.point,
		properties: Properties? = this.properties,
		updatedAt: Long = this.updateTime,
		rawMemberOpenTime: Long = this.rawMemberOpenTime,
		rawPublicOpenTime: Long = this.rawPublicOpenTime,
		episodeFreeTimer: UserFreeTimer?,
		bgmUrl: String? = this.bgmUrl,
		scrollContentCount: Int = this.scrollContentCount,
		pageContentCount: Int = this.pageContentCount,
		scrollContents: List<Image> = this.scrollContents,
		pageContents: List<Image> = this.pageContents,
		nextEpisode: BaseEpisode<out DisplayInfo>? = this.nextEpisode,
		previousEpisode: BaseEpisode<out DisplayInfo>? = this.previousEpisode,
		publishTime: Long = this.publishTime,
		topNotice: NoticeContentImage? = this.topNotice,
		bottomNotice: NoticeContentImage? = this.bottomNotice,
		preSubscriptionNotice: NoticeContentImage? = this.preSubscriptionNotice,
		seq: Long = this.seq
	): Episode {
		return Episode(
			id,
			badge,
			alias,
			display,
			coin,
			point,
			properties,
			updatedAt,
			rawMemberOpenTime,
			rawPublicOpenTime,
			episodeFreeTimer,
			bgmUrl,
			scrollContentCount,
			pageContentCount,
			scrollContents,
			pageContents,
			nextEpisode,
			previousEpisode,
			publishTime,
			topNotice,
			bottomNotice,
			preSubscriptionNotice,
			seq
		)
	}

	public fun asUri(comicAlias: String): Uri {
		return Uri.Builder()
			.scheme("lorvarix")
			.authority(ContentType.COMIC.value)
			.appendPath(comicAlias)
			.appendPath(alias)
			.build()
	}

	/**
	 * The read order mirrors the base fields followed by writeToParcel. orEmpty turns a null id or
	 * alias into an empty string. Neighbouring episodes are read with Episode's class loader.
	 */
	public constructor(source: Parcel) : this(
		source.readString().orEmpty(),
		source.readString(),
		source.readString().orEmpty(),
		source.readParcelable<DisplayInfo>(DisplayInfo::class.java.classLoader),
		source.readInt(),
		source.readInt(),
		source.readParcelable<Properties>(Properties::class.java.classLoader),
		source.readLong(),
		source.readLong(),
		source.readLong(),
		// The base fields end with seq, which is read again last.
		source.readParcelable<UserFreeTimer>(UserFreeTimer::class.java.classLoader).also { source.readLong() },
		source.readString(),
		source.readInt(),
		source.readInt(),
		mutableListOf<Image>().apply {
			source.readTypedList(this, Image.CREATOR)
		},
		mutableListOf<Image>().apply {
			source.readTypedList(this, Image.CREATOR)
		},
		source.readParcelable<BaseEpisode<DisplayInfo>>(Episode::class.java.classLoader),
		source.readParcelable<BaseEpisode<DisplayInfo>>(Episode::class.java.classLoader),
		source.readLong(),
		source.readParcelable<NoticeContentImage>(NoticeContentImage::class.java.classLoader),
		source.readParcelable<NoticeContentImage>(NoticeContentImage::class.java.classLoader),
		source.readParcelable<NoticeContentImage>(NoticeContentImage::class.java.classLoader),
		source.readLong()
	)

	public companion object {

		// With a reified T, the cast is checked here. Requesting a type that
		// EpisodeGsonTypeAdapter is not throws ClassCastException.
		public inline fun <reified T> typeAdapter(gson: Gson): T {
			return EpisodeGsonTypeAdapter(gson) as T
		}

		@JvmField
		public val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
			public override fun createFromParcel(source: Parcel): Episode {
				// Reads through the Parcel constructor, so the read order is kept in one place.
				return Episode(source)
			}

			public override fun newArray(size: Int): Array<Episode?> {
				return arrayOfNulls(size)
			}
		}
	}
}
