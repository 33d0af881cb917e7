/*
 * Turns the home layout from contents, plus the curation data, into the ordered list of section
 * items that the home screen shows. It walks contents.ids in order. For each id it picks a section
 * from the content type, which HomeContentType.find derives from the id and from whether comics or
 * banners are keyed under it. Most section kinds are added straight away with a shared starting
 * state. Others are added only when their title, comics or banners are present, and a curation
 * expands into one section per usable curation id. The finished list is published to the view
 * model's itemsState and itemsLiveData, and then its BannerItem entries are handed to
 * SectionLoader.
 */
package app.home5

import androidx.lifecycle.viewModelScope
import app.locale.ExploreMenuItem
import app.home.section.AutoCurationSection
import app.home.section.BannerItem
import app.home.section.ComicNewSection
import app.home.section.ComingSoonSection
import app.home.section.CompanyInformationSection
import app.home.section.CustomerSupportSection
import app.home.section.ExploreSection
import app.home.section.ManualCurationSection
import app.home.section.OriginalSection
import app.home.section.ProductsInHouseSection
import app.home.section.PublisherBannerSection
import app.home.section.RankingSection
import app.home.section.RecentSection
import app.home.section.RecommendedTagsSection
import app.home.section.ScheduledLatestSection
import app.home.section.DefaultBannerSection
import app.home.section.SubBannerSection
import app.home.section.UndefinedBannerSection
import app.home.section.UpSubscription
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.home.HomeContentType
import com.lorvarix.library.data.core.home.HomeContentViewType
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.core.home.HomeCurations
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Sentinel

/**
 * Extension on HomeViewModel, so it reads the view model's locale and userState and writes its
 * itemsState and itemsLiveData. The list it publishes replaces whatever list was there before.
 */
fun HomeViewModel.buildHomeItems(contents: HomeContents, curations: HomeCurations) {
    // Holds mixed section types, so it is typed Any. Sections appear in the order of contents.ids.
    val items = mutableListOf<Any>()
    contents.ids.forEach { homeId ->
        Sentinel.d("[SelectBanner] homeId $homeId")

        val title = contents.titles[homeId]
        val comics = contents.comics[homeId]
        val banners = contents.banners[homeId]
        // A missing view type becomes Undefined, and Undefined makes the UndefinedComic and
        // UndefinedBanner branches add nothing.
        val viewType = contents.viewTypes[homeId] ?: HomeContentViewType.Undefined

        // find is passed whether a key exists, not whether its list has items, so a key mapped to
        // an empty list still counts as having comics or banners.
        val hasComics = contents.comics.containsKey(homeId)
        val hasBanners = contents.banners.containsKey(homeId)
        val contentType = HomeContentType.find(homeId, hasComics, hasBanners)

        // Every section built with a state starts with this same single instance.
        val sectionState = DefaultBannerSection.INSTANCE

        when (contentType) {
            HomeContentType.DynamicComicNew -> {
                items.add(ComicNewSection(homeId, title, sectionState))
            }
            HomeContentType.DynamicComicScheduledLatest -> {
                items.add(ScheduledLatestSection(homeId, title, sectionState))
            }
            HomeContentType.OrderComingSoon -> {
                items.add(ComingSoonSection(homeId, title, sectionState))
            }
            HomeContentType.OrderCuration -> {
                // A home id with no curation entry adds nothing. Otherwise each curation id
                // becomes its own AutoCurationSection under the same homeId. For example, with ids
                // [a, b] where b has no comics, only a is added.
                curations.curations[homeId]?.let { curation ->
                    curation.ids?.forEach { curationId ->
                        val index = curation.ids.indexOf(curationId)
                        // Missing comics fall back to an empty list, which then fails the
                        // isNotEmpty check below.
                        val comics = curation.comics[curationId] ?: emptyList()
                        val title = curation.titles[curationId]
                        val type = curation.types[curationId]
                        if (index >= 0 && title != null && comics.isNotEmpty() && type != null) {
                            items.add(AutoCurationSection(homeId, title, comics))
                        }
                    }
                }
            }
            HomeContentType.UndefinedComic -> {
                // All three are required: a non-empty title, a defined view type and at least one
                // comic.
                if (!title.isNullOrEmpty() && viewType != HomeContentViewType.Undefined && !comics.isNullOrEmpty()) {
                    items.add(ManualCurationSection(viewType, homeId, title, comics))
                }
            }
            HomeContentType.OrderExplore -> {
                // The locale type decides both the menu set and what ExploreSection receives.
                val localeType = locale.loadLocaleType()
                val iterable =
                    localeType.let { type ->
                        when (type) {
                            // US gets four menus, without Book and Nsfw; every other locale gets
                            // six in the order listed.
                            LorvarixLocaleType.US -> {
                                listOf(
                                    ExploreMenuItem.Ranking,
                                    ExploreMenuItem.GenrePlus,
                                    ExploreMenuItem.Sale,
                                    ExploreMenuItem.Snack
                                )
                            }
                            else -> {
                                listOf(
                                    ExploreMenuItem.Book,
                                    ExploreMenuItem.Nsfw,
                                    ExploreMenuItem.GenrePlus,
                                    ExploreMenuItem.Ranking,
                                    ExploreMenuItem.Sale,
                                    ExploreMenuItem.Snack
                                )
                            }
                        }
                    }.run {
                        // The adult flag is read once, at build time, and that value decides the
                        // filter for this list.
                        val isAdult = userState.isAdult
                        // Adult-only menus are hidden unless the user is an adult.
                        when (isAdult) {
                            true -> {
                                this
                            }
                            false -> {
                                filterNot {
                                    it.menu.adult
                                }
                            }
                        }
                    }
                // The filtered menus are copied into a new ArrayList for the section.
                items.add(ExploreSection(homeId, ArrayList(iterable.toList()), localeType))
            }
            HomeContentType.OrderOriginal -> {
                items.add(OriginalSection(homeId, title, sectionState))
            }
            HomeContentType.OrderProductsLorvarix -> {
                // The in-house products section is dropped when the title is null or empty.
                if (!title.isNullOrEmpty()) {
                    items.add(ProductsInHouseSection(homeId, title, sectionState))
                }
            }
            HomeContentType.OrderRecent -> {
                items.add(RecentSection(homeId, title, sectionState))
            }
            HomeContentType.OrderRecommendTag -> {
                items.add(RecommendedTagsSection(homeId, title, sectionState))
            }
            HomeContentType.OrderUpSubscription -> {
                items.add(UpSubscription(homeId, title, sectionState))
            }
            HomeContentType.PublisherBanner -> {
                // The banner-based sections below are added only when at least one banner exists.
                // Content types without a branch fall to else and add nothing.
                if (!banners.isNullOrEmpty()) {
                    items.add(PublisherBannerSection(homeId, title, banners))
                }
            }
            HomeContentType.HomeSubBanner -> {
                if (!banners.isNullOrEmpty()) {
                    // Unlike the publisher banner, the sub-banner section takes no title.
                    items.add(SubBannerSection(homeId, banners))
                }
            }
            HomeContentType.UndefinedBanner -> {
                // Needs both banners and a defined view type.
                if (!banners.isNullOrEmpty() && viewType != HomeContentViewType.Undefined) {
                    items.add(UndefinedBannerSection(viewType, homeId, title, banners))
                }
            }
            HomeContentType.OrderConceptRanking -> {
                items.add(RankingSection(homeId, title, sectionState))
            }
            else -> {
            }
        }
    }
    // These two always end the list, even when contents.ids is empty; in that case they are its
    // only items.
    items.add(CustomerSupportSection())
    items.add(CompanyInformationSection())
    // The StateFlow receives the same list object that is set on the LiveData below.
    itemsState.update {
        items
    }
    // viewModelScope runs on the main dispatcher, where setting LiveData.value is allowed.
    viewModelScope.launch {
        itemsLiveData.value = items
    }
    // The sections' own contents (new comics, originals, rankings, ...) are loaded next and swapped
    // into itemsState; a section whose load yields nothing is dropped.
    viewModelScope.launch {
        // Only BannerItem entries are passed to the loader, in a fresh ArrayList, together with
        // this view model.
        with(SectionLoader(ArrayList(items.filterIsInstance<BannerItem>()), this@buildHomeItems)) { invoke() }
    }
}
