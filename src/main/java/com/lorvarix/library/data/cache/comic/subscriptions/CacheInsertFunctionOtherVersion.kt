package com.lorvarix.library.data.cache.comic.subscriptions

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListState
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import app.binding.CollectionsListBinding
import app.coroutine.NoArgFunction
import app.collections.ui.CollectionsFragment
import app.comment.screen.CommentViewModel
import app.comment.screen.ShowReportReasons
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsSearchEntity
import com.lorvarix.library.data.cache.comic.widget.ComicWidgetCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.widget.ComicWidgetEntity
import com.lorvarix.library.data.cache.device.DeviceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.device.model.DeviceEntity
import com.lorvarix.library.data.cache.explore.detail.ExploreDetailCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.explore.detail.model.ExploreDetailPreferenceEntity
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.free.model.FreePreferenceEntity
import com.lorvarix.library.data.cache.genre.detail.GenreDetailCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.genre.detail.model.GenreDetailPreferenceEntity
import com.lorvarix.library.data.cache.home.HomeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.home.model.HomeCurationsLastViewedComicEntity
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.main.model.MainNavigationEntity
import com.lorvarix.library.data.cache.original.recent.RecentOriginalComicPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.original.recent.RecentOriginalPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalComicPreferenceEntity
import com.lorvarix.library.data.cache.original.recent.model.RecentOriginalPreferenceEntity
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.search.TagSearchTabPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity
import com.lorvarix.library.data.cache.search.model.TagSearchPreferenceEntity
import com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity
import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.tag.detail.model.TagDetailPreferenceEntity
import com.lorvarix.library.data.cache.update.UpdateStateCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject_Impl
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity
import com.lorvarix.library.data.cache.user.model.UserAdultPreferenceEntity
import com.lorvarix.library.data.cache.user.model.UserBalanceEntity
import com.lorvarix.library.data.cache.user.model.UserEntity
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.launch
import app.main.MainIntents
import report.ReportReason
import comment.main.components.ScrollPositionSaver
import app.webpage.WebPageFragment

/**
 * Kinds 0 to 21, 23 to 25 and 27 of CacheInsertFunction, moved here verbatim: no caller constructs
 * them (the data access objects and screens of this version run their own functions).
 */
internal class CacheInsertFunctionOtherVersion(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            // Kinds 0 to 21 share one shape: argument is the entity, owner is the matching data
            // access object, and param is the connection the insert runs on. The write happens
            // within whatever the caller has open on that connection.
            0 -> {
                val entity = argument as SubscriptionsPreferenceEntity
                val connection = param as SQLiteConnection
                SubscriptionsPreferenceCacheDataAccessObject_Impl.insertEntity(
                    owner as SubscriptionsPreferenceCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            1 -> {
                val entity = argument as SubscriptionsSearchEntity
                val connection = param as SQLiteConnection
                SubscriptionsSearchCacheDataAccessObject_Impl.insertEntity(
                    owner as SubscriptionsSearchCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            2 -> {
                val entity = argument as ComicWidgetEntity
                val connection = param as SQLiteConnection
                ComicWidgetCacheDataAccessObject_Impl.insertEntity(
                    owner as ComicWidgetCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            3 -> {
                val entity = argument as DeviceEntity
                val connection = param as SQLiteConnection
                DeviceCacheDataAccessObject_Impl.insertEntity(
                    owner as DeviceCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            4 -> {
                val entity = argument as ExploreDetailPreferenceEntity
                val connection = param as SQLiteConnection
                ExploreDetailCacheDataAccessObject_Impl.insertEntity(
                    owner as ExploreDetailCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            5 -> {
                val entity = argument as FreePreferenceEntity
                val connection = param as SQLiteConnection
                FreeCacheDataAccessObject_Impl.insertEntity(owner as FreeCacheDataAccessObject_Impl, entity, connection)
                return Unit
            }
            6 -> {
                val entity = argument as GenreDetailPreferenceEntity
                val connection = param as SQLiteConnection
                GenreDetailCacheDataAccessObject_Impl.insertEntity(
                    owner as GenreDetailCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            7 -> {
                val entity = argument as HomeCurationsLastViewedComicEntity
                val connection = param as SQLiteConnection
                HomeCacheDataAccessObject_Impl.insertEntity(owner as HomeCacheDataAccessObject_Impl, entity, connection)
                return Unit
            }
            8 -> {
                val entity = argument as MainNavigationEntity
                val connection = param as SQLiteConnection
                MainNavigationCacheDataAccessObject_Impl.insertEntity(
                    owner as MainNavigationCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            9 -> {
                val entity = argument as RecentOriginalComicPreferenceEntity
                val connection = param as SQLiteConnection
                RecentOriginalComicPreferenceCacheDataAccessObject_Impl.insertEntity(
                    owner as RecentOriginalComicPreferenceCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            10 -> {
                val entity = argument as RecentOriginalPreferenceEntity
                val connection = param as SQLiteConnection
                RecentOriginalPreferenceCacheDataAccessObject_Impl.insertEntity(
                    owner as RecentOriginalPreferenceCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            11 -> {
                val entity = argument as RankingPreferenceEntity
                val connection = param as SQLiteConnection
                RankingCacheDataAccessObject_Impl.insertEntity(
                    owner as RankingCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            12 -> {
                val entity = argument as SearchHistoryEntity
                val connection = param as SQLiteConnection
                SearchHistoryCacheDataAccessObject_Impl.insertEntity(
                    owner as SearchHistoryCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            13 -> {
                val entity = argument as TagSearchPreferenceEntity
                val connection = param as SQLiteConnection
                TagSearchPreferenceCacheDataAccessObject_Impl.insertEntity(
                    owner as TagSearchPreferenceCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            14 -> {
                val entity = argument as TagSearchTabPreferenceEntity
                val connection = param as SQLiteConnection
                TagSearchTabPreferenceCacheDataAccessObject_Impl.insertEntity(
                    owner as TagSearchTabPreferenceCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            15 -> {
                val entity = argument as SettingsDebugEntity
                val connection = param as SQLiteConnection
                SettingsDebugCacheDataAccessObject_Impl.insertEntity(
                    owner as SettingsDebugCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            16 -> {
                val entity = argument as TagDetailPreferenceEntity
                val connection = param as SQLiteConnection
                TagDetailCacheDataAccessObject_Impl.insertEntity(
                    owner as TagDetailCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            17 -> {
                val entity = argument as UpdateStateSnoozeTimeEntity
                val connection = param as SQLiteConnection
                UpdateStateCacheDataAccessObject_Impl.insertEntity(
                    owner as UpdateStateCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            18 -> {
                val entity = argument as UserAdultPreferenceEntity
                val connection = param as SQLiteConnection
                UserAdultPreferenceDataAccessObject_Impl.insertEntity(
                    owner as UserAdultPreferenceDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            19 -> {
                val entity = argument as UserBalanceEntity
                val connection = param as SQLiteConnection
                UserBalanceCacheDataAccessObject_Impl.insertEntity(
                    owner as UserBalanceCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            20 -> {
                val entity = argument as UserEntity
                val connection = param as SQLiteConnection
                UserCacheDataAccessObject_Impl.insertEntity(owner as UserCacheDataAccessObject_Impl, entity, connection)
                return Unit
            }
            21 -> {
                val entity = argument as UserGenresEntity
                val connection = param as SQLiteConnection
                UserGenresCacheDataAccessObject_Impl.insertEntity(
                    owner as UserGenresCacheDataAccessObject_Impl, entity, connection
                )
                return Unit
            }
            23 -> {
                val uri = param as Uri
                val fragment = argument as WebPageFragment
                val data = uri.toString()
                val headers = fragment.localizedStrings
                val webView = owner as WebView
                // The URI's string form is loaded with localizedStrings as the additional request
                // headers map.
                webView.loadUrl(data, headers)
                return Unit
            }
            24 -> {
                val model = param as ReportReason
                // The cast to a function type checks only the arity at runtime. A callback with a
                // different parameter type fails only when it is called. The reason callback
                // always runs before the no-arg function in argument.
                val onReason = owner as (ReportReason) -> Any?
                onReason(model)
                (argument as NoArgFunction).invoke()
                return Unit
            }
            25 -> {
                val array = param as List<ReportReason>
                val viewModel = owner as CommentViewModel
                val ui = viewModel.uiStateFlowHolder
                // Retry until the state is swapped without a concurrent change in between.
                while (true) {
                    val prev = ui.value
                    // Arguments go to copy by position, so their order must follow the state's
                    // constructor parameters. The last one carries the received reasons list.
                    // Reordering that constructor can change which field gets each value without a
                    // compile error when the types still match.
                    val next = prev.copy(
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        array
                    )
                    // compareAndSet compares the current value with prev by equals. If another
                    // writer changed the state since prev was read, the loop rebuilds next from
                    // the newer value, so that writer's change is kept.
                    if (ui.compareAndSet(prev, next)) break
                }
                val targetId = argument as String
                val event = ShowReportReasons(targetId)
                // The event is launched only after the state swap succeeds, so the reasons are
                // already in the state when the event is emitted. launch returns at once, and the
                // emission runs later in the view model's scope.
                viewModel.viewModelScope.launch {
                    viewModel.emitEvent(event)
                }
                return Unit
            }
            27 -> {
                val context = owner as Context
                val lazyListState = argument as LazyListState
                val screenKey = ScrollPositionSaver(context, lazyListState)
                // Each call builds a new ScrollPositionSaver for this context and list state and
                // returns it, rather than Unit.
                return screenKey
            }
            else -> {
                // A null pair is ignored and only returns Unit, so neither the binding nor the
                // dialog is touched.
                val incoming = param as Pair<CollectionsPreference, Boolean>?
                if (incoming != null) {
                    val preference = incoming.first
                    val shouldDismiss = incoming.second
                    val binding = owner as CollectionsListBinding
                    // The binding gets the incoming preference even when the view model is not
                    // told about it below.
                    binding.setPreference(preference)
                    val fragment = argument as CollectionsFragment
                    val viewModel = fragment.viewModel
                    binding.setViewModel(viewModel)
                    // If the view model has no preference yet, the incoming one is only bound and
                    // not applied.
                    val applied = viewModel.preference.value
                    val currentPreference = applied as CollectionsPreference?
                    if (currentPreference != null) {
                        // The preference is reapplied only when filter or order differs, so the
                        // same selection is not pushed twice. Fields other than filter and order
                        // do not trigger a reapply.
                        if (currentPreference.filter != preference.filter || currentPreference.order != preference.order) {
                            val vm = viewModel
                            vm.applyPreference(preference)
                        }
                    }
                    // The dismiss comes after the preference is applied. dismissAllowingStateLoss
                    // does not throw if the fragment's state has already been saved.
                    if (shouldDismiss) {
                        fragment.dismissAllowingStateLoss()
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}
