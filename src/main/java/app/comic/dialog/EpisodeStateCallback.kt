/*
 * Reacts to the purchase dialog's observed state, with one callback class covering several sources
 * and its kind number picking the branch. Balance updates and most purchase errors close the
 * dialog, and a loading flag swaps the purchase label for a progress view. A permission parameter
 * fills the thumbnail, description, price, countdown and free-day views, and any other kind
 * forwards a boolean to the view model's purchase call. Views are reached through the fragment's
 * nullable binding, so each view update is skipped when the binding or view is absent.
 */
package app.comic.dialog


import com.lorvarix.comics.R
import android.icu.util.Calendar
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.comic.permission.ComicEpisodePermissionParameter
import app.download4.MiscUtils
import app.episode2.EpisodeTextUtils
import app.util2.MathUtils
import app.artist3.getDeviceUuid
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import com.lorvarix.library.data.core.user.UserBalance
import kotlin.math.ceil
import kotlinx.coroutines.launch

/**
 * Observer callbacks of the episode purchase dialog; [kind] selects which state is handled.
 */
class EpisodeStateCallback(
    private val fragment: EpisodePurchaseDialog2,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * p1 is cast to the type its branch expects, so a callback built with a given kind has to be
     * attached to a source of that value type or the cast throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null balance is ignored; any non-null balance closes the dialog, and the
                // trailing return only matters when there is no dialog.
                val balance = p1 as UserBalance?
                if (balance == null) return
                fragment.dialog?.dismiss() ?: return
            }
            1 -> {
                // Handled exactly like kind 0.
                val balance = p1 as UserBalance?
                if (balance == null) return
                fragment.dialog?.dismiss() ?: return
            }
            2 -> {
                val value = p1 as Boolean?
                val binding = fragment.binding
                // Only true counts as loading; false and null both re-enable the button and
                // restore its label from resources.
                if (value == true) {
                    binding?.button?.isEnabled = false
                    binding?.button?.text = ""
                    binding?.progress?.visibility = View.VISIBLE
                } else {
                    binding?.button?.isEnabled = true
                    binding?.button?.setText(R.string.button_purchase)
                    binding?.progress?.visibility = View.GONE
                }
            }
            3 -> {
                if (p1 == null) return
                // A null value is ignored, and a non-null one must be a CoroutineState.Error. Only
                // a PaymentRequired cause keeps the dialog open; every other cause dismisses it.
                val errorAsSpecific = (p1 as CoroutineState.Error).cause as? ComicEpisodesPurchaseError.PaymentRequired
                if (errorAsSpecific == null) {
                    fragment.dialog?.dismiss() ?: return
                }
            }
            4 -> {
                // Nothing is drawn until both the parameter and its permission are present.
                val param = (p1 as ComicEpisodePermissionParameter?) ?: return
                val permission = param.permission ?: return
                val binding = fragment.binding

                val thumbnailView = binding?.thumbnailView
                if (thumbnailView != null) {
                    // The same size is passed as both width and height of the loaded image; it and
                    // the corner radius below are truncated to whole pixels.
                    val size = fragment.resources.getDimension(R.dimen.episode_purchase_thumbnail_size).toInt()
                    val thumb = Comic.getThumbnail(fragment.formatter.contentHost(), permission.comic.id.toString(), permission.comic.updatedAt)
                    // Without a thumbnail address the default drawable is set directly; otherwise
                    // that drawable only serves as the placeholder while the image loads.
                    if (thumb == null) {
                        thumbnailView.setImageResource(R.drawable.thumbnail_default)
                    } else {
                        val placeholder = MiscUtils.getDrawableOrNull(R.drawable.thumbnail_default, fragment.context)
                        MathUtils.loadImage(
                            thumbnailView,
                            thumb,
                            size,
                            size,
                            fragment.resources.getDimension(R.dimen.episode_purchase_thumbnail_radius).toInt(),
                            null, placeholder, null,
                        )
                    }
                }

                val descriptionView = binding?.descriptionView
                if (descriptionView != null) {
                    val episode = permission.episode
                    // An episode-less permission sets an empty description, so no earlier text
                    // stays on screen.
                    val text = if (episode == null) "" else
                        EpisodeTextUtils.formatDescription(episode.type, fragment.resources, episode.description)
                    descriptionView.text = text
                }

                val coinView = binding?.coinView
                if (coinView != null) {
                    val episode = permission.episode
                    // -1 marks a missing episode or coin value. Any value of 0 or more is shown,
                    // e.g. 0 renders the zero plural form; otherwise the view turns INVISIBLE,
                    // keeping its layout space, unlike GONE.
                    val coin = episode?.coin ?: -1
                    if (coin > -1) {
                        val text = fragment.resources.getQuantityString(R.plurals.coin_quantity, coin, coin)
                        coinView.text = text
                        coinView.visibility = View.VISIBLE
                    } else {
                        coinView.text = ""
                        coinView.visibility = View.INVISIBLE
                    }
                }

                // remaining-time group
                val refererObj = param.referer
                // For Recommendation referrals the countdown group is hidden and the region groups
                // keep whatever visibility they had.
                if (refererObj == ComicReferer.Recommendation) {
                    binding?.remainingGroup?.visibility = View.GONE
                } else {
                    val nowTime = Calendar.getInstance().timeInMillis
                    val episode = permission.episode
                    // absolute time at which the remaining time runs out
                    val endTime = (episode?.remainingTime ?: 0L) + nowTime
                    // Since endTime is built from nowTime, this equals the episode's
                    // remainingTime; a missing value gives 0, which hides the group and starts no
                    // countdown.
                    val remainingDuration = endTime - nowTime

                    binding?.remainingGroup?.visibility = if (remainingDuration > 0L) View.VISIBLE else View.GONE

                    // Each region group is hidden only when the locale type matches it, e.g. a
                    // KOREA locale hides koreaGroup and shows usGroup.
                    binding?.koreaGroup?.visibility = if (fragment.locale.localeType() == LorvarixLocaleType.KOREA) View.GONE else View.VISIBLE

                    binding?.usGroup?.visibility = if (fragment.locale.localeType() == LorvarixLocaleType.US) View.GONE else View.VISIBLE

                    if (remainingDuration > 0L) {
                        // The view lifecycle scope cancels the countdown when the dialog's view is
                        // destroyed, and the binding is read again inside because it may be gone
                        // by the time the coroutine runs.
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            val remainingTimeView = fragment.binding?.remainingTimeView ?: return@launch
                            // The launcher receives the absolute endTime, not the duration.
                            RemainingTimeLauncher(endTime, fragment, remainingTimeView).launch()
                        }
                    }
                }

                // free-group
                if (refererObj == ComicReferer.Recommendation) {
                    binding?.freedGroup?.visibility = View.GONE
                } else {
                    val freedAt = permission.episode?.freedAt
                    if (freedAt == null) {
                        binding?.freedGroup?.visibility = View.GONE
                    } else {
                        val day = 86400000f
                        // Whole days until freedAt, rounded up through float division: 1.5 days
                        // ahead, 129600000 ms, gives ceil(1.5) = 2; a past date gives 0 or less
                        // and hides the group.
                        val days = ceil((freedAt - Calendar.getInstance().timeInMillis) / day).toInt()
                        binding?.freedGroup?.visibility = if (days > 0) View.VISIBLE else View.GONE

                        val freedText = binding?.freedText
                        if (freedText != null) {
                            val context = fragment.context
                            // Without a context no colour can be resolved, so the text is set to
                            // null.
                            val text: SpannableStringBuilder? =
                                if (context == null) null
                                else {
                                    val format = fragment.resources.getQuantityString(R.plurals.free_episode_day, days, days)
                                    SpannableStringBuilder().apply {
                                        append(format)
                                        val left = days.toString()
                                        // The colour span covers only the first place where the
                                        // day count's digits appear in the formatted string.
                                        val i = format.indexOf(left)
                                        setSpan(
                                            ForegroundColorSpan(
                                                ContextCompat.getColor(context, R.color.colorEpisodeFreedDay),
                                            ),
                                            i, i + left.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                        )
                                    }
                                }
                            freedText.text = text
                        }
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 4 lands here; a null flag skips the purchase, otherwise
                // the flag is passed last along with the device id, locale parts and API host.
                val show = (p1 as Boolean?) ?: return
                fragment.viewModel.purchaseEpisode(
                    fragment.requireContext().getDeviceUuid(),
                    fragment.locale.language.lowercase(),
                    fragment.locale.languageTag(),
                    fragment.locale.country2.uppercase(),
                    fragment.formatter.apiHost(),
                    show,
                )
            }
        }
    }
}
