/*
 * A fragment that summarises a membership before it is stopped. It reads coin, bonus coin, point,
 * streak, status and timestamps from its arguments and builds three texts from them. The first is
 * the current coin line, with extras appended. The second is the reward total over the streak. The
 * third is a status line chosen by paused state, ending today, or the next payment date. As in
 * MembershipRestartDialog, onCreateView stores the binding, and both buttons become throttled
 * click flows bound to the view lifecycle.
 */
package app.membership.settings

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.binding.ButtonsTextBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.membership2.PaymentMethodFragment
import app.viewmodel4.findParentOfClass
import app.membership.MembershipViewModel
import app.util2.MathUtils
import app.flow.clicks
import java.util.Date

class MembershipStopDialog : BaseSettingsFragment() {
    var binding: ButtonsTextBinding? = null
    val viewModel = createViewModelLazy(MembershipViewModel::class, { findParentOfClass(PaymentMethodFragment::class).viewModelStore })
    val dateFormat = lazy(MembershipDateFormatThunk(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttonsTextBinding = DataBindingUtil.inflate<ButtonsTextBinding>(inflater, 2131558778, container, false)
        this.binding = buttonsTextBinding
        val view = buttonsTextBinding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All string lookups below go through this context; without one, no text is set.
        val context = context ?: return
        val membershipId = arguments?.getString("key_membership_id", "") ?: ""
        val streak = arguments?.getInt("key_streak") ?: -1
        val point = arguments?.getInt("key_point") ?: -1
        val bonusCoin = arguments?.getInt("key_bonus_coin") ?: -1
        val coin = arguments?.getInt("key_coin") ?: -1
        val status = arguments?.getString("key_status", "") ?: ""
        val endedAt = arguments?.getLong("key_ended_at") ?: -1L
        val nextPaymentAt = arguments?.getLong("key_next_payment_at") ?: -1L
        val position = arguments?.getInt("key_position") ?: -1
        // Only the id, status and position count as required here; endedAt and nextPaymentAt are
        // not checked.
        if (membershipId.length == 0 || status.length == 0 || position == -1) {
            dialog?.dismiss()
        }
        val buttonsTextBinding = this.binding ?: return

        // Example: coin 100, bonusCoin 5 and point 0 give "label: 100" plus the coin suffix, then
        // " + 5" plus the bonus suffix; each extra is added only when it is above zero.
        val coinText = StringBuilder(context.getString(2132018989))
        coinText.append(": ")
        coinText.append(coin.toString() + context.getString(2132017337))
        if (bonusCoin > 0) {
            coinText.append(" + " + bonusCoin + context.getString(2132017290))
        }
        if (point > 0) {
            coinText.append(" + " + point + context.getString(2132018700))
        }
        buttonsTextBinding.setSecondText(coinText.toString())
        // The flag is true when at least one extra appears in the coin line.
        buttonsTextBinding.setFlag(bonusCoin > 0 || point > 0)

        // Rewards accumulated over the current streak
        val rewardText = StringBuilder()
        // Example: bonusCoin 5, point 2 and streak 3 give "15" plus the bonus suffix, then " + 6"
        // plus the point suffix. The separator appears only when both parts are present, and the
        // text is empty when neither is.
        if (bonusCoin > 0) {
            rewardText.append((bonusCoin * streak).toString() + context.getString(2132017290))
        }
        if (point > 0) {
            if (rewardText.length != 0) {
                rewardText.append(" + ")
            }
            rewardText.append((streak * point).toString() + context.getString(2132018700))
        }
        buttonsTextBinding.setRewardText(rewardText.toString())

        // A "pause" status wins over the date checks. Otherwise an endedAt that falls on today's
        // local date picks the ended-today text, and any other case formats nextPaymentAt into its
        // string.
        val statusText = if (status == "pause") {
            context.getString(2132018987)
        } else if (DateUtils.isToday(endedAt)) {
            context.getString(2132018986)
        } else {
            String.format(
                context.getString(2132018988),
                (dateFormat.value as SimpleDateFormat).format(Date(nextPaymentAt))
            )
        }
        buttonsTextBinding.setThirdText(statusText)

        val confirmButton = buttonsTextBinding.membershipSettingsStopConfirm
        // The confirm action receives the position and membership id; the cancel action below
        // receives only this fragment.
        val confirmClicks = MathUtils.throttle(confirmButton.clicks(), 1000L).onEach(
            StopConfirmClickAction(this, position, membershipId, null)
        )
        // Tied to the view lifecycle scope, so clicks stop being handled once the view is
        // destroyed.
        confirmClicks.launchIn(viewLifecycleOwner.lifecycleScope)
        val cancelButton = buttonsTextBinding.membershipSettingsStopCancel
        val cancelClicks = MathUtils.throttle(cancelButton.clicks(), 1000L).onEach(
            ComicEpisodeViewerFragment(this, null)
        )
        cancelClicks.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
