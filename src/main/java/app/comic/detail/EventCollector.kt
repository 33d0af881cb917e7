/*
 * Routes values from three flows to the home fragment through one FlowCollector, whose fixed kind
 * sets how each value is cast and handled. Kind 0 takes UI events and drives menu selection, the
 * refresh indicator, error messages and opening a comic's episodes. Kind 1 binds a tag list to the
 * tag view. Any other kind takes page states and shows or hides the banner carousel. Every cast is
 * unchecked, so a value of the wrong type for the kind throws.
 */
package app.comic.detail


import com.lorvarix.comics.R
import android.view.View
import app.analytics2.AnalyticsTracker
import app.collections3.safeOnBackPressed
import app.dispatch.ActionHandler
import app.episodes.ComicUtils
import app.home7.HomeTab
import app.locale.LocaleLookup
import app.pages.ErrorResult
import app.pages.Idle
import app.pages.LoadingState
import app.pages.MainBanners
import app.pages.PageState
import app.pages.PageViewModel
import explore.detail.ComicSelect
import explore.detail.LoadingStarted
import explore.detail.LoadingStopped
import explore.detail.PreferenceChange
import explore.detail.PreferenceReady
import explore.detail.SettingsBottomSheetContent
import explore.detail.ShortcutChange
import explore.detail.ShortcutReady
import explore.detail.ShowError
import explore.detail.TagIdChange
import explore.detail.TagIdReady
import explore.detail.TagsUpdatedEvent
import explore.detail.UiEvent
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val fragment: HomeFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    // 0 = UiEvent flow from contentViewModel.events()
    // 1 = List<Tag> from contentViewModel.tags()
    // 2 = PageState flow from promotionViewModel

    override suspend fun emit(value: Any?) {
        // Kind never changes for an instance, so every emission takes the same branch, and any
        // value other than 0 or 1 falls to the page-state branch.
        when (kind) {
            0 -> {
                // UiEvent subtypes not listed below are ignored.
                when (val event = value as UiEvent) {
                    is ShortcutChange -> {
                        fragment.applyLoadState(null)
                        val shortcutKey = fragment.arguments?.getString(ShortcutType.Shortcut.value)
                        val menu = LocaleLookup.findByValue(shortcutKey)
                        // When the lookup yields no menu, the back dispatcher is triggered instead
                        // of selecting a menu, and with no attached activity nothing happens.
                        if (menu == null) {
                            fragment.activity?.onBackPressedDispatcher?.safeOnBackPressed()
                        } else {
                            fragment.contentViewModel.selectMenu(menu)
                        }
                    }

                    is ShortcutReady -> {
                        fragment.applyLoadState(null)
                        // This cast throws if the promotion view model is of another type.
                        val pageVm = (fragment.promotionViewModel.value) as PageViewModel
                        val tab = HomeTab.ADULT
                        val server = fragment.server
                        pageVm.loadPage(tab, server)
                        fragment.contentViewModel.showError(
                            fragment.getString(R.string.families_products_error)
                        )
                    }

                    is TagsUpdatedEvent -> {
                        val vm = fragment.contentViewModel
                        // The current selection's value, or null when nothing is selected, is what
                        // the tags are refreshed against.
                        val state = fragment.viewModel.value.state
                        val selected = state.value.current
                        vm.onTagsUpdated(selected?.value)
                    }

                    is ShowError -> {
                        fragment.contentViewModel.showError(
                            fragment.getString(R.string.families_products_error)
                        )
                    }

                    is TagIdReady -> {
                        fragment.contentViewModel.onTagIdReady()
                    }

                    is TagIdChange -> {
                        // A settings bottom sheet for the new tag id is dispatched to the
                        // fragment's view model before the refresh indicator is cleared.
                        val newId = event.tagId
                        val state = fragment.viewModel.value.state
                        val oldId = state.value.current
                        val content = SettingsBottomSheetContent(newId)
                        fragment.viewModel.value.dispatch(content)
                        fragment.contentViewModel.setRefreshing(false)
                    }

                    is PreferenceReady -> {
                        // Both preference events and loading stop only clear the refresh
                        // indicator, while loading start sets it.
                        fragment.contentViewModel.setRefreshing(false)
                    }

                    is PreferenceChange -> {
                        fragment.contentViewModel.setRefreshing(false)
                    }

                    is LoadingStarted -> {
                        fragment.contentViewModel.setRefreshing(true)
                    }

                    is LoadingStopped -> {
                        fragment.contentViewModel.setRefreshing(false)
                    }

                    is ComicSelect -> {
                        val comic = event.comic
                        // Analytics are sent only when the UI state has a tag id, and an empty id
                        // is reported with a fixed label; for example, tag id "romance" gives
                        // "explore.romance".
                        val currentTag = fragment.contentViewModel.uiState().value.tagId
                        if (currentTag != null) {
                            val label = if (currentTag.isEmpty()) "전체" else currentTag
                            AnalyticsTracker.trackComicSelect(
                                comic.title,
                                "explore.$label"
                            )
                        }
                        try {
                            // With no attached context, this return leaves emit entirely, so the
                            // episodes screen is not opened.
                            val ctx = fragment.context ?: return
                            val intent = ComicUtils.createComicEpisodesIntent(
                                ctx,
                                comic.alias,
                                null
                            )
                            fragment.startActivity(intent)
                        } catch (_: Throwable) {
                            // ignored
                        }
                    }

                    else -> {}
                }
            }

            1 -> {
                // The element type is not checked at runtime, and a null list leaves the tag view
                // as it was.
                val tags = value as List<com.lorvarix.library.data.core.tag.Tag>?
                if (tags != null) {
                    // Without a binding the update is skipped, and the click callback is
                    // reassigned on every emitted list.
                    val binding = fragment.binding
                    val tagsView = binding?.tagsView
                    tagsView?.setTagsView(tags)
                    tagsView?.onTagClick = ItemSelectCallback(fragment, 1)
                }
            }

            else -> {
                // Idle and loading states leave the banner untouched, and an error hides it.
                when (val pageState = value as PageState) {
                    is Idle -> {}
                    is LoadingState -> {}
                    is ErrorResult -> {
                        val binding = fragment.binding
                        val bannerView = binding?.bannerView
                        bannerView?.visibility = View.GONE
                    }
                    is MainBanners -> {
                        val banners = pageState.banners
                        val binding = fragment.binding
                        val bannerView = binding?.bannerView
                        // An empty list only turns the toolbar theme off and keeps any earlier
                        // items; a non-empty list turns it on, sets the items with a new handler
                        // and starts auto-scroll.
                        if (bannerView != null) {
                            if (banners.isEmpty()) {
                                fragment.updateToolbarTheme(false)
                            } else {
                                fragment.updateToolbarTheme(true)
                                val handler = ActionHandler(14, fragment, bannerView)
                                bannerView.setItems(banners, handler)
                                bannerView.startAutoScroll()
                            }
                        }
                    }
                }
            }
        }
    }
}
