package app.search2

import androidx.fragment.app.Fragment

/**
 * Subclasses must implement setupViews; this class does not call it.
 */
abstract class BaseTabFragment : Fragment() {

    abstract fun setupViews()
}
