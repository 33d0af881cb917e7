package app.free

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor
import app.appbar.ModeHolder
import app.binding.GenreBindingHolder
import app.browse.viewmodel.DefaultGenreViewModel
import app.browse.viewmodel.GenreViewModel
import app.comics.deserialization.ComicsHolder
import app.dispatch.ClickListener
import app.main.MainViewModel
import app.util7.isOnline
import app.request.key.PrimaryScreen
import app.lorvarix.common.ServerProvider
import app.tab.MainTab
import app.ui3.ThemeMode
import app.ui.dialogs.bindDownloadContent
import app.ui.observer.ComicsFragmentCallbackWrapper
import app.ui.result.ErrorCallbackHolder
import app.ui.support.getStatusBarHeight
import app.ui.support.repeatOnLifecycleStateFlow
import app.auth4.UserSessionViewModel
import app.util2.MathUtils
import app.viewmodel.viewModels

class HomeFragment : InjectablePreferenceFragment() {

    lateinit var serverInfo: ServerProvider

    lateinit var mainViewModel: MainViewModel

    lateinit var userViewModel: UserSessionViewModel

    private val homeViewModelDelegate = run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        viewModels(this, DefaultGenreViewModel::class) { ownerProducer() }
    }

    fun getViewModel(): GenreViewModel {
        return this.homeViewModelDelegate.value as GenreViewModel
    }

    private val plan = MainTab.Free
    private val screenTracker = ComicsHolder(
        PrimaryScreen.FREE,
        MathUtils.nameOf(HomeFragment::class)
    )

    var binding: GenreBindingHolder? = null

    override val isAppBarVisible: Boolean
        get() = this.userViewModel.preferences.isAdult

    override fun getSelectedTab(): MainTab {
        return this.plan
    }

    override fun getAppBar(): LdsBeltaTor? {
        val binding = this.binding
        return binding?.appBar
    }

    override fun onTabReselected() {
        binding?.appBarLayout?.setExpanded(true)
        getViewModel().requestScrollToTop()
    }

    override fun onAdultModeChanged(isAdult: Boolean) {
        getViewModel().setAdultMode(isAdult)
    }

    fun updateContentVisibility() {
        val binding = this.binding ?: return

        val context = this.getContext()
        // With no context the fragment is treated as online, so the content containers stay
        // visible.
        val isOffline = context != null && !context.isOnline

        binding.errorContainer.visibility = if (isOffline) View.VISIBLE else View.GONE
        binding.bannersContainer.visibility = if (isOffline) View.GONE else View.VISIBLE
        binding.topContainer.visibility = if (isOffline) View.GONE else View.VISIBLE
        binding.genresContainer.visibility = if (isOffline) View.GONE else View.VISIBLE
        binding.contentsContainer.visibility = if (isOffline) View.GONE else View.VISIBLE

        val appBar = binding.appBar
        // Offline keeps only the error container. The app bar background follows the night-mode
        // bits of uiMode (mask 48, value 32 = dark) and child fragments are not added.
        if (isOffline) {
            appBar.setBgChange(
                if ((this.getResources().getConfiguration().uiMode and 48) == 32) ThemeMode.DARK else ThemeMode.LIGHT
            )
            return
        }

        // The banner and free fragments are added only while this container is empty, so later
        // resumes do not replace them. commitNow attaches them before reload runs below.
        if (this.getChildFragmentManager().findFragmentById(2131362002) == null) {
            this.getChildFragmentManager().beginTransaction()
                .replace(2131362002, BannerFragment())
                .commitNow()

            this.getChildFragmentManager().beginTransaction()
                .replace(2131364878, FreeFragment())
                .commitNow()
        }

        // The check is on the second container, but it also guards the filter fragment placed in a
        // different container. Both are added together or not at all.
        if (this.getChildFragmentManager().findFragmentById(2131362655) == null) {
            this.getChildFragmentManager().beginTransaction()
                .replace(2131362973, GenreFilterFragment())
                .commitNow()

            this.getChildFragmentManager().beginTransaction()
                .replace(2131362655, FreeGenresFragment())
                .commitNow()
        }

        getViewModel().reload()
        appBar.setAdultToggle(this.userViewModel.preferences.isAdult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(this.getContext())
        val binding = DataBindingUtil.inflate<GenreBindingHolder>(
            layoutInflater,
            2131558654,
            container,
            false
        )

        this.binding = binding
        binding.setLifecycleOwner(this.getViewLifecycleOwner())
        return binding.getRoot()
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Tracking runs on every resume, before visibility is recomputed.
        this.screenTracker.track()
        super.onResume()
        // Visibility and child fragments are recomputed on every resume, so a change in
        // connectivity is picked up here.
        updateContentVisibility()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding
        if (binding != null) {
            val appBar = binding.appBar
            if (appBar != null) {
                appBar.setAdultToggle(this.userViewModel.preferences.isAdult)
            }
        }

        val binding2 = this.binding
        if (binding2 != null) {
            val root = binding2.root
            val topInset = if (root != null) getStatusBarHeight(root) else 0
            val appBar = binding2.appBar

            (appBar.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = topInset
                appBar.setLayoutParams(it)
            }

            // Content sits below the status bar and the app bar. For example, a 63 px inset plus a
            // 168 px dimension gives 231 px top padding.
            val topPadding = topInset + this.getResources().getDimensionPixelSize(2131165524)
            binding2.scrollContainer.setPadding(0, topPadding, 0, 0)

            val isAdult = this.userViewModel.preferences.isAdult
            val displayMode = ModeHolder(isAdult)
            appBar.setDisplayMode(displayMode)
            appBar.setListener(ClickListener(this, 16))
            registerViewModel(getViewModel())
        }

        repeatOnLifecycleStateFlow(
            this,
            this.mainViewModel.homeState,
            HomeFragmentCallbackCollector(this)
        )

        // HomeCallback kind 1 expects each value to be a MainNavigation.
        this.getViewModel().genreState().observe(
            this.getViewLifecycleOwner(),
            ComicsFragmentCallbackWrapper(
                HomeCallback(this, 1),
                15
            )
        )

        this.getViewModel().fetchNavigation()

        // Receives the key that BannerFragment sends through the same child fragment manager. It
        // is tied to the view lifecycle, so it is dropped with the view.
        this.getChildFragmentManager().setFragmentResultListener(
            "banner_result",
            this.getViewLifecycleOwner(),
            ErrorCallbackHolder(this, 13)
        )

        binding2?.errorView?.let { errorView ->
            errorView.setOnActionClickListener(
                ClickHandler(this, 0)
            )
        }

        binding2?.errorView?.let { errorView ->
            errorView.bindDownloadContent(
                ClickHandler(this, 1)
            )
        }

        // HomeCallback kind 0 expects a nullable Boolean here.
        this.getViewModel().loadingState().observe(
            this.getViewLifecycleOwner(),
            ComicsFragmentCallbackWrapper(
                HomeCallback(this, 0),
                15
            )
        )

        getViewModel().setAdultMode(false)
    }
}
