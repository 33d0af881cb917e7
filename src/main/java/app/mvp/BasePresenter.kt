package app.mvp

/**
 * Base of the presenters of the password and verification screens. The screen attaches itself
 * while it is shown and detaches when it goes away; in between the presenter reaches it through
 * [viewHolder] (or [view]). kind only tells the presenters built on this base apart.
 */
open class BasePresenter<V> @JvmOverloads constructor(@JvmField val kind: Int = 0) {

    /** The attached screen, or null when none is attached. */
    @JvmField
    var viewHolder: V? = null

    val view: V?
        get() = viewHolder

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
}
