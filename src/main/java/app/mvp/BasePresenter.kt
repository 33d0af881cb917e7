package app.mvp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Base of the presenters of the password and verification screens. The screen attaches itself
 * while it is shown and detaches when it goes away; in between the presenter reaches it through
 * [viewHolder] (or [view]). kind only tells the presenters built on this base apart.
 */
open class BasePresenter<V> @JvmOverloads constructor(@JvmField val kind: Int = 0) {

    /** The attached screen, or null when none is attached. */
    @JvmField
    var viewHolder: V? = null

    var view: V?
        get() = viewHolder
        set(value) {
            viewHolder = value
        }

    /**
     * The scope the presenter's requests run in, on the main thread. The screen cancels it and sets
     * it to null when it is destroyed; after that nothing is launched.
     */
    @JvmField
    var scope: CoroutineScope? = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val isViewAttached: Boolean
        get() = viewHolder != null

    fun attachView(view: V) {
        viewHolder = view
    }

    fun detachView() {
        viewHolder = null
    }

    /**
     * Throws when no screen is attached, so work that reports to the screen does not start
     * without one.
     */
    fun ensureViewAttached() {
        if (viewHolder == null) {
            throw IllegalStateException("No view attached to ${javaClass.simpleName}; call attachView first.")
        }
    }

    /** Called before a request starts: the request reports to the attached screen. */
    fun prepare() = ensureViewAttached()
}
