/*
 * Bundles a comic, one of its episodes, the user's collected and remaining episodes, inventories
 * and a bundle reward for an episode viewer. The read-only properties derive display values from
 * the comic and episode, and put empty strings or lists in place of missing pieces.
 * bottomBannerItems merges personalized and extra inventory items for a banner. copy rebuilds the
 * object with free timers attached to the comic and episodes. writeToParcel and Creator must keep
 * the same field order and presence flags, or reading a parcel misaligns every later field.
 */
package com.lorvarix.api.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.enums.ViewerBottomBannerType
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.inventory.Inventory
import com.lorvarix.api.common.model.inventory.InventoryItem
import io.reactivex.Observable
import com.google.gson.annotations.SerializedName

/**
 * The underscore fields are nullable and are read through getters that put empty lists in place of
 * null, so callers of collectedEpisodeIds, remainingEpisodes and rewardScopes never get null.
 */
class ComicViewExtra(
        val comic: Comic,
        val episode: Episode,
        @SerializedName("collections")
        private val _collections: List<UserContentItem>? = emptyList(),
        @SerializedName("remains")
        private val _remains: List<BaseEpisode<DisplayInfo>>? = emptyList(),
        var extraInventories: List<Inventory>? = null,
        @SerializedName("personalized")
        val _personalizedInventories: List<Inventory>? = null,
        @SerializedName("bundleReward")
        val _bundleReward: BundleReward? = null

) : Parcelable, IBaseExtra {

    val comicAlias: String?
        get() = comic.alias

    val comicId: String
        get() = comic.id

    /**
     * Empty string when the comic has no display or no title.
     */
    val comicTitle: String
        get() = comic.display?.title ?: ""

    val comicIsAdult: Boolean
        get() = comic.isAdult

    val episodeId: String
        get() = episode.id

    val episodeAlias: String?
        get() = episode.alias

    val episodeTitle: String
        get() = episode.display?.title ?: ""

    /**
     * False when properties or direction is missing, so a missing direction is treated like any
     * non-left-to-right one.
     */
    val episodeDirectionIsLTR: Boolean
        get() = episode.properties?.direction == ContentDirection.LEFT_TO_RIGHT

    /**
     * True only when the episode has both scroll and page content; for example, 12 scroll items
     * and 0 page items give false.
     */
    val crossViewSupport get() = episode.scrollContentCount != 0 && episode.pageContentCount != 0

    val velnoRioContentCount get() = episode.scrollContentCount

    val episodePageContentCount get() = episode.pageContentCount

    val episodeBgmUrl get() = episode.bgmUrl

    val bgmSupported get() = !episode.bgmUrl.isNullOrEmpty()

    val preEpisode: BaseEpisode<DisplayInfo>?
        get() = episode.previousEpisode

    val nextEpisode: BaseEpisode<DisplayInfo>?
        get() = episode.nextEpisode

    private val collectedEpisodes: List<UserContentItem>
        get() = _collections ?: emptyList()

    /**
     * Built as a HashSet for fast membership checks; duplicate ids collapse into one entry.
     */
    val collectedEpisodeIds
        get() = collectedEpisodes.map { it.id }.toHashSet()

    val remainingEpisodes: List<BaseEpisode<DisplayInfo>>
        get() = _remains ?: emptyList()

    /**
     * Each notice adds slots to the page count; the pre-subscription notice takes two. For
     * example, 10 pages with a top notice, no bottom notice and a pre-subscription notice give 10
     * + 1 + 0 + 2 = 13.
     */
    val episodePageContentCountWithNotice
        get(): Int {
            val topNoticeCount = if (episode.topNotice == null) 0 else 1
            val bottomNoticeCount = if (episode.bottomNotice == null) 0 else 1
            val preSubscriptionNoticeCount = if (episode.preSubscriptionNotice == null) 0 else 2
            return episodePageContentCount + topNoticeCount + bottomNoticeCount + preSubscriptionNoticeCount
        }

    val rewardScopes: List<BulkPurchaseRewardScope>
        get() = _bundleReward?._scopes ?: emptyList()

    /**
     * True if either the comic or the episode is flagged expired; missing properties count as not
     * expired.
     */
    val expired: Boolean
        get() = (comic.property?.isExpired == true) || (episode.properties?.isExpired == true)

    /**
     * Returns every personalized inventory whose id equals inventoryId; empty when none match or
     * the list is null.
     */
    override fun personalizedInventory(inventoryId: String): List<Inventory> =
            _personalizedInventories?.filter { inventoryId == it.id } ?: emptyList()

    /**
     * Flattens the items of all extra inventories with the matching id into one list.
     */
    private fun extraInventoryItems(inventoryId: String): List<InventoryItem> =
            extraInventories?.filter { inventoryId == it.id }?.flatMap { it.items } ?: emptyList()

    /**
     * Runs synchronously: blockingGet collects the merged stream on the calling thread before
     * returning.
     */
    fun bottomBannerItems(bottomBannerType: ViewerBottomBannerType): List<InventoryItem> {
        // Personalized items always come from the fixed viewer inventory id, whatever banner type
        // is asked for.
        val personalizedObservable = Observable.fromIterable(personalizedInventory("comic_episodeViewer_ex"))
                .flatMap { Observable.fromIterable(it.items) }
        val extraObservable = Observable.fromIterable(extraInventoryItems(bottomBannerType.bannerId))
        // concat keeps every personalized item ahead of the extra items, and each group keeps its
        // own order; items hidden for this comic are dropped.
        return Observable.concat(personalizedObservable, extraObservable)
                .filter { !it.isHidden(comic) }
                .toList().blockingGet()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComicViewExtra> = Creator()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: comic, episode, then each list
     * as a flag (0 means null) followed by a size and that many items, then the bundle reward flag
     * and body.
     */
    class Creator : Parcelable.Creator<ComicViewExtra> {
        override fun createFromParcel(source: Parcel): ComicViewExtra {
            val comic = Comic.CREATOR.createFromParcel(source)
            val episode = Episode.CREATOR.createFromParcel(source)
            val collections = if (source.readInt() == 0) null else {
                val size = source.readInt()
                ArrayList<UserContentItem>(size).apply {
                    repeat(size) { add(UserContentItem.CREATOR.createFromParcel(source)) }
                }
            }
            // Remaining episodes are read through readParcelable with this class's class loader,
            // which matches the writeParcelable call used for them on the write side.
            @Suppress("UNCHECKED_CAST")
            val remains = if (source.readInt() == 0) null else {
                val size = source.readInt()
                ArrayList<BaseEpisode<DisplayInfo>?>(size).apply {
                    repeat(size) { add(source.readParcelable(ComicViewExtra::class.java.classLoader)) }
                } as List<BaseEpisode<DisplayInfo>>
            }
            val extraInventories = if (source.readInt() == 0) null else {
                val size = source.readInt()
                ArrayList<Inventory>(size).apply {
                    repeat(size) { add(parcelableCreator<Inventory>().createFromParcel(source)) }
                }
            }
            val personalizedInventories = if (source.readInt() == 0) null else {
                val size = source.readInt()
                ArrayList<Inventory>(size).apply {
                    repeat(size) { add(parcelableCreator<Inventory>().createFromParcel(source)) }
                }
            }
            // A non-zero flag means a BundleReward body follows.
            val bundleReward = if (source.readInt() != 0) BundleReward.CREATOR.createFromParcel(source) else null
            return ComicViewExtra(comic, episode, collections, remains, extraInventories, personalizedInventories, bundleReward)
        }

        override fun newArray(size: Int): Array<ComicViewExtra?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Comic and episode are written first with no presence flag, because they are never null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        comic.writeToParcel(dest, flags)
        episode.writeToParcel(dest, flags)
        // Each nullable list is written as a presence flag, then its size and items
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
        // Copied to a local because extraInventories is a var, and Kotlin does not smart-cast a
        // mutable property after the null check.
        val extraInventories = this.extraInventories
        if (extraInventories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extraInventories.size)
            extraInventories.forEach { it.writeToParcel(dest, flags) }
        }
        if (_personalizedInventories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_personalizedInventories.size)
            _personalizedInventories.forEach { it.writeToParcel(dest, flags) }
        }
        // apply returns the non-null reward, so the elvis branch writes 0 only when there is no
        // reward.
        _bundleReward?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    /**
     * Returns a new instance with free timers applied. comicFreeTimer has no default, so callers
     * must pass it, even as null. Each episode takes the first timer in episodesFreeTimer whose
     * episodeId matches its id, or null when none does.
     */
    fun copy(
            comic: Comic = this.comic,
            episode: Episode = this.episode,
            _collections: List<UserContentItem>? = this._collections,
            _remains: List<BaseEpisode<DisplayInfo>>? = this._remains,
            extraInventories: List<Inventory>? = this.extraInventories,
            _personalizedInventories: List<Inventory>? = this._personalizedInventories,
            _bundleReward: BundleReward? = this._bundleReward,
            comicFreeTimer: ComicFreeTimer?,
            episodesFreeTimer: List<UserFreeTimer> = emptyList()
    ): ComicViewExtra {
        // A null comicFreeTimer leaves the comic with no free timer.
        val newComic = comic.copy(comicFreeTimer = comicFreeTimer)
        // The current, next and previous episodes are each matched to their own timer
        // independently.
        val newEpisode =
                episode.copy(
                        episodeFreeTimer = episodesFreeTimer.find { it.episodeId == episode.id },
                        nextEpisode = episode.nextEpisode?.let {
                            it.copy(baseEpisodeFreeTimer = episodesFreeTimer.find { userFreeTimer ->
                                userFreeTimer.episodeId == it.id
                            })
                        },
                        previousEpisode = episode.previousEpisode?.let {
                            it.copy(baseEpisodeFreeTimer = episodesFreeTimer.find { userFreeTimer ->
                                userFreeTimer.episodeId == it.id
                            })
                        }
                )
        // Null collections and remains become empty lists here, and each remaining episode gets
        // its matched timer. The inventories and bundle reward are passed through unchanged.
        return ComicViewExtra(
                newComic,
                newEpisode,
                _collections ?: emptyList(),
                _remains?.map {
                    it.copy(baseEpisodeFreeTimer = episodesFreeTimer.find { userFreeTimer ->
                        userFreeTimer.episodeId == it.id
                    })
                } ?: emptyList(),
                extraInventories,
                _personalizedInventories,
                _bundleReward
        )
    }
}
