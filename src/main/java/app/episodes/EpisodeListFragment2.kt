/*
 * Runs a comic's episode list screen. It inflates a data-bound layout tied to
 * ComicEpisodesViewModel2, embeds an EpisodeListFragment child, and observes LiveData and flows so
 * that loading, error, sort and episode state refresh the binding, the toolbar menu and the
 * "continue reading" text. Opening an episode goes to the view model through openEpisode, or to
 * EpisodeViewHelper.applyState through openViewer, which first turns on the dim overlay and
 * progress bar; the overridden callbacks then get the outcome and clear that overlay through
 * setButtonVisibility. From there they start the viewer, sign-in, adult authentication or
 * coin-charge screens, or show a dialog, and the result launchers refresh or reload the episodes
 * when those screens return.
 */
package app.episodes

import android.app.Activity
import android.content.Intent
import app.viewer2.EpisodeIntents
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuHost
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsTracker
import app.comic.dialog.EpisodePurchaseDialog2
import app.comic.dialog.EpisodeViewHelper
import app.comic.episodes.ComicEpisodesViewModel2
import app.comic.episodes.ComicReferViewModel
import app.comic.fetch.FetchPolicy
import app.comic.permission.ComicEpisodePermissionParameter
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.databinding.ComicFragmentEpisodeListBinding
import app.util6.buildMessageDialog
import app.episodes2.PurchaseFragment
import app.flow.throttleFirst
import app.episode2.EpisodeTextUtils
import flows.launchAndCollect as collectEvents
import flows.launchAndCollect as collectFlow
import app.menu.ToolbarMenuProvider
import app.collections3.safeOnBackPressed
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import app.flow.clicks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.comics.view.billing.BillingActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.response.error.HttpError
import app.signin.SignInIntents
import app.comment.createChargeCoinIntent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EpisodeListFragment2 : GeneratedBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use is null-safe and does nothing
     * while no view exists.
     */
    var binding: ComicFragmentEpisodeListBinding? = null

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var router: ServerProvider

    @Inject
    lateinit var eventDispatcher: LocaleSettings

    /**
     * Set only by onPurchaseFailed after it starts sign-in; the next onResume consumes it once by
     * setting FetchPolicy.NONE and resetting it.
     */
    private var needsSignInRefresh = false

    // Whether the list's progress indicator shows; off once the view is made.
    val progressState = MutableLiveData(false)

    val tracker = AnalyticsTracker

    /**
     * Scoped to the activity, so the referer (referrerEvent) and comic alias (referrerState) are
     * shared with the host; episodesViewModel below belongs to this fragment alone.
     */
    val comicViewModel: ComicReferViewModel by activityViewModels<ComicReferViewModel>()

    val episodesViewModel: ComicEpisodesViewModel2 by viewModels<ComicEpisodesViewModel2>()

    /**
     * Read once on first access and cached; openEpisode's later arguments?.clear() does not change
     * a value already read.
     */
    private val episodeAlias by lazy {
        arguments?.getString(ComicEpisodesParam.EpisodeAlias.value)
    }

    /**
     * Launched from the secondary button; unlike the other launchers it refreshes whatever result
     * code comes back.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        episodesViewModel.refresh(true)
    }

    /**
     * Launched by showAdultAuth; only RESULT_OK refreshes the list.
     */
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            episodesViewModel.refresh(true)
        }
    }

    /**
     * Built lazily from FragmentAction(this, 0) and cast, so its first use is the addMenuProvider
     * call in onViewCreated; a value of another type throws there.
     */
    val menuProvider by lazy { FragmentAction(this, 0).invoke() as ToolbarMenuProvider }

    /**
     * Launched by onDownloadProgress with the error code; it refreshes on RESULT_OK.
     */
    private val billingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            episodesViewModel.refresh(true)
        }
    }

    /**
     * Used by showErrorCode for every referer except Search.
     */
    private val episodeBillingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            episodesViewModel.refresh(true)
        }
    }

    /**
     * Used by showErrorCode for the Search referer; on RESULT_OK it calls reloadEpisodes instead
     * of refresh(true).
     */
    private val collectionBillingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            episodesViewModel.reloadEpisodes()
        }
    }

    override fun onDownloadQueued(parameter: ComicEpisodePermissionParameter) {}

    /**
     * Returns the root and the content layout, or two nulls while no view exists;
     * getCoroutineScope below returns the same pair.
     */
    override fun getUiState(): Pair<View?, ConstraintLayout?> {
        val root = binding?.root
        val dimView = binding?.contentLayout
        return Pair(root, dimView)
    }

    /**
     * For a test comic the first-episode button becomes INVISIBLE, so it keeps its space while the
     * loading indicator covers it; otherwise the button shows and the indicator is removed.
     */
    override fun showPurchaseDialog(parameter: ComicEpisodePermissionParameter, isTestComic: Boolean) {
        if (isTestComic) {
            binding?.firstEpisodeButton?.visibility = View.INVISIBLE
            binding?.firstEpisodeLoading?.run {
                visibility = View.VISIBLE
            }
        } else {
            binding?.firstEpisodeButton?.visibility = View.VISIBLE
            binding?.firstEpisodeLoading?.visibility = View.GONE
        }
    }

    /**
     * Clears the overlay before the context check, so a detached fragment still loses its progress
     * state even though no dialog can show.
     */
    override fun showMessage(messageRes: Int) {
        setButtonVisibility()
        val context = context ?: return
        buildMessageDialog(messageRes, context)
            .setPositiveButton(R.string.comic_dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * A null episode alias returns without doing anything; the paused, removed and resumed
     * callbacks all reopen through openEpisode.
     */
    override fun onDownloadPaused(parameter: ComicEpisodePermissionParameter) {
        openEpisode(parameter.episodeAlias ?: return)
    }

    override fun onDownloadRemoved(parameter: ComicEpisodePermissionParameter) {
        openEpisode(parameter.episodeAlias ?: return)
    }

    override fun onDownloadCanceled(parameter: ComicEpisodePermissionParameter) {}

    override fun onDownloadCompleted(parameter: ComicEpisodePermissionParameter) {}

    override fun onDownloadResumed(parameter: ComicEpisodePermissionParameter) {
        openEpisode(parameter.episodeAlias ?: return)
    }

    /**
     * Clears the overlay and forces a refresh of the episode list.
     */
    override fun refreshEpisodes() {
        setButtonVisibility()
        episodesViewModel.refresh(true)
    }

    override fun resetState() {
        context?.let {
            Toast.makeText(it, R.string.comic_episodes_more_delete_book_waiting, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A 401-type permission error starts sign-in directly rather than through signInLauncher, so
     * returning from it does not refresh; a 403-type one goes to showAdultAuth; any other error
     * only clears the overlay.
     */
    override fun onDownloadFailed(parameter: ComicEpisodePermissionParameter, throwable: Throwable) {
        setButtonVisibility()
        if (throwable is ComicEpisodePermissionError.Unauthorized) {
            context?.let { startActivity(SignInIntents.createIntent(it, null)) }
        } else if (throwable is ComicEpisodePermissionError.Forbidden) {
            showAdultAuth()
        }
    }

    override fun getCoroutineScope(): Pair<View?, ConstraintLayout?> {
        val root = binding?.root
        val dimView = binding?.contentLayout
        return Pair(root, dimView)
    }

    override fun onDownloadCancelFailed(parameter: ComicEpisodePermissionParameter, throwable: Throwable) {
        setButtonVisibility()
    }

    /**
     * Opens the viewer on the purchase's first episode with the loaded comic; it does nothing
     * while episodesState holds no episodes.
     */
    override fun onPurchaseSuccess(parameter: ComicEpisodePermissionParameter, purchase: ComicEpisodesPurchase) {
        episodesViewModel.episodesState.value?.first?.let { comicEpisodes ->
            openViewer(comicEpisodes.comic, purchase.firstEpisode)
        }
    }

    /**
     * While the episode alias argument is present, the arguments are cleared, which makes
     * useDefaultLayout false afterwards. Otherwise EpisodePurchaseDialog2 is added with
     * commitAllowingStateLoss, and any exception from the transaction is swallowed.
     */
    override fun onDownloadCleared(parameter: ComicEpisodePermissionParameter) {
        setButtonVisibility()
        if (useDefaultLayout()) {
            arguments?.clear()
        } else {
            try {
                childFragmentManager.beginTransaction().apply {
                    add(EpisodePurchaseDialog2(), EpisodePurchaseDialog2::class.java.canonicalName)
                    commitAllowingStateLoss()
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * True only while the arguments still hold an episode alias; openEpisode and onDownloadCleared
     * clear the arguments, after which this returns false.
     */
    override fun useDefaultLayout(): Boolean {
        return arguments?.getString(ComicEpisodesParam.EpisodeAlias.value) != null
    }

    fun collapseAppBar() {
        // A null keepsAppBarExpanded value counts as not true, so the bar collapses.
        if (episodesViewModel.keepsAppBarExpanded().value != true) {
            binding?.appBarLayout?.setExpanded(false)
        }
    }

    fun updateMenu(episodes: ComicEpisodes?, user: User?, subscribed: Boolean?) {
        // This is true only when the comic's properties are loaded and expired is exactly false;
        // null episodes or properties hide both items.
        val notExpired = episodes?.comic?.properties?.expired == false
        // This item also needs a signed-in user and subscribed == true; the next one shows for any
        // unexpired comic and picks its icon from subscribed, with null taking the second icon.
        menuProvider.findMenuItem(2131362603)?.let { item ->
            item.isVisible = notExpired && user != null && subscribed == true
        }
        menuProvider.findMenuItem(2131362608)?.let { item ->
            item.isVisible = notExpired
            item.setIcon(if (subscribed == true) 2131231421 else 2131231420)
        }
    }

    fun bindEpisodes(episodes: ComicEpisodes?, onContinueEpisode: ((String) -> Unit)?) {
        // A null list hides the content layout; any non-null list shows it, even an empty one.
        binding?.contentLayout?.visibility = if (episodes == null) View.GONE else View.VISIBLE
        binding?.firstEpisodeButton?.let { button ->
            button.visibility = View.VISIBLE
            // Each bindEpisodes call starts a new click collector in the view's lifecycle scope,
            // and each is throttled by throttleFirst(1000L).
            button.clicks().throttleFirst(1000L)
                .onEach {
                    // Opens the first episode that is not a Notice; it does nothing if there is
                    // none or the list is null.
                    episodes?.episodes?.firstOrNull { it.type != Episode.Type.Notice }?.let { episode ->
                        openEpisode(episode.alias)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.firstEpisodeLoading?.visibility = View.GONE
        // The primary button opens the purchase dialog through closeDialog.
        binding?.primaryButton?.let { button ->
            button.clicks().throttleFirst(1000L)
                .onEach { closeDialog() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.firstEpisodeLoading?.visibility = View.GONE

        // Label and index of the episode to continue reading from
        val episodeIdForLastViewed = episodes?.comic?.episodeProperties?.episodeIdForLastViewed
        // Picks the label and index. Example: for episodes [A id1, N Notice, B id3] with last
        // viewed id1, lastViewedIndex is 0 and nextIndex is 1; drop(1) gives [N, B], so offset is
        // 1 and the result is (2132017433, 2), which is B. An id not in the list makes
        // indexOfFirst return -1, so nextIndex is 0 and the result is (2132017432, 0).
        val (textRes, index) = if (episodes == null || episodeIdForLastViewed == null) {
            Pair(2132017432, 0)
        } else {
            val episodeList = episodes.episodes
            if (episodeList.isNotEmpty()) {
                val lastViewedIndex = episodeList.indexOfFirst { it.id == episodeIdForLastViewed }
                val nextIndex = lastViewedIndex + 1
                if (nextIndex == 0) {
                    Pair(2132017432, 0)
                } else if (nextIndex == episodeList.size) {
                    Pair(2132017431, lastViewedIndex)
                } else {
                    val offset = episodeList.drop(nextIndex).indexOfFirst { it.type != Episode.Type.Notice }
                    // Only Notice entries follow the last viewed episode, so this falls back to
                    // it, as in the case above.
                    if (offset == -1) {
                        Pair(2132017431, lastViewedIndex)
                    } else {
                        Pair(2132017433, nextIndex + offset)
                    }
                }
            } else {
                Pair(2132017432, 0)
            }
        }

        binding?.lastViewedEpisodeText?.let { text ->
            val episode = episodes?.episodes?.getOrNull(index)
            if (episode == null) {
                text.text = ""
            } else {
                // Only the 2132017433 label takes a format argument, the episode's display
                // description; the other labels are set as they are.
                if (textRes == 2132017433) {
                    text.text = getString(textRes, EpisodeTextUtils.getDisplayDescription(episode, resources))
                } else {
                    text.setText(textRes)
                }
                onContinueEpisode?.invoke(episode.alias)
            }
            // A click on the text opens the chosen episode, and does nothing when none was found.
            text.clicks().throttleFirst(1000L)
                .onEach { episode?.let { openEpisode(it.alias) } }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Calling it with no arguments hides both the overlay and the progress bar; the dim view shows
     * whenever either flag is set, so progress always has dim behind it.
     */
    fun setButtonVisibility(showDim: Boolean = false, showProgress: Boolean = false) {
        binding?.progressBar?.visibility = if (showProgress) View.VISIBLE else View.GONE
        binding?.dimView?.visibility = if (showDim || showProgress) View.VISIBLE else View.GONE
    }

    /**
     * Launches AdultAuthenticationActivity through signInLauncher, so a RESULT_OK return refreshes
     * the episode list.
     */
    fun showAdultAuth() {
        when (true) {
            true -> {
                context?.let {
                    signInLauncher.launch(Intent(it, AdultAuthenticationActivity::class.java))
                }
            }
            false -> {
                if (comicViewModel.referrerEvent.value == ComicReferer.Collections) {
                    activity?.let { activity ->
                        MaterialAlertDialogBuilder(activity)
                            .setMessage(2132017456)
                            .setPositiveButton(2132017457) { _, _ -> this.activity?.finish() }
                            .setOnDismissListener { activity.finish() }
                            .create()
                            .show()
                    }
                } else {
                    activity?.let { activity ->
                        MaterialAlertDialogBuilder(activity)
                            .setMessage(2132017680)
                            .setPositiveButton(2132017239) { dialog, _ -> dialog.dismiss() }
                            .setOnDismissListener { activity.finish() }
                            .create()
                            .show()
                    }
                }
            }
        }
    }

    fun setTitleForReferer(referer: ComicReferer?) {
        // The Collections referer gets its own label, and every other referer, including null,
        // gets the second one.
        binding?.firstEpisodeButton?.setText(
            if (referer == ComicReferer.Collections) 2132017486 else 2132017485
        )
    }

    /**
     * With episodes loaded, an alias that is not in the list is ignored, but the arguments are
     * still cleared and the overlay is reset. Before loading, the alias goes to the view model
     * unchecked.
     */
    fun openEpisode(alias: String) {
        val comicEpisodes = episodesViewModel.episodesState.value?.first
        if (comicEpisodes != null) {
            val episode = comicEpisodes.episodes.firstOrNull { it.alias == alias }
            if (episode != null) {
                binding?.appBarLayout?.setExpanded(false)
                episodesViewModel.openEpisode(episode.alias)
            }
        } else {
            binding?.appBarLayout?.setExpanded(false)
            episodesViewModel.openEpisode(alias)
        }
        arguments?.clear()
        setButtonVisibility()
    }

    /**
     * Analytics only fire for the GenreDetail, Home and Collections referers, each with its own
     * list label, and a missing episode title is sent as an empty string.
     */
    fun openViewer(comic: Comic?, episode: Episode?) {
        comic?.title?.let { title ->
            when (comicViewModel.referrerEvent.value) {
                ComicReferer.GenreDetail, ComicReferer.Home ->
                    AnalyticsTracker.trackEpisodeSelect(title, episode?.title ?: "", "episode_list")
                ComicReferer.Collections ->
                    AnalyticsTracker.trackEpisodeSelect(title, episode?.title ?: "", "collection_episode_list")
                else -> {}
            }
        }
        // Dim and progress stay visible until a permission callback calls setButtonVisibility
        // again.
        setButtonVisibility(true, true)
        // This parameter is null unless both the comic and the episode are present; applyState
        // receives it either way.
        val parameter = if (comic != null && episode != null) {
            ComicEpisodePermissionParameter(
                comic.alias,
                episode.alias,
                referer = comicViewModel.referrerEvent.value,
                episodeTitle = episode.title
            )
        } else {
            null
        }
        EpisodeViewHelper.applyState(this, parameter)
    }

    /**
     * A true value shows both dim and progress, and false hides both; setDownloadPaused does the
     * same.
     */
    override fun setPurchaseChecked(parameter: ComicEpisodePermissionParameter, checked: Boolean) {
        setButtonVisibility(checked, checked)
    }

    override fun closeDialog() {
        setButtonVisibility()
        // Adds PurchaseFragment as a frameless dialog with its own style. commitAllowingStateLoss
        // lets the transaction run after state is saved, and any exception is swallowed.
        try {
            childFragmentManager.beginTransaction().apply {
                val dialog = PurchaseFragment().apply {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ComicEpisodeListPayDialogFragment)
                }
                add(dialog, PurchaseFragment::class.java.canonicalName)
                commitAllowingStateLoss()
            }
        } catch (ignored: Throwable) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binder = ComicFragmentEpisodeListBinding.inflate(inflater, container, false)
        binding = binder
        binder.apply {
            // The view model and view lifecycle owner are set so that LiveData-bound expressions
            // in the layout update while the view lives.
            setViewModel(episodesViewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        progressState.value = false

        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after super so that no view references are kept past the view's lifetime.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs once after a failed purchase has sent the user to sign-in.
        if (needsSignInRefresh) {
            episodesViewModel.setFetchPolicy(FetchPolicy.NONE)
            needsSignInRefresh = false
        }
        // Each resume passes the shared comic alias to openComic again; a null alias skips it.
        comicViewModel.referrerState.value?.let { comicAlias ->
            episodesViewModel.openComic(comicAlias)
        }
        // and its episodes with what the user holds now (bought, rented, read), once they were loaded (not while the
        // first load runs, nor after a refused one: back from sign-in or the age check doesn't ask again)
        if (episodesViewModel.episodesState.value != null) episodesViewModel.reloadEpisodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostActivity = requireActivity() as MenuHost
        // Tied to the view's lifecycle, so the menu goes away with the view and shows while the
        // view is at least CREATED.
        hostActivity.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.CREATED)

        collectFlow(viewLifecycleOwner, episodesViewModel.comicReferer()) { referer ->
            setTitleForReferer(referer)
        }

        binding?.let { binding ->
            setToolbar(binding.toolbar)
            getActionBar()?.setDisplayHomeAsUpEnabled(true)
            binding.collapsingToolbar.title = ""
            getActionBar()?.title = ""
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collapseAppBar()
        }

        try {
            // commitNow puts the child list in place synchronously. If it throws, a back press is
            // sent to leave the screen.
            childFragmentManager.beginTransaction()
                .replace(R.id.episode, EpisodeListFragment())
                .commitNow()
        } catch (t: Throwable) {
            activity?.let { it.onBackPressedDispatcher.safeOnBackPressed() }
        }

        // The error view's action retries with a forced refresh.
        binding?.errorView?.setOnActionClickListener {
            episodesViewModel.refresh(true)
        }

        // These three observers each rebuild the menu from the latest values of the others, so a
        // change to any one of them updates both items; isExpired's own value is not read, because
        // updateMenu takes expiry from the loaded episodes.
        episodesViewModel.comicTitleLive.observe(viewLifecycleOwner) { user ->
            updateMenu(episodesViewModel.episodesState.value?.first, user, episodesViewModel.isSubscribed().value)
        }

        episodesViewModel.isSubscribed().observe(viewLifecycleOwner) { subscribed ->
            updateMenu(episodesViewModel.episodesState.value?.first, episodesViewModel.comicTitleLive.value, subscribed)
        }

        episodesViewModel.isExpired().observe(viewLifecycleOwner) {
            updateMenu(
                episodesViewModel.episodesState.value?.first,
                episodesViewModel.comicTitleLive.value,
                episodesViewModel.isSubscribed().value
            )
        }

        // The error view shows while the comic's load has failed (errorLive is the subscription's state).
        episodesViewModel.selectedComicLive.observe(viewLifecycleOwner) { state ->
            binding?.errorView?.visibility = if (state !is CoroutineState.Error) View.GONE else View.VISIBLE
            // a refused load asks for sign-in on a 401 (the 403's adult authentication and the 410's message are the
            // collectors of adultAuthenticationRequests and messages below)
            (state as? CoroutineState.Error)?.takeIf { it.cause is HttpError.Unauthorized }?.let { EpisodesEventHandler(this, 1).invoke(it) }
        }

        // invalidateAll makes the binding re-evaluate every expression after a change in loading,
        // empty or sort state.
        episodesViewModel.loadingState.observe(viewLifecycleOwner) {
            binding?.invalidateAll()
        }

        episodesViewModel.emptyState().observe(viewLifecycleOwner) {
            binding?.invalidateAll()
        }

        // episodesState holds a Pair, and only its first part is bound; each emission rebinds the
        // list and collapses the app bar unless the view model keeps it expanded.
        episodesViewModel.episodesState.observe(viewLifecycleOwner) {
            bindEpisodes(it.first, null)
            collapseAppBar()
        }

        // The comic's alias (with its referer, set before it) loads its episodes: FragmentAction's kind 2.
        comicViewModel.referrerState.observe(viewLifecycleOwner) { comicAlias ->
            comicAlias?.let { episodesViewModel.openComic(it) }
            FragmentAction(this, 2).invoke()
        }

        episodesViewModel.sortState().observe(viewLifecycleOwner) {
            binding?.invalidateAll()
        }

        // Episode clicks from the view model take the same path as this fragment's own buttons.
        collectFlow(viewLifecycleOwner, episodesViewModel.episodeClicks()) { alias ->
            openEpisode(alias)
        }

        // Uses the comic that is loaded now; when none is loaded, openViewer hands applyState a
        // null parameter.
        collectFlow(viewLifecycleOwner, episodesViewModel.viewerRequests()) { episode ->
            openViewer(episodesViewModel.episodesState.value?.first?.comic, episode)
        }

        episodesViewModel.fetch()
        // The signed-in user into comicTitleLive (the menu's notify item, the actions sheet's signed-in rows).
        episodesViewModel.onPurchaseClick()

        // Both collectors are tied to the view lifecycle, so an event that arrives after the view
        // is destroyed does not touch the view.
        collectEvents(viewLifecycleOwner, episodesViewModel.adultAuthenticationRequests()) {
            showAdultAuth()
        }

        collectEvents(viewLifecycleOwner, episodesViewModel.messages()) { messageRes ->
            showMessage(messageRes)
        }

        // Opens coin charging with no error code; paymentLauncher refreshes on return whatever the
        // result.
        binding?.secondaryButton?.let { button ->
            button.clicks().throttleFirst(1000L)
                .onEach {
                    context?.let { paymentLauncher.launch(createChargeCoinIntent(it, null)) }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onPurchaseFailed(parameter: ComicEpisodePermissionParameter, throwable: Throwable) {
        setButtonVisibility()
        // Sign-in starts without a launcher, so the refresh depends on needsSignInRefresh in
        // onResume; requireContext throws if the fragment is detached.
        if (throwable is HttpError.Unauthorized) {
            startActivity(SignInIntents.createIntent(requireContext(), null))
            needsSignInRefresh = true
        }
    }

    // The permission is granted: the viewer opens on the episode (openEpisode would ask for it again).
    override fun onDownloadStarted(parameter: ComicEpisodePermissionParameter) {
        setButtonVisibility()
        // The context is cast to Hilt's FragmentContextWrapper for EpisodeIntents.newIntent, and a
        // null episode alias skips the start.
        context?.let { startActivity(EpisodeIntents.newIntent(it as FragmentContextWrapper, parameter.comicAlias, parameter.episodeAlias ?: return, parameter.referer)) }
    }

    override fun onPurchaseStarted(parameter: ComicEpisodePermissionParameter, purchase: ComicEpisodesPurchase) {
        // Only a GenreDetail referer opens the first purchased episode at once, and only if it is
        // in the loaded list; every other referer reloads the episodes.
        if (comicViewModel.referrerEvent.value == ComicReferer.GenreDetail) {
            episodesViewModel.episodesState.value?.first?.let { comicEpisodes ->
                comicEpisodes.episodes.find { it.alias == purchase.firstEpisode.alias }?.let { episode ->
                    openViewer(comicEpisodes.comic, episode)
                }
            }
        } else {
            episodesViewModel.reloadEpisodes()
        }
    }

    override fun onDownloadProgress(parameter: ComicEpisodePermissionParameter, errorCode: Int?) {
        setButtonVisibility()
        context?.let {
            // errorCode goes to the coin-charge screen, and a RESULT_OK return refreshes the list.
            billingLauncher.launch(createChargeCoinIntent(it, errorCode))
        }
    }

    override fun setDownloadPaused(parameter: ComicEpisodePermissionParameter, paused: Boolean) {
        setButtonVisibility(paused, paused)
    }

    override fun onDownloadError(parameter: ComicEpisodePermissionParameter, throwable: Throwable) {
        setButtonVisibility()
    }

    override fun showErrorCode(parameter: ComicEpisodePermissionParameter, errorCode: Int?) {
        setButtonVisibility()
        // A Search referer reloads the episodes after charging, while every other referer forces a
        // refresh.
        if (parameter.referer == ComicReferer.Search) {
            context?.let {
                collectionBillingLauncher.launch(createChargeCoinIntent(it, errorCode))
            }
        } else {
            context?.let {
                episodeBillingLauncher.launch(createChargeCoinIntent(it, errorCode))
            }
        }
    }

    override fun onDownloadRetryFailed(parameter: ComicEpisodePermissionParameter, throwable: Throwable) {
        setButtonVisibility()
        // Only an HttpError.Unauthorized starts sign-in, and nothing here refreshes the list on
        // return.
        if (throwable is HttpError.Unauthorized) {
            context?.let { startActivity(SignInIntents.createIntent(it, null)) }
        }
    }
}
