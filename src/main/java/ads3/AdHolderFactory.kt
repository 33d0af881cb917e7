/*
 * Builds a fresh ViewLifecycleObserver for the given placement on every invocation.
 */
package ads3

import ad.video.ViewLifecycleObserver

class AdHolderFactory(private val adPlacement: BaseObleRiaView) : () -> ViewLifecycleObserver {
    override fun invoke(): ViewLifecycleObserver {
        return ViewLifecycleObserver(adPlacement, 6)
    }
}
