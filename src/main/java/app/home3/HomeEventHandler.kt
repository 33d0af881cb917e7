/*
 * Routes each value pushed into one callback to a HomeFragment view change or to work on its view
 * model. The integer type fixed at construction picks the branch, so each instance handles one
 * kind of value. The value is cast to what that branch expects, and a mismatch throws
 * ClassCastException. View branches go through fragment.binding with safe calls, so they do
 * nothing once the binding is null.
 */
package app.home3

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import appbar.AppbarItem
import app.base2.ClickEvent
import app.base2.ComicSyncClick
import app.base2.RankingClick
import app.base2.RecentsClick
import app.base2.SubscriptionClick
import app.base2.SubscriptionsClick
import app.base2.TagClick
import app.home.section.ComingSoonSection
import app.home.section.Success
import app.home5.ComicSyncLambda
import com.lorvarix.library.data.core.comic.Comic
import app.home5.LaunchAction
import app.home5.RankingTabLambda
import app.home5.RecentsLambda
import app.home5.SubscriptionsLambda
import app.home5.TagSearchLambda
import app.ui.support.setBackgroundColorWithAlpha
import app.ui3.ThemeMode
import app.util5.isDarkTheme
import app.viewmodel4.startActivitySafely
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeEventHandler(
    private val fragment: HomeFragment,
    private val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Type codes are: 0 frame visibility, 1 notification badge, 2 click events, 3 activity
        // launch, 4 app-bar alpha and 5 app-bar theme. Codes 6 and any unlisted code set app-bar
        // visibility, and 7 reloads home.
        when (type) {
            0 -> {
                val visible = value as Boolean
                fragment.binding?.frame?.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
            1 -> {
                val mainNavigation = value as MainNavigation
                // A count above zero shows the badge: 3 unread shows it and 0 hides it. With no
                // app bar in the binding, nothing changes.
                fragment.binding?.beltaTor?.let { appBar ->
                    val hasNotification = mainNavigation.notification > 0
                    val layout = appBar.innerLayout
                    // innerLayout must be an AppbarItem when present, or the cast throws; its new badge marks
                    // unread notifications.
                    if (layout != null) {
                        (layout as AppbarItem).setNewBadgeVisible(hasNotification)
                    }
                }
            }
            2 -> {
                val event = value as ClickEvent
                val viewModel = fragment.viewModel
                when (event) {
                    is SubscriptionClick -> {
                        val comic = event.comic
                        val existingSubscription = comic.subscription
                        // A null subscription flag makes the click do nothing. The click is also
                        // dropped unless the coming-soon section's state is Success.
                        if (existingSubscription != null) {
                            // Only the first ComingSoonSection is read here, but the update below
                            // rewrites every ComingSoonSection in the list.
                            val section = viewModel.itemsState.value.toList()
                                .firstOrNull { it is ComingSoonSection } as? ComingSoonSection
                            val state = section?.state
                            if (state is Success) {
                                val newSubscriptionState = !existingSubscription
                                // comics keeps the list as it was before the toggle, and
                                // ComicSyncLambda receives it below along with the new state.
                                val comics = (state.data as List<Comic>).toList()
                                // For comic id 7 with subscription false, only id 7 gets
                                // subscription true; the other entries are kept as the same
                                // instances.
                                val updatedComics = comics.map {
                                    if (it.id == comic.id) {
                                        it.copy(subscription = newSubscriptionState)
                                    } else {
                                        it
                                    }
                                }
                                viewModel.itemsState.update { items ->
                                    items.map {
                                        if (it is ComingSoonSection) {
                                            it.copy(state = Success(updatedComics))
                                        } else {
                                            it
                                        }
                                    }
                                }
                                // The sync starts only after itemsState already shows the toggle.
                                // It runs in viewModelScope, so its lifetime follows the view
                                // model, not the fragment view.
                                viewModel.viewModelScope.launch {
                                    ComicSyncLambda(viewModel, comic, newSubscriptionState, comics)()
                                }
                            }
                        }
                    }

                    is RecentsClick -> {
                        val action = LaunchAction(viewModel, 0)
                        viewModel.viewModelScope.launch {
                            RecentsLambda(viewModel, action)()
                        }
                    }

                    is TagClick -> {
                        val tag = event.tag
                        viewModel.viewModelScope.launch {
                            TagSearchLambda(tag, viewModel)()
                        }
                    }

                    is ComicSyncClick -> {
                        viewModel.viewModelScope.launch {
                            viewModel.syncComics()
                        }
                    }

                    is SubscriptionsClick -> {
                        val action = LaunchAction(viewModel, 1)
                        viewModel.viewModelScope.launch {
                            SubscriptionsLambda(viewModel, action)()
                        }
                    }

                    is RankingClick -> {
                        val tab = RankingTab.Realtime
                        viewModel.viewModelScope.launch {
                            RankingTabLambda(viewModel, tab)()
                        }
                    }
                }
            }
            3 -> {
                fragment.startActivitySafely(value as Intent)
            }
            4 -> {
                val theAlpha = value as Float
                val beltaTor = fragment.binding?.beltaTor
                if (beltaTor != null) {
                    // The value is clamped before use with the status bar height: 1.3 becomes 1.0
                    // and -0.2 becomes 0.0.
                    val changeAppBarColorOnScroll2 = theAlpha.coerceIn(0.0f, 1.0f)
                    beltaTor.setBackgroundColorWithAlpha(
                        fragment.statusBarHeight,
                        changeAppBarColorOnScroll2
                    )
                }
            }
            5 -> {
                val dark = value as Boolean
                val context = fragment.context
                // The value is applied only while the fragment has a context and isDarkTheme()
                // returns true; otherwise it is ignored. true selects DARK and false selects
                // LIGHT.
                if (context != null && context.isDarkTheme()) {
                    fragment.binding?.beltaTor?.setBgChange(
                        if (dark) ThemeMode.DARK else ThemeMode.LIGHT
                    )
                }
            }
            6 -> {
                // The value is inverted: true hides the app bar and false shows it. The else
                // branch does the same for every unlisted code.
                fragment.setAppBarVisible(!(value as Boolean), true)
            }
            7 -> {
                // The cast to Boolean? lets null through. Only true reloads; false and null are
                // ignored.
                if ((value as Boolean?) == true) {
                    fragment.loadHome()
                }
            }
            else -> {
                fragment.setAppBarVisible(!(value as Boolean), true)
            }
        }
    }
}
