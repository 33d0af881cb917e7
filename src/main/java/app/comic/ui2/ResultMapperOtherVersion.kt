package app.comic.ui2

import app.media.MainBanner
import app.media.MediaItem2
import com.braze.storage.EventDuplicationValidatorDataStoreProvider
import com.lorvarix.library.data.remote.banner.dto.MainBannerResponse
import com.lorvarix.library.data.remote.response.DataResponse

// Kinds 24 and 25 of ResultMapper (another version: a Braze data-store entry mapper and a main-banner response
// mapper into app.media.MainBanner; neither EventDuplicationValidatorDataStoreProvider.Companion.d nor
// app.media.MainBanner exists in this version, and no caller constructs ResultMapper(24) or (25)), moved here
// unchanged; left out of the build.
class ResultMapperOtherVersion(
	val caseId: Int
) : Function1<Any?, Any?> {

	override fun invoke(p1: Any?): Any? {
		return when (caseId) {
			24 -> {
				EventDuplicationValidatorDataStoreProvider.Companion.d(p1 as MutableMap.MutableEntry<*, *>)
			}
			25 -> {
				// Null data gives null, not an empty list. Banners whose media list is empty or
				// missing are dropped.
				val response2 = p1 as DataResponse<List<MainBannerResponse>?>
				response2.data?.let { source ->
					source.mapNotNull { response ->
						val medias = response.mediaList ?: emptyList()
						val mediaList = medias.map { media ->
							MediaItem2(media.type ?: "", media.bucket ?: "", media.url ?: "")
						}
						// Missing numbers become 0, text "" and flags false. Badge types that are
						// not blank are joined with no separator, so badges "A", " " and "B" give
						// "AB".
						if (mediaList.isEmpty()) null else MainBanner(response.id ?: 0, response.mainBannerId ?: 0, response.mainBannerPlatformId ?: 0, response.orderNum ?: 0, response.page ?: "", response.isAdult ?: false, response.title ?: "", response.startedAt ?: "", response.endedAt ?: "", response.genreId ?: 0, response.genre ?: "", response.genreName ?: "", response.bannerFormat ?: "", response.isAdultBadge ?: false, response.appTargetUrl ?: "", response.createdAt ?: "", response.updatedAt ?: "", response.badgeList?.let { badgeList ->
							badgeList.mapNotNull { it.type?.takeIf { type -> !type.isBlank() } }.joinToString("")
						} ?: "", mediaList)
					}
				}
			}
			else -> null
		}
	}
}
