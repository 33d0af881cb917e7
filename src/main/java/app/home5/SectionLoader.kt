/*
 * Fills home-screen sections with data. For each section type found in the given list, it starts
 * one load in parallel, collects the finished results into a map keyed by the type's simple class
 * name, and then rewrites the shared item list held by the view model. Each matching entry gets a
 * Success state carrying its result, entries whose load returned null are removed, and entries of
 * types that were not loaded stay as they are. The rewrite is applied with compareAndSet in a
 * loop, so a concurrent change to the list makes it recompute from the newer value instead of
 * overwriting it.
 */
package app.home5

import app.home.section.BannerItem
import app.home.section.ComicNewSection
import app.home.section.ComingSoonSection
import app.home.section.OriginalSection
import app.home.section.ProductsInHouseSection
import app.home.section.RankingSection
import app.home.section.RecentSection
import app.home.section.RecommendedTagsSection
import app.home.section.ScheduledLatestSection
import app.home.section.Success
import app.home.section.UpSubscription
import com.lorvarix.library.data.core.home.HomeProducts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * sections only decides which loads start, while the list that gets rewritten is read from
 * source.itemsState, so the two lists may differ. A type that appears several times in sections
 * still triggers a single load, and every entry of that type in the state then receives the same
 * result.
 */
class SectionLoader(
    private val sections: ArrayList<BannerItem>,
    private val source: HomeViewModel,
) {
    /**
     * The casts below are unchecked because results are stored as Any? in the map, which loses the
     * element types that Success expects. As an extension on CoroutineScope, the method must be
     * called inside a scope, and each async load runs as a child of that scope.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun CoroutineScope.invoke() {

        // Each when yields a Deferred only if the type is present and null otherwise; that null
        // later means the type was not requested, as opposed to requested but empty. All jobs
        // start here before any await, so the loads run concurrently.
        val comicNew = when {
            sections.any { it is ComicNewSection } -> async {
                source.nonEmptyListLoader()
            }

            else -> null
        }

        val scheduledLatest = when {
            sections.any { it is ScheduledLatestSection } -> async {
                source.zippedListLoader()
            }

            else -> null
        }

        val comingSoon = when {
            sections.any { it is ComingSoonSection } -> async {
                source.resultListLoader()
            }

            else -> null
        }

        val original = when {
            sections.any { it is OriginalSection } -> async {
                source.nonEmptyListFetcher()
            }

            else -> null
        }

        val productsLorvarix = when {
            sections.any { it is ProductsInHouseSection } -> async {
                source.homeProductsLoader()
            }

            else -> null
        }

        val recent = when {
            sections.any { it is RecentSection } -> async {
                source.homeRecentsLoader()
            }

            else -> null
        }

        val recommendedTags = when {
            sections.any { it is RecommendedTagsSection } -> async {
                source.resultListFetcher()
            }

            else -> null
        }

        val upSubscription = when {
            sections.any { it is UpSubscription } -> async {
                // This load is built as an object from source and called with the async block's
                // own scope, instead of being a method on source like the others.
                SubscriptionsLoadLambda(source)(this)
            }

            else -> null
        }

        val ranking = when {
            sections.any { it is RankingSection } -> async {
                source.rankingComicsLoader()
            }

            else -> null
        }

        // Results are awaited one after another, keyed by the section's simple class name
        val results = buildMap<String, Any?> {
            // await rethrows the error of a failed load, which ends this method before the list is
            // touched. A null result is still put under its key, so a lookup gives null both for a
            // load that returned null and for one never launched, and the Deferred variables tell
            // these cases apart below.
            comicNew?.let { put(ComicNewSection::class.java.simpleName, it.await()) }
            scheduledLatest?.let { put(ScheduledLatestSection::class.java.simpleName, it.await()) }
            comingSoon?.let { put(ComingSoonSection::class.java.simpleName, it.await()) }
            original?.let { put(OriginalSection::class.java.simpleName, it.await()) }
            productsLorvarix?.let { put(ProductsInHouseSection::class.java.simpleName, it.await()) }
            recent?.let { put(RecentSection::class.java.simpleName, it.await()) }
            recommendedTags?.let { put(RecommendedTagsSection::class.java.simpleName, it.await()) }
            upSubscription?.let { put(UpSubscription::class.java.simpleName, it.await()) }
            ranking?.let { put(RankingSection::class.java.simpleName, it.await()) }
        }

        // Sections that were loaded but produced no result are dropped; the update is retried until it wins
        while (true) {
            // results is computed once, so a retry only repeats this mapping against the latest
            // list, with no reloading.
            val oldListState = source.itemsState.value
            // mapNotNull keeps the order of surviving entries. Example: with sections holding
            // ComicNewSection and RankingSection, if the comic load returns null and the ranking
            // load returns a list, every ComicNewSection entry is dropped, and every
            // RankingSection entry becomes a new RankingSection with Success(list). A
            // RecentSection entry stays unchanged because recent is null.
            val newList = oldListState.mapNotNull { banner ->
                when (banner) {
                    is ComicNewSection -> when (val newResult = results[ComicNewSection::class.java.simpleName]) {
                        // The entry is kept when no load ran for this type and dropped when a load
                        // ran but returned null.
                        null -> when (comicNew) {
                            null -> banner
                            else -> null
                        }

                        else -> ComicNewSection(
                            identifier = banner.identifier,
                            title = banner.title,
                            state = Success(newResult as List<Nothing>)
                        )
                    }

                    is ScheduledLatestSection -> when (val newResult =
                        results[ScheduledLatestSection::class.java.simpleName]) {
                        null -> when (scheduledLatest) {
                            null -> banner
                            else -> null
                        }

                        else -> ScheduledLatestSection(
                            identifier = banner.identifier,
                            title = banner.title,
                            state = Success(newResult as List<Nothing>)
                        )
                    }

                    is ComingSoonSection -> when (val newResult =
                        results[ComingSoonSection::class.java.simpleName]) {
                        null -> when (comingSoon) {
                            null -> banner
                            else -> null
                        }

                        else -> ComingSoonSection.withState(banner,
                            state = Success(newResult as List<Nothing>)
                        )
                    }

                    is OriginalSection -> when (val newResult =
                        results[OriginalSection::class.java.simpleName]) {
                        null -> when (original) {
                            null -> banner
                            else -> null
                        }

                        else -> OriginalSection(
                            identifier = banner.identifier,
                            title = banner.title,
                            state = Success(newResult as List<Nothing>)
                        )
                    }

                    is ProductsInHouseSection -> when (val newResult =
                        results[ProductsInHouseSection::class.java.simpleName]) {
                        // Products are the one result cast to HomeProducts rather than to a list.
                        null -> when (productsLorvarix) {
                            null -> banner
                            else -> null
                        }

                        else -> ProductsInHouseSection(
                            identifier = banner.identifier,
                            title = banner.title,
                            state = Success(newResult as HomeProducts)
                        )
                    }

                    is RecentSection -> when (val newResult = results[RecentSection::class.java.simpleName]) {
                        null -> when (recent) {
                            null -> banner
                            else -> null
                        }

                        else -> RecentSection(
                            identifier = banner.identifier,
                            title = banner.title,
                            state = Success(newResult as List<Nothing>)
                        )
                    }

                    is RecommendedTagsSection -> when (val newResult =
                        results[RecommendedTagsSection::class.java.simpleName]) {
                        null -> when (recommendedTags) {
                            null -> banner
                            else -> null
                        }

                        else -> RecommendedTagsSection(
                            identifier = banner.identifier,
                            title = banner.title,
                            state = Success(newResult as List<Nothing>)
                        )
                    }

                    is UpSubscription -> when (val newResult =
                        results[UpSubscription::class.java.simpleName]) {
                        null -> when (upSubscription) {
                            null -> banner
                            else -> null
                        }

                        else -> UpSubscription(
                            identifier = banner.identifier,
                            title = banner.title,
                            state = Success(newResult as List<Nothing>)
                        )
                    }

                    is RankingSection -> when (val newResult =
                        results[RankingSection::class.java.simpleName]) {
                        null -> when (ranking) {
                            null -> banner
                            else -> null
                        }

                        else -> RankingSection(
                            identifier = banner.identifier,
                            title = banner.title,
                            state = Success(newResult as List<Nothing>)
                        )
                    }

                    else -> banner
                }
            }

            when {
                // This succeeds only if the list is still the one read at the top of the loop.
                // Otherwise another writer changed it, and the loop runs again on the new value,
                // so neither update is lost.
                source.itemsState.compareAndSet(
                    oldListState,
                    newList
                ) -> break
            }
        }
    }
}
