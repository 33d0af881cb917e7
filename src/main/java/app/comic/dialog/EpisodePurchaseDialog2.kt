/*
 * Shows a dialog that asks the user to read or buy one episode, using LiveData from a view model
 * it shares with the episode list. onCreateView inflates the layout and onViewCreated wires it up.
 * A throttled button tap shows the spinner, disables the button and runs ResetPurchaseLambda.
 * Observers of the retry, balance, timer, coin-balance and purchase-enabled states then switch the
 * spinner, button text, enabled flag and payment views. On dismissal the episode alias and referer
 * go to the selection callback, unless the timer state holds a PaymentRequired error.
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
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.artist3.adjustDialogSize
import app.artist3.setBottomOffset
import app.binding.EpisodePurchaseBinding
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.comic.permission.ComicEpisodePermissionParameter
import app.episode.ComicEpisodeViewModel
import app.episode.EpisodeViewModel
import app.episodes.EpisodeListFragment2
import app.viewmodel4.findParentOfClass
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * onAliasSelected receives the episode alias and the parameter's referer when the dialog closes.
 * onCancelCallback runs only on cancel, and only while a permission parameter is set.
 */
class EpisodePurchaseDialog2(
    private val onAliasSelected: ((String, Any?) -> Unit)? = null,
    private val onCancelCallback: (() -> Unit)? = null,
) : HiltInjectedFragment() {
    lateinit var locale: LocaleSettings
    lateinit var formatter: ServerProvider

    /**
     * Scoped to the episode list's store (EpisodeListFragment2, which opens this dialog or holds
     * the list that does; it sets the permission state there as its download info), so this
     * state is shared with that screen and outlives the dialog. Neither episodes activity holds one.
     */
    val viewModel: EpisodeViewModel by createViewModelLazy(
        ComicEpisodeViewModel::class,
        { findParentOfClass(EpisodeListFragment2::class).viewModelStore },
    )

    /**
     * Computed once, on first read, from whatever coinBalanceState holds at that moment. A later
     * change of that state does not update it, so the message and payment views keep the first
     * answer.
     */
    private val isFree by lazy {
        viewModel.coinBalanceState.value != null
    }

    /**
     * Null until onCreateView assigns it, which is why observers and callbacks reach views through
     * safe calls.
     */
    var binding: EpisodePurchaseBinding? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustDialogSize(binding?.scrollView2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EpisodePurchaseBinding.inflate(inflater, container, false)
        setBottomOffset(R.dimen.b_offset_standard)
        adjustDialogSize(binding.scrollView2)
        this.binding = binding
        // Lets data-binding expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is never removed and returns true, so every frame still draws and the size
        // is readjusted before each draw.
        view.viewTreeObserver.addOnPreDrawListener {
            adjustDialogSize(binding?.scrollView2)
            true
        }

        binding?.run {
            // A tap shows loading, disables the button and buys the episode (ResetPurchaseLambda); the
            // button is enabled again by the retryState error or the purchaseEnabled observers.
            materialButton25.clicks().throttleFirst(1000L).onEach {
                circularProgressIndicator26.isVisible = true
                materialButton25.isEnabled = false
            }.onEach(ResetPurchaseLambda(this@EpisodePurchaseDialog2, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Initial state only; the coinBalanceState observer below replaces the enabled flag as
            // soon as it delivers a value.
            materialButton25.isEnabled = true
            materialButton25.setText(R.string.f_cm_txt_episode_show)

            circularProgressIndicator26.isVisible = false

            // This generic message is overwritten just below when the parameter carries an
            // episode, so it shows only when no episode is known.
            messageText.setText(
                when (isFree) {
                    true -> R.string.f_cm_txt_get_free_ticket_dialog_message
                    false -> R.string.f_cm_txt_episode_confirm_purchase
                }
            )
            // The price of the episode that the list opened the dialog for (its coins are what Read takes).
            (viewModel.coinBalanceState.value as ComicEpisodePermissionParameter?)?.permission?.episode?.let {
                // The price message is formatted from the episode's description and coin fields,
                // for example a description with 30 coins.
                messageText.text = getString(R.string.episode_purchase_price_message, it.description, it.coin)
            }

            paymentView.isVisible = isFree
            paymentInfoView.isVisible = isFree
        }

        // Only errors are handled here: the spinner hides and the button offers a retry, while
        // other states leave the views as they are.
        viewModel.retryState.observe(viewLifecycleOwner) { state ->
            if (state is CoroutineState.Error) binding?.run {
                circularProgressIndicator26.isVisible = false
                materialButton25.setText(R.string.f_cm_ml_retry)
                materialButton25.isEnabled = true
            }
        }

        viewModel.checkedState.observe(viewLifecycleOwner) { state ->
            binding?.paymentInfoView?.isVisible = isFree && state != null
        }

        // The spinner stays visible while the balance is null and hides once any balance arrives.
        viewModel.balanceLiveData.observe(viewLifecycleOwner) { state ->
            binding?.circularProgressIndicator26?.isVisible = state == null
        }

        viewModel.timerState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding?.circularProgressIndicator26?.isVisible = false
            }
        }

        // The button is enabled only when the parameter has an episode with an alias; a parameter
        // whose episode alias is null disables it.
        viewModel.coinBalanceState.observe(viewLifecycleOwner) { state ->
            binding?.materialButton25?.isEnabled = (state as ComicEpisodePermissionParameter?)?.permission?.episode?.alias != null
        }

        // A bought episode closes the dialog (the list opens the viewer on it); a new episode's parameter clears it first.
        viewModel.freeTimerState.observe(viewLifecycleOwner) { result -> if (result != null) dismissAllowingStateLoss() }

        viewModel.purchaseEnabled.observe(viewLifecycleOwner) { enabled ->
            // No result yet (null) leaves the button as the parameter set it.
            if (enabled != null) binding?.materialButton25?.isEnabled = enabled == true
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel with no parameter set closes the dialog without calling back.
        if (viewModel.coinBalanceState.value != null) {
            onCancelCallback?.invoke()
        }
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        val error = viewModel.timerState.value as CoroutineState.Error?
        if (error?.cause !is ComicEpisodesPurchaseError.PaymentRequired) {
            val state = viewModel.coinBalanceState.value as ComicEpisodePermissionParameter?
            if (state != null) {
                val episodeAlias = state.permission?.episode?.alias
                if (episodeAlias != null) {
                    onAliasSelected?.invoke(episodeAlias, state.referer)
                }
            }
        }

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        adjustDialogSize(binding?.scrollView2)
    }

    // Reports the remaining time every second until endTime, then reports 0 once.
    suspend fun tickCountdown(
        dialog: EpisodePurchaseDialog2,
        endTime: Long,
        onTick: suspend (Long) -> Unit,
    ) {
        // With endTime 2500 ms ahead, this reports about 2500, then 1500, then 500 ms, waiting a
        // second between reports, and then reports 0 and returns.
        while (true) {
            val remainingMillis = endTime - Calendar.getInstance().timeInMillis
            if (remainingMillis > 0) {
                onTick(remainingMillis)
                delay(1000L)
            } else {
                onTick(0L)
                break
            }
        }
    }
}
