/*
 * Maps a value according to kind. Kind 0 casts the value to Listener and returns result(). Any
 * other kind casts it to Subscriber and resolves it through SubscriberUtils. Default uses kind 0.
 */
package transforms

import subscription.Listener
import subscription.Subscriber

class ResultMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val listener = value as Listener
                listener.result()
            }

            else -> {
                val subscriber = value as Subscriber
                checkNotNull(subscriber)
                return SubscriberUtils.resolve(subscriber)
            }
        }
    }

    companion object {
        val Default = ResultMapper(0)
    }
}
