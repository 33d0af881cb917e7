package app.search2

import androidx.fragment.app.Fragment

/**
 * Subclasses must implement scrollToTop; this class does not call it.
 */
abstract class BaseTabFragment : Fragment() {

    abstract fun scrollToTop()
}
