package app.tagsearch

import app.subscriptions.SubscriptionsViewModel2

// FlowCollectorImpl's tag 2 (subscription toggle result), which no caller builds (grep "FlowCollectorImpl(": tags 0
// and 1 only): moved here unchanged; left out of the build.

internal fun emitUnsubscribeResult(owner: Any?, args: Any?, block: Boolean, value: Any?) {
                // Only the type is checked; the value itself is unused.
                value as Boolean
                val vm = owner as SubscriptionsViewModel2
                // postValue delivers on the main thread later.
                vm.unsubscribeResult.postValue(Triple(args as String, block, true))
}
