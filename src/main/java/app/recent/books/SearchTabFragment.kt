/*
 * Hosts the recent-books screen: it inflates a bound layout, installs the toolbar and a home menu
 * callback, embeds RecentBooksFragment, shows or hides the tab strip by tab count, and passes a
 * tab authority from the arguments to the view model.
 */
package app.recent.books

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.binding.TabbedBinding
import app.collections3.safeOnBackPressed
import app.lorvarix.common.LocaleSettings
import app.home.FunctionObserverWrapper
import app.menu.ToolbarMenuProvider
import app.recentbooks.RecentBooksListViewModel
import app.recentbooks.RecentBooksViewModel
import app.recentbooks2.RecentBooksFragment
import app.ui.consent.ActionLambda
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import app.viewmodel4.viewModels
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference

class SearchTabFragment : InjectableFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so views are not held after the view
     * is destroyed.
     */
    var binding: TabbedBinding? = null

    internal val viewModelDelegate = viewModels(RecentBooksListViewModel::class, { viewModelStore })

    /**
     * Casts the delegate's value, which throws ClassCastException if the stored view model is not
     * a RecentBooksViewModel.
     */
    val viewModel: RecentBooksViewModel
        get() = viewModelDelegate.value as RecentBooksViewModel

    var localeSettings: LocaleSettings? = null

    /**
     * Built on first access, which happens in onViewCreated when the tab count is checked.
     */
    val tabs: List<RecentBooksTab> by lazy(RecentBooksFunction(this, 1) as () -> List<RecentBooksTab>)

    val tabTitles: RecentBooksPageListener by lazy(RecentBooksFunction(this, 2) as () -> RecentBooksPageListener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Shadows the inflater parameter with one built from the fragment's context.
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<TabbedBinding>(inflater, 2131558969, container, false)
        this.binding = binding
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = getViewLifecycleOwner()
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MenuHost).addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = RecentBooksFunction(this, 0)::invoke), getViewLifecycleOwner(), Lifecycle.State.RESUMED)
        binding?.toolbar?.let { it ->
            setToolbar(it.defaultToolbar)
            getActionBar()?.run {
                setDisplayHomeAsUpEnabled(true)
                setTitle(2132018766)
            }
        }
        // commitNow adds the child synchronously; if it throws, the activity is sent back, but the
        // rest of this method still runs.
        try {
            getChildFragmentManager().beginTransaction().replace(2131364050, RecentBooksFragment()).commitNow()
        } catch (e: Throwable) {
            getActivity()?.onBackPressedDispatcher?.let { it ->
                it.safeOnBackPressed()
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE: one tab hides the tabs and separator, while 0, 2
        // or more tabs show them.
        val visibility: Int = if (tabs.size == 1) 8 else 0
        binding?.tabs?.visibility = visibility
        binding?.separator?.visibility = visibility
        viewModel.preferenceLiveData.observe(getViewLifecycleOwner(), FunctionObserverWrapper(ActionLambda(this, 12), 24))
        // An argument value x is looked up as tab_x; without arguments or that key the authority
        // is null.
        val authority: RecentBooksPreference.Authority? = arguments?.getString(RecentBooksArgument.Tab.value)?.let { it ->
            RecentBooksPreference.Authority.find("tab_$it")
        }
        viewModel.setAuthority(authority?.run {
            // Adult falls back to All when isEnabled is false; a null authority passes through
            // unchanged.
            if (!viewModel.isEnabled() && this == RecentBooksPreference.Authority.Adult) RecentBooksPreference.Authority.All else this
        })
    }

}
