package app.main

import app.tab.MainTab
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.errorflow.LiveDataHolder
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor

/**
 * Screens shown in the main tabs extend this; each supplies its own app bar, tab and view setup.
 */
abstract class BaseMainFragment : Fragment() {

    abstract val appBar: LdsBeltaTor?
    abstract val selectedTab: MainTab
    abstract val isAppBarVisible: Boolean

    abstract fun initViews()
    abstract fun setBottomNavEnabled(enabled: Boolean)

    /** A tap on the tab already shown; tabs that react (scroll to top, ...) override it. */
    open fun onTabReselected() {}

    /** The adult toggle on the app bar changed; tabs whose content depends on it override it. */
    open fun onAdultModeChanged(isAdult: Boolean) {}

    fun observePresenter(presenter: LiveDataHolder) = with(presenter) {
        // Drop observers left from an earlier view before observing again.
        liveData().removeObservers(viewLifecycleOwner)
        // The observer is tied to the view lifecycle, so call this only while the fragment has a
        // view.
        liveData().observe(viewLifecycleOwner, Observer(CallbackDispatcher(this@BaseMainFragment, presenter)::invoke))
    }

    fun bindServer(presenter: LiveDataHolder, server: ServerProvider) {
        presenter.handleEvent(AccountAdultSyncCoroutine(this, server))
    }
}
