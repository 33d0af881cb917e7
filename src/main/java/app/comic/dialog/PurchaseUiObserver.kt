/*
 * Routes each observed value to one update of an EpisodePurchaseDialog, with the case fixed by
 * selector when the observer is built, so one class can back many observers of the same dialog.
 * Each call casts value to the type its case expects, then reads views through fragment.binding
 * with null-safe calls, so a missing binding or view silently skips that part of the update. Most
 * cases only set text, images or visibility. Some close the dialog, one asks viewModel to reload,
 * one may launch RemainingTimeCountdown on the view lifecycle scope, and any selector outside 0 to
 * 7 sends a purchase request through viewModel.
 */
package app.comic.dialog

import android.icu.util.Calendar
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.artist3.getDeviceUuid
import app.comic.permission.ComicEpisodePermissionParameter
import app.download4.MiscUtils
import app.episode2.EpisodeTextUtils
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import com.lorvarix.library.data.core.user.UserBalance
import app.util2.MathUtils
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * selector must match the type of the value that arrives, because each case casts value with as,
 * and a non-null value of another type throws ClassCastException.
 */
class PurchaseUiObserver(
    private val selector: Int,
    private val fragment: EpisodePurchaseDialog
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val fragment = fragment
        when (selector) {
            0 -> {
                // A null balance is ignored, and any non-null balance closes the dialog.
                val balance = value as UserBalance?
                if (balance != null) {
                    fragment.dialog?.dismiss()
                }
            }
            1 -> {
                val balance = value as UserBalance?
                if (balance != null) {
                    fragment.dialog?.dismiss()
                }
            }
            2 -> {
                val purchaseButton = fragment.binding
                // Only true counts as busy, so false and null both restore the idle button.
                val updating = value as Boolean?
                if (updating != true) {
                    // In the idle state the button is re-enabled with its fixed label and the
                    // progress indicator is hidden, then the call returns so the busy settings
                    // below are skipped.
                    purchaseButton?.buyButton?.setEnabled(true)
                    purchaseButton?.buyButton?.setText(2132017484)
                    val loadingIndicator = purchaseButton?.buyProgress
                    loadingIndicator?.setVisibility(View.GONE)
                    return
                }
                // In the busy state the button is disabled and its label cleared, and the progress
                // indicator is shown in its place.
                purchaseButton?.buyButton?.setEnabled(false)
                purchaseButton?.buyButton?.setText("")
                val loadingIndicator = purchaseButton?.buyProgress
                loadingIndicator?.setVisibility(View.VISIBLE)
            }
            3 -> {
                val purchaseButton = value as Boolean?
                val updating = fragment.binding
                // Null is treated as true, so before any value arrives multipleCheck gets the
                // first drawable and singleCheck the second; false swaps them, so the two views
                // always hold opposite drawables.
                val lib = purchaseButton ?: true
                updating?.multipleCheck?.setImageResource(if (lib) 2131231530 else 2131231531)
                updating?.singleCheck?.setImageResource(if (lib) 2131231531 else 2131231530)
            }
            4 -> {
                val e = value as CoroutineState.Error?
                if (e != null && e.cause !is ComicEpisodesPurchaseError.PaymentRequired) {
                    fragment.dialog?.dismiss()
                }
            }
            5 -> {
                // Only an explicit true reloads; false and null do nothing.
                if (true == value as Boolean?) {
                    fragment.viewModel.reload()
                }
            }
            6 -> {
                val updating = value as ComicEpisodesPurchase?
                val comicViewModel = fragment.binding
                // Rows that only apply when more than one episode is bought
                val lib = if ((updating?.episodeIds?.size ?: 0) > 1) 0 else 8
                // lib is 0 (View.VISIBLE) or 8 (View.GONE). Three episode ids give 0, while one
                // id, no ids or a null purchase give 8, and the same value later drives the range
                // and used-coin rows.
                comicViewModel?.multipleOption?.setVisibility(lib)
                comicViewModel?.multipleCheck?.setVisibility(lib)
                val rewardViewModel = updating?.episodeIds?.size
                // A null purchase or an empty id list leaves the count text blank instead of
                // formatting zero.
                val numberStr = if (rewardViewModel == null || rewardViewModel == 0) "" else fragment.getString(2132017487, rewardViewModel)

                comicViewModel?.episodeCountText?.text = numberStr
                val actualPurchaseDialog = comicViewModel?.episodeRangeRow
                actualPurchaseDialog?.setVisibility(lib)
                val bouncableContentGroup = comicViewModel?.episodeRangeDivider
                bouncableContentGroup?.setVisibility(lib)
                val loyaltyPromptTextView = comicViewModel?.firstEpisodeText
                val loyaltyBenefitsButton = comicViewModel?.episodeRangeText

                // Both range views must exist, and if either is missing neither is updated.
                if (loyaltyPromptTextView != null && loyaltyBenefitsButton != null) {
                    val loyaltyOfferProvider = updating?.firstEpisode
                    val resources = loyaltyOfferProvider?.let {
                        EpisodeTextUtils.displayName(
                            it,
                            fragment.getResources()
                        )
                    }
                    // Without a first episode name both texts are cleared.
                    if (resources == null) {
                        loyaltyPromptTextView.setText("")
                        loyaltyBenefitsButton.setText("")
                    } else {
                        val seasonPassInfoProvider = updating?.lastEpisode
                        val resources2 = seasonPassInfoProvider?.let {
                            EpisodeTextUtils.displayName(
                                it,
                                fragment.getResources()
                            )
                        }
                        // With no last episode name both views show the first name alone. With
                        // both names the range text is formatted from the first and last names,
                        // while firstEpisodeText still shows only the first.
                        if (resources2 == null) {
                            loyaltyPromptTextView.setText(resources)
                            loyaltyBenefitsButton.setText(resources)
                        } else {
                            loyaltyPromptTextView.setText(resources)
                            loyaltyBenefitsButton.setText(
                                fragment.getString(
                                    2132017492,
                                    resources,
                                    resources2
                                )
                            )
                        }
                    }
                }
                val rewardPoints = updating?.rewardPoints
                // Points of null or 0 give an empty string, which matches the reward row being
                // hidden below.
                val rewardPointsStr = if (rewardPoints == null || rewardPoints == 0) "" else fragment.getString(2132017488, rewardPoints)
                comicViewModel?.rewardPointsText?.text = rewardPointsStr
                // -1 marks a missing first episode or coin value and leaves the text blank. 0
                // coins is still formatted because any value above -1 is shown, and the count both
                // picks the plural form and fills in the number.
                val coin = updating?.firstEpisode?.coin ?: -1
                comicViewModel?.coinText?.text =
                    if (coin > -1) fragment.getResources().getQuantityString(2131886082, coin, coin) else ""
                // usedCoins follows the same -1 rule as coin.
                val usedCoins = updating?.usedCoins ?: -1
                comicViewModel?.usedCoinsText?.text =
                    if (usedCoins > -1) fragment.getResources().getQuantityString(2131886082, usedCoins, usedCoins) else ""
                // The reward row and divider are visible only for a non-null, non-zero point
                // count, so 0 hides them and 5 shows them.
                val rewardVisibility = if (rewardPoints != null && rewardPoints != 0) 0 else 8
                comicViewModel?.rewardPointsRow?.setVisibility(rewardVisibility)
                comicViewModel?.rewardPointsDivider?.setVisibility(rewardVisibility)
                // The used-coin rows follow lib, so they appear only for purchases of more than
                // one episode.
                comicViewModel?.usedCoinsRow?.setVisibility(lib)
                comicViewModel?.usedCoinsDivider?.setVisibility(lib)
            }
            7 -> {
                val viewModel = value as ComicEpisodePermissionParameter?
                if (viewModel == null) {
                    return
                }
                val panelView = viewModel.permission
                if (panelView == null) {
                    return
                }
                val episodePurchaseDialog = fragment.binding
                val thumbnailView = episodePurchaseDialog?.thumbnailImage
                val secondThumbnailView = episodePurchaseDialog?.secondThumbnailImage
                // Both thumbnail views are needed. Otherwise image loading is skipped, but the
                // timer and free-day rows below are still updated.
                if (thumbnailView != null && secondThumbnailView != null) {
                    // One dimension, truncated to Int, is used as both the width and the height
                    // for each image.
                    val rewardFormatter = fragment
                        .getResources()
                        .getDimension(2131165337).toInt()
                    val comic = panelView.comic
                    val comicId = comic.id.toString()
                    val s = comic.updatedAt
                    val f = fragment.timeFormatter.imageHost()
                    val thumbnail = Comic.getThumbnail(f, comicId, s)
                    // When Comic.getThumbnail yields null, both views show the same local
                    // drawable. Otherwise each view loads the thumbnail, with that drawable
                    // resource also passed to loadImage.
                    if (thumbnail == null) {
                        thumbnailView.setImageResource(2131231068)
                        secondThumbnailView.setImageResource(2131231068)
                    } else {
                        MathUtils
                            .loadImage(thumbnailView,
                                thumbnail,
                                rewardFormatter,
                                rewardFormatter,
                                fragment
                                    .getResources()
                                    .getDimension(2131165338).toInt(),
                                null,
                                MiscUtils.getDrawable(2131231068, fragment.getContext()),
                                null,
                            )
                        // The second view is loaded with the same arguments as the first.
                        MathUtils
                            .loadImage(secondThumbnailView,
                                thumbnail,
                                rewardFormatter,
                                rewardFormatter,
                                fragment
                                    .getResources()
                                    .getDimension(2131165338).toInt(),
                                null,
                                MiscUtils.getDrawable(2131231068, fragment.getContext()),
                                null,
                            )
                    }
                }
                val whenThisObjectChanges = viewModel.referer
                // A null referer gives -1. Otherwise the referer's ordinal picks an entry in
                // ComicRefererMappings.comicRefererIndex, and only the value 1 hides both the wait
                // timer row and the free-day row.
                val periodSelector =
                    if (whenThisObjectChanges == null) -1 else ComicRefererMappings.comicRefererIndex[whenThisObjectChanges.ordinal]
                if (periodSelector == 1) {
                    episodePurchaseDialog?.waitTimerRow?.setVisibility(View.GONE)
                } else {
                    // A missing episode or remaining time counts as 0, which hides the timer row
                    // and launches no countdown. endTime is the absolute moment that
                    // RemainingTimeCountdown counts toward.
                    val timeInMillis = Calendar.getInstance().timeInMillis
                    val remainingTime = panelView.episode?.remainingTime ?: 0L
                    val endTime = remainingTime + timeInMillis
                    val timeLeft = endTime - timeInMillis
                    episodePurchaseDialog?.waitTimerRow?.setVisibility(if (timeLeft > 0L) 0 else 8)
                    // KOREA hides the except-Korea notice and US hides the except-US notice, while
                    // any other locale shows both.
                    episodePurchaseDialog?.waitNoticeExceptKorea
                        ?.setVisibility(if (fragment.locale.localeType() == LorvarixLocaleType.KOREA) 8 else 0)
                    episodePurchaseDialog?.waitNoticeExceptUs
                        ?.setVisibility(if (fragment.locale.localeType() == LorvarixLocaleType.US) 8 else 0)
                    if (timeLeft > 0L) {
                        // The countdown runs in the view lifecycle scope, so it is cancelled when
                        // the dialog's view is destroyed, and each call with time left launches a
                        // new one.
                        fragment.viewLifecycleOwner.lifecycleScope.launch(
                            block = RemainingTimeCountdown(fragment, endTime)
                        )
                    }
                }
                if (periodSelector == 1) {
                    val timePattern = 8
                    episodePurchaseDialog?.freeDaysRow?.setVisibility(timePattern)
                } else {
                    // A null freedAt hides the free-day row and returns, and since this is the
                    // last step nothing else is skipped.
                    val id = panelView.episode?.freedAt
                    if (id == null) {
                        episodePurchaseDialog?.freeDaysRow?.setVisibility(View.GONE)
                        return
                    }
                    val mPurchaseManager = Calendar.getInstance()
                    val currentTimeMillis = mPurchaseManager.timeInMillis
                    // Whole days left until the episode becomes free
                    val mIsConsumable = ceil((id - currentTimeMillis) / 8.64E7f).toInt()
                    // For example, a freedAt 36 hours ahead gives 1.5, which rounds up to 2. A
                    // moment already passed gives 0 or less and hides the row, though the text is
                    // still set below.
                    episodePurchaseDialog?.freeDaysRow
                        ?.setVisibility(if (mIsConsumable > 0) 0 else 8)
                    val domainName = episodePurchaseDialog?.freeDaysText
                    // Without the text view the call ends here.
                    if (domainName == null) {
                        return
                    }
                    val mContext = fragment.getContext()
                    // With no context the text is set to null.
                    val chunkedSequence = if (mContext != null) {
                        val quantityString =
                            fragment.getResources().getQuantityString(2131886087, mIsConsumable, mIsConsumable)
                        val builder = SpannableStringBuilder()
                        builder.append(quantityString)
                        val aUuid = mIsConsumable.toString()
                        // The number's digits are found in the formatted text so that only their
                        // first occurrence is coloured; for example, a count of 2 colours the
                        // first "2" in the string.
                        val index = quantityString.indexOf(aUuid)
                        val mIsConsumable2 =
                            ForegroundColorSpan(ContextCompat.getColor(mContext, 2131099686))
                        builder.setSpan(mIsConsumable2, index, index + aUuid.length, 33)
                        builder
                    } else {
                        null
                    }
                    domainName.setText(chunkedSequence)
                }
            }
            else -> {
                // Any other selector treats value as a purchase flag. Null does nothing, while
                // true or false is passed to purchaseEpisodes together with the device id, the
                // locale's lowercase language, its tag and uppercase country, the API host, and
                // "episode" or "contents" depending on whether viewModel.episodes holds true.
                val componentName = value as Boolean?
                if (componentName == null) {
                    return
                } else {
                    fragment.viewModel.purchaseEpisodes(
                        fragment.requireContext().getDeviceUuid(),
                        componentName,
                        fragment
                            .locale
                            .language
                            .lowercase(),
                        fragment
                            .locale
                            .languageTag(),
                        fragment
                            .locale
                            .country2
                            .uppercase(),
                        fragment.timeFormatter.apiHost(),
                        if (fragment.viewModel.episodes.value == true) "episode" else "contents"
                    )
                    return
                }
            }
        }
    }
}
