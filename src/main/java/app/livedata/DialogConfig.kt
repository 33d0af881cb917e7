package app.livedata

import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * One-argument function whose behaviour is chosen by [kind]:
 * 3, 5 and 6 map a load, paging or refresh state to whether it is running (MembershipViewModel's
 * progress flags); 4 and 7 map a load or refresh state to its error, or null when it is none;
 * 9 is the callback that previews and default slots pass where a value change or click needs no
 * handling; 13 hands each name to joinToString as it is.
 */
class DialogConfig(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            3, 5, 6 -> (p1 as CoroutineState?) is CoroutineState.Start
            4, 7 -> p1 as? CoroutineState.Error
            9 -> Unit
            13 -> p1 as CharSequence
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
