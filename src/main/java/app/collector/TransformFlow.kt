/*
 * Provides a Flow whose collect picks one of several behaviours from the arity code. Most codes
 * collect the upstream through a wrapping collector built from the downstream collector, the
 * captured value cast to that case's type, and a second code fixed by the branch. Code 12 collects
 * the upstream again after each failure for as long as a predicate allows. Code 13, reached
 * through the secondary constructor, combines an array of flows and passes their latest three
 * values to a transform. No field changes, so each collect call starts its work anew.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.collector

import app.billing.flow.CoinFlowCollector
import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import app.ui.viewmodel.CoinChargeViewModel
import app.comic6.EpisodeViewModel
import app.comic6.FlowMapCollector
import app.comic.episodes.EpisodeListViewModel
import app.emit.SearchComicsViewModel
import app.calendar.sync.SearchPublisherViewModel
import app.shared.UserActionCollector
import app.shared.UserViewModel
import comic.viewmodel.SyncViewModel
import app.flow2.SearchTagSectionsViewModel
import app.profile.UserAddedViewModel
import com.facebook.login.LoginManager
import com.lorvarix.library.data.core.billing.play.Payment
import com.lorvarix.library.data.core.membership.Membership
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Codes without a branch of their own, such as 6, 9 and 14, reach the else branch, which needs an
 * EpisodeListViewModel as captured.
 */
class TransformFlow(
    val arity: Int,
    val upstream: Any?,
    val captured: Any?
) : Flow<Any?> {

    /**
     * Fixing the code at 13 sends every flows and transform pair built here to the combining
     * branch.
     */
    constructor(
        flows: Array<Flow<Any?>>,
        transform: suspend (Any?, Any?, Any?) -> Any?
    ) : this(13, flows, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (arity) {
            // Codes 0 and 7 pass captured without a cast; in the other branches a captured value
            // of the wrong type throws before the upstream is collected.
            0 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(0, collector, captured))
            1 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(1, collector, captured as SearchComicsViewModel))
            2 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(3, collector, captured as SearchPublisherViewModel))
            3 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(4, collector, captured as SearchTagSectionsViewModel))
            4 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(8, collector, captured as SyncViewModel))
            5 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(9, collector, captured as UserAddedViewModel))
            7 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(13, collector, captured))
            8 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(14, collector, captured as CoinChargeViewModel))
            10 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(22, collector, captured as Membership))
            11 -> (upstream as Flow<Any?>).collect(
                SwitchingCollector(28, collector, captured as SharedPreferences))
            12 -> {
                // Collects the upstream again for as long as the predicate allows a retry.
                val predicate = captured as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                // The predicate gets the number of earlier retries, so the first failure sees 0.
                var attempt = 0L
                while (true) {
                    // A null result means the upstream finished without an exception, which ends
                    // the loop.
                    val cause = (upstream as Flow<Any?>).catchImpl(collector) ?: break
                    // The predicate runs with the collector as receiver, so it can emit values
                    // before deciding; with attempt < 2 it allows two retries and the third
                    // failure is thrown.
                    if (!predicate(collector, cause, attempt)) {
                        throw cause
                    }
                    attempt++
                }
            }
            13 -> {
                val transform = captured as suspend (Any?, Any?, Any?) -> Any?
                collector.combineInternal(upstream as Array<Flow<Any?>>, { null }) { args ->
                    emit(transform(args[0], args[1], args[2]))
                }
            }
            // Code 15 passes captured uncast; the following coin cases cast it and pass mode 2.
            15 -> (upstream as Flow<Any?>).collect(
                CoinFlowCollector(collector, captured, 1))
            16 -> (upstream as Flow<Any?>).collect(
                CoinFlowCollector(collector, captured as Boolean, 2))
            // Codes 17 and 18 both need a UserViewModel and differ only in the collector's final
            // argument, 0 or 1.
            17 -> (upstream as Flow<Any?>).collect(
                UserActionCollector(collector, captured as UserViewModel, 0))
            18 -> (upstream as Flow<Any?>).collect(
                UserActionCollector(collector, captured as UserViewModel, 1))
            19 -> (upstream as Flow<Any?>).collect(
                CoinFlowCollector(collector, captured as LoginManager, 12))
            20 -> (upstream as Flow<Any?>).collect(
                CoinFlowCollector(collector, captured as Context, 13))
            21 -> (upstream as Flow<Any?>).collect(
                CoinFlowCollector(collector, captured as AccountManager, 16))
            22 -> (upstream as Flow<Any?>).collect(
                CoinFlowCollector(collector, captured as Payment, 21))
            // Code 23 and the fallback both use FlowMapCollector but need different view model
            // types and pass mode 0 or 1.
            23 -> (upstream as Flow<Any?>).collect(FlowMapCollector(collector, captured as EpisodeViewModel, 0))
            else -> (upstream as Flow<Any?>).collect(
                FlowMapCollector(collector, captured as EpisodeListViewModel, 1))
        }
    }
}
