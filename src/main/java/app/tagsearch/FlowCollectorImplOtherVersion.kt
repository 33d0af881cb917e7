package app.tagsearch

import app.home5.HomeViewModel
import app.subscriptions.SubscriptionsViewModel2
import com.lorvarix.library.data.core.comic.Comic

// FlowCollectorImpl's tag 2 (subscription toggle result), which no caller builds (grep "FlowCollectorImpl(": tags 0
// and 1 only): moved here unchanged; left out of the build.

internal fun emitUnsubscribeResult(owner: Any?, args: Any?, block: Boolean, value: Any?) {
                // Only the type is checked; the value itself is unused.
                value as Boolean
                val vm = owner as SubscriptionsViewModel2
                // postValue delivers on the main thread later.
                vm.unsubscribeResult.postValue(Triple(args as String, block, true))
}

// FlowCollectorImpl's tag 1 (the home's scheduled latest after a subscription change) and its constructor: its only
// builder, lists' app/home5/ComicSyncLambda, now calls syncComics in place; moved here unchanged.
//    constructor(block: Boolean, viewModel: HomeViewModel, comic: Comic) :
//        this(1, viewModel, block, comic)

internal suspend fun loadScheduledLatest(owner: Any?, value: Boolean) {
        val vm = owner as HomeViewModel
        // The home's scheduled-latest section follows the subscriptions, so after a (un)subscribe
        // on args (the comic) the home sections load again from the server.
        vm.syncComics()
}
