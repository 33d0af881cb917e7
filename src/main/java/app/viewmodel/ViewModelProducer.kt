package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Store producer of a view model lazy that a child fragment shares with its parent fragment: the
 * parent's store, read on each call, so the fragment must be attached by then. The kind only tells
 * the call sites apart; every kind reads the store the same way.
 */
class ViewModelProducer(private val fragment: Fragment, kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireParentFragment().viewModelStore
}
