/*
 * Runs a dialog for buying one episode. It sizes itself to its scroll view and keeps that size
 * current on rotation and before each draw. Throttled clicks on the content, footer and confirm
 * views go to the view model or the parent viewer. Text for the episode, its price and the user's
 * coins comes from the parent fragment's downloadInfo. Several view model streams show or hide a
 * loading overlay, show toasts and close the dialog, and cancel or dismiss hands the outcome to
 * the two optional callbacks.
 */
package app.comic.dialog


import com.lorvarix.comics.R
import android.content.DialogInterface
import android.content.res.Configuration
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.artist3.adjustDialogSize
import app.artist3.setBottomOffset
import app.flow.throttle
import app.binding.DetailBindingBase
import app.episodedownload.EpisodePurchaseViewModel
import app.episodedownload.PurchaseViewModel
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import androidx.lifecycle.Observer
import app.viewer2.ComicDetailActions
import app.viewer2.EpisodeRefererAction
import app.comic.permission.ComicEpisodePermissionParameter
import app.episode2.EpisodeTextUtils
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.catch
import app.episode.ComicEpisodeViewModel
import app.flow.clicks

class EpisodePurchaseDialog(
    private val cancelCallback: ComicDetailActions? = null,
    private val completeCallback: EpisodeRefererAction? = null
) : HiltInjectedViewerFragment() {

    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives only as long as the
     * dialog; a null factoryProducer means the fragment's default factory creates it.
     */
    val viewModel: PurchaseViewModel by createViewModelLazy(
        EpisodePurchaseViewModel::class,
        { viewModelStore },
        factoryProducer = null
    )

    /**
     * Set in onCreateView and null before that, so every use goes through a safe call.
     */
    var binding: DetailBindingBase? = null

    @Inject
    lateinit var locale: LocaleSettings

    @Inject
    lateinit var timeFormatter: ServerProvider

    // Reports the remaining time once a second until the target time has passed, then reports zero.
    internal suspend fun awaitCountdown(targetTime: Long, onUpdate: suspend (Long) -> Unit) {
        while (true) {
            // For a target 2500 ms away, this reports about 2500, 1500 and 500, then 0 once the
            // remaining time drops to 0 or below. A target already past gets only the final 0, and
            // cancellation during delay ends the loop without reporting 0.
            val remainingTime = targetTime - Calendar.getInstance().timeInMillis
            if (remainingTime > 0L) {
                onUpdate(remainingTime)
                delay(1000L)
            } else {
                break
            }
        }
        onUpdate(0L)
    }

    /**
     * cancelCallback runs only when errorMessage holds a value. Cancelling a dialog also dismisses
     * it, so onDismiss runs after this as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (viewModel.errorMessage.value != null) {
            cancelCallback?.invoke()
        }
        super.onCancel(dialog)
    }

    /**
     * The screen's dimensions change on rotation, so the scroll view is sized again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustDialogSize(binding?.scrollView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DetailBindingBase.inflate(inflater, container, false).apply {
            // The root is raised by the minimum button size, and the dialog is sized before it is
            // first shown.
            setBottomOffset(R.dimen.min_button_size)
            adjustDialogSize(scrollView)
        }
        this.binding = binding
        // Ties the data-binding expressions to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A purchase that failed with PaymentRequired reports no episode. Otherwise, if
        // errorMessage holds a permission parameter with an episode alias, completeCallback gets
        // that alias and the referer.
        if (viewModel.purchaseResult.value?.cause !is ComicEpisodesPurchaseError.PaymentRequired) {
            viewModel.errorMessage.value?.let { permissionParameter ->
                permissionParameter.permission?.episode?.alias?.also { episodeId ->
                    completeCallback?.invoke(episodeId, permissionParameter.referer)
                }
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true lets each frame draw after the size is adjusted.
        view.viewTreeObserver.addOnPreDrawListener(ViewTreeObserver.OnPreDrawListener {
            adjustDialogSize(binding?.scrollView)
            true
        })

        // Only an unset value defaults to agreed, so a choice the view model kept across
        // recreation stays as it was.
        if (viewModel.episodes.value == null) {
            viewModel.setAgreed(true)
        }

        binding?.contentLayout?.clicks()?.throttle(300L)?.onEach {
            // Each tap flips the agreement: true becomes false, and false or null becomes true.
            viewModel.setAgreed(viewModel.episodes.value != true)
        }?.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        binding?.footerLayout?.clicks()?.throttle(300L)?.onEach {
            // Loads the purchase items of the episode selection (the contract's retryLoad); the
            // purchaseStatus observer below hides the overlay once they arrive.
            viewModel.retryLoad()
        }?.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        binding?.confirmButton?.clicks()?.throttle(1000L)?.onEach {
            // Buys the episode that the viewer was refused through the viewer's permission state, as the list's
            // dialog does: the viewer then opens it, or the coin shop when the coins are too few.
            (parentFragment as? ViewerCallbacks)?.downloadInfo?.setRetryEnabled(false).also { dismiss() }
        }?.launchIn(
            viewLifecycleOwner.lifecycleScope
        )?.also {
            // The button is enabled when its click flow starts; the episodes observer below then
            // keeps it enabled only while the agreement is true.
            binding?.confirmButton?.apply {
                isEnabled = true
                setText(2132017484)
            }
        }

        // The episode, its price and the user's coins, as the viewer's permission state holds them; the coins are asked
        // for as the dialog opens (the viewer's own balance state is the one a refused purchase opens the coin shop with).
        (parentFragment as? ViewerCallbacks)?.downloadInfo?.let { info ->
            val permission = (info.coinBalanceState.value as ComicEpisodePermissionParameter?)?.permission
            // Only UserBalance values show; the shown count is paid plus bonus coins, so 30 coins
            // and 5 bonus coins read as 35. Any other value leaves the text as it is.
            val showCoins = { balance: Any? -> (balance as? UserBalance)?.let { binding?.materialTextView8?.text = getString(R.string.episode_purchase_dialog_coins, it.coin + it.bonusCoin) } }
            (info as? ComicEpisodeViewModel)?.let { vm -> permission?.comic?.id?.let { comicId ->
                vm.getUserBalanceForComic.getUserBalanceForComic(vm.user.authToken, comicId.toString()).onEach { showCoins(it) }
                    .catch { }.launchIn(viewLifecycleOwner.lifecycleScope) } }
            // Without a permission or episode, the description and price keep their layout text.
            permission?.episode?.let { episode ->
                binding?.materialTextView6?.text = EpisodeTextUtils.formatDescription(episode.type, resources, episode.description)
                binding?.materialTextView7?.text = getString(R.string.episode_purchase_dialog_price, episode.coin)
            }
            // Each balance the viewer's checked state emits replaces the coin text, as does the
            // balance fetched above.
            info.checkedState.observe(viewLifecycleOwner) { balance -> showCoins(balance) }
        }

        // The overlay starts hidden. The observers below show it for navigation and progress and
        // hide it for results, status and errors, so the last value delivered decides.
        binding?.overlay?.visibility = View.GONE
        viewModel.toastState.observe(viewLifecycleOwner, Observer<Any?> { message ->
            message?.let {
                // Any non-null message shows as a toast of its string form.
                Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.navigationState.observe(viewLifecycleOwner, Observer<Any?> { state ->
            if (state != null) {
                // A pending navigation covers the dialog until a result, status or error hides it
                // again.
                binding?.overlay?.visibility = View.VISIBLE
            }
        })

        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer<Any?> { event ->
            if (event != null && isAdded) {
                dismiss()
            }
        })

        viewModel.episodes.observe(viewLifecycleOwner, Observer<Any?> { agreed ->
            binding?.confirmButton?.isEnabled = agreed == true
        })

        viewModel.purchaseResult.observe(viewLifecycleOwner, Observer { error ->
            if (error != null) {
                // Any purchase error, including PaymentRequired, removes the overlay so the dialog
                // can be used again.
                binding?.overlay?.visibility = View.GONE
            }
        })

        viewModel.progress.observe(viewLifecycleOwner, Observer<Any?> { inProgress ->
            binding?.overlay?.visibility = if (inProgress == true) View.VISIBLE else View.GONE
        })

        viewModel.purchaseStatus.observe(viewLifecycleOwner, Observer { status ->
            if (status != null) {
                binding?.overlay?.visibility = View.GONE
            }
        })

        // Runs on every change, null included, so clearing the error hides the overlay too.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { _ ->
            binding?.overlay?.visibility = View.GONE
        })

        viewModel.redirectState.observe(viewLifecycleOwner, Observer<Any?> { state ->
            if (state != null && isAdded) {
                dismiss()
            }
        })
    }
}
