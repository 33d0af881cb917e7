/*
 * Holds one coin product group row for a RecyclerView. The constructor reads the row binding once
 * and keeps direct references to its title, information, point description and timer views.
 * Alongside them it keeps the lifecycle owner, the locale settings, optional payment messages
 * keyed by string, a timer end value and two callbacks for the binding code to use.
 */
package billing.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import app.binding.ProfileStatsBindingBase
import kotlinx.coroutines.Job
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.data.core.billing.PaymentMessage
import app.billing.coinproduct.CoinProductGroup2

class CoinProductGroupViewHolder(
    binding: ProfileStatsBindingBase,
    internal val lifecycleOwner: LifecycleOwner,
    internal val localeFormat: LocaleSettings,
    internal val metaMap: Map<String, PaymentMessage>?,
    internal val timerEnd: Long,
    @JvmField internal val actionCallback: (CoinProductGroup2) -> Unit,
    @JvmField internal val timerCompleteCallback: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    internal val groupTitle: MaterialTextView = binding.billingCoinProductGroupTitle
    internal val groupInformation: MaterialTextView = binding.billingCoinProductGroupInformation
    internal val groupInformationAction: View = binding.billingCoinProductGroupInformationAction
    internal val pointDescriptionContainer: ConstraintLayout = binding.billingCoinProductGroupPointDescriptionContainer
    internal val pointDescription: MaterialTextView = binding.billingCoinProductGroupPointDescription
    @JvmField internal val timer: MaterialTextView = binding.billingCoinProductGroupTimer
    internal val timerContainer: ConstraintLayout = binding.billingCoinProductGroupTimerContainer

    /**
     * Slot for a refresh coroutine. Nothing in this class starts or cancels it, so it stays null
     * until binding code assigns it.
     */
    internal var refreshJob: Job? = null
}
