package app.ui.badge

import kotlinx.coroutines.delay

// Invokes the callback, then holds the running job for 200 ms.
internal suspend inline fun delayedCallback(
    indicator: PageIndicator,
    noinline callback: ((PageIndicator) -> Unit)?
) = callback?.invoke(indicator).also { delay(200) }
