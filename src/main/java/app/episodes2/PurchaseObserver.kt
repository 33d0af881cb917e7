/*
 * One Function1 type that handles every LiveData of PurchaseFragment, with kind selecting which
 * branch runs. Each branch casts the incoming value to the type it expects, and then either asks
 * the view model to refresh or purchase, dismisses the dialog, or rewrites parts of the fragment's
 * binding. Some branches also read the current values of other LiveData, errorMessage or
 * purchaseStatus, so what gets drawn depends on which values have already arrived. The fragment's
 * binding, viewModel, locale and server are shared with every branch.
 */
package app.episodes2

import android.view.View
import app.artist3.getDeviceUuid
import app.comic.permission.ComicEpisodePermissionParameter
import app.download4.MiscUtils
import app.episode2.EpisodeTextUtils
import app.util2.MathUtils
import app.util7.formatWithSeparators
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import com.lorvarix.library.data.core.user.UserBalance
import java.util.Locale

class PurchaseObserver(val fragment: PurchaseFragment, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kinds 0 and 3 act the same: only true triggers a refresh, and false or null are
            // ignored.
            0 -> {
                val data = value as Boolean?
                if (data == true) {
                    with(fragment.viewModel) { refresh() }
                }
            }
            // Kinds 1 and 2 differ only in the final string argument. A null value sends no
            // request, and otherwise the Boolean is passed through. Lowercasing and uppercasing
            // with Locale.ROOT keep the language and country codes independent of the device's
            // case rules.
            1 -> {
                val data = value as Boolean?
                if (data != null) {
                    fragment.viewModel.purchaseEpisodes(
                        fragment.requireContext().getDeviceUuid(),
                        data,
                        fragment.locale.language.lowercase(Locale.ROOT),
                        fragment.locale.languageWithCountry,
                        fragment.locale.country2.uppercase(Locale.ROOT),
                        fragment.server.apiHost(),
                        "episode-selection"
                    )
                }
            }
            2 -> {
                val data = value as Boolean?
                if (data != null) {
                    fragment.viewModel.purchaseEpisodes(
                        fragment.requireContext().getDeviceUuid(),
                        data,
                        fragment.locale.language.lowercase(Locale.ROOT),
                        fragment.locale.languageWithCountry,
                        fragment.locale.country2.uppercase(Locale.ROOT),
                        fragment.server.apiHost(),
                        "contents"
                    )
                }
            }
            3 -> {
                val data = value as Boolean?
                if (data == true) {
                    with(fragment.viewModel) { refresh() }
                }
            }
            // Kinds 4 and 5 dismiss on any non-null UserBalance, and do nothing while no dialog is
            // showing.
            4 -> {
                val data = value as UserBalance?
                if (data != null) {
                    fragment.dialog?.dismiss()
                }
            }
            5 -> {
                val data = value as UserBalance?
                if (data != null) {
                    fragment.dialog?.dismiss()
                }
            }
            // An error whose cause is PaymentRequired leaves the dialog open; any other error
            // closes it.
            6 -> {
                val data = value as CoroutineState.Error?
                if (data != null && data.cause !is ComicEpisodesPurchaseError.PaymentRequired) {
                    fragment.dialog?.dismiss()
                }
            }
            7 -> {
                val data = value as ComicEpisodesPurchase?
                if (data != null) {
                    fragment.updateEpisodeCount(data)
                    fragment.updateRewardPoints(data)

                    // Reads errorMessage's current value, so if it has not been set yet, the rows,
                    // used coins and headline are left as they are here.
                    val parameter = fragment.viewModel.errorMessage.value as ComicEpisodePermissionParameter?

                    if (parameter != null) {
                        // A missing referer is treated as Viewer.
                        val referer = parameter.referer ?: ComicReferer.Viewer

                        fragment.updateRewardRows(referer, data)
                        fragment.updateUsedCoins(data)

                        val binding = fragment.binding

                        binding?.headlineText?.run {
                            val title = when (referer) {
                                ComicReferer.SelectedDownloadItem -> {
                                    val count = data.episodeIds?.size
                                    // A headline for download items with the episode count; zero
                                    // or missing ids give an empty headline.
                                    if (count != null && count != 0) {
                                        fragment.getString(
                                            R.string.viewer_payment_created_headline_download_items,
                                            formatWithSeparators(count)
                                        )
                                    } else
                                        ""
                                }
                                else -> {
                                    // No first episode gives an empty headline, a first episode
                                    // without a last shows just the first description, and both
                                    // together fill the two-argument headline, for example with
                                    // descriptions A and B.
                                    val left = data.firstEpisode?.run {
                                        EpisodeTextUtils.formatDescription(
                                            type, fragment.resources, description
                                        )
                                    }

                                    if (left == null) {
                                        ""
                                    } else {
                                        val right = data.lastEpisode?.run {
                                            EpisodeTextUtils.formatDescription(type, fragment.resources, description)
                                        }

                                        if (right == null) {
                                            left
                                        } else {
                                            fragment.getString(R.string.viewer_payment_created_headline, left, right)
                                        }
                                    }
                                }
                            }

                            text = title
                        }
                    }
                }
            }
            8 -> {
                val data = value as ComicEpisodePermissionParameter?

                if (data != null) {
                    val p = data.permission

                    // Nothing is drawn when the parameter has no permission.
                    p?.run {
                        fragment.binding?.thumbnailImage?.run {
                            val size = fragment.resources.getDimension(R.dimen.comic_episode_thumbnail_icon)
                                .toInt()

                            // A null URL sets the error drawable directly. Otherwise the image
                            // loads as a square the size of the thumbnail dimension, with rounded
                            // corners and the same error drawable as fallback.
                            val thumbnail = Comic.getThumbnail(fragment.server.imageHost(), comic.id.toString(), comic.updatedAt)
                            if (thumbnail == null) {
                                setImageResource(R.drawable.ic_error_photo)
                            } else {
                                MathUtils.loadImage(
                                    this,
                                    thumbnail,
                                    size,
                                    size,
                                    fragment.resources.getDimension(R.dimen.bubble_corner_size).toInt(),
                                    null,
                                    MiscUtils.getDrawableOrNull(R.drawable.ic_error_photo, fragment.context),
                                )
                            }
                        }

                        // Episodes, Viewer and every unlisted referer share the same title string.
                        val referer = data.referer ?: ComicReferer.Viewer

                        fragment.binding?.titleText?.run {
                            setText(
                                when (referer) {
                                    ComicReferer.SelectedDownloadItem -> R.string.viewer_payment_created_download_item_title
                                    ComicReferer.SelectedItem -> R.string.title_dialog_confirm_purchase_dual_and
                                    ComicReferer.Episodes -> R.string.viewer_payment_created_title
                                    ComicReferer.Collections -> R.string.viewer_payment_created_collection_title
                                    ComicReferer.Viewer -> R.string.viewer_payment_created_title
                                    else -> R.string.viewer_payment_created_title
                                }
                            )
                        }

                        // Uses purchaseStatus's current value, which may still be null, giving
                        // rows without the reward row until kind 7 or 9 rebuilds them.
                        fragment.updateRewardRows(
                            referer,
                            fragment.viewModel.purchaseStatus.value as ComicEpisodesPurchase?
                        )
                    }
                }
            }
            9 -> {
                val data = value as ComicEpisodesPurchase?
                data?.run {
                    fragment.updateEpisodeCount(data)

                    fragment.binding?.headlineText?.run {
                        // The headline states the episode count, and null ids give an empty
                        // headline.
                        val title = episodeIds?.size?.run {
                            fragment.getString(R.string.viewer_dialog_episode_purchase_confirm_description, this)
                        }

                        setText(title ?: "")
                    }

                    fragment.updateRewardPoints(data)

                    fragment.updateUsedCoins(data)

                    // Rows are rebuilt only once errorMessage holds a parameter, and its null
                    // referer falls back to Viewer.
                    val parameter = fragment.viewModel.errorMessage.value as ComicEpisodePermissionParameter?

                    if (parameter != null) {
                        val referer = parameter.referer

                        fragment.updateRewardRows(referer ?: ComicReferer.Viewer, data)
                    }
                }
            }
            else -> {
                // Reached by kind 10 and any unlisted kind. Null counts as not in progress, so it
                // restores the idle button.
                val data = value as Boolean?

                // While a purchase is in progress the button is disabled and the loading view is shown
                if (data == true) {
                    with(fragment.binding) {
                        this?.purchaseButton?.run { isEnabled = false }
                        this?.purchaseButton?.run { text = "" }
                        this?.loadingView?.run { visibility = View.VISIBLE }
                    }
                } else {
                    with(fragment.binding) {
                        this?.purchaseButton?.run { isEnabled = true }
                        this?.purchaseButton?.run { setText(R.string.viewer_dialog_buy_button_text) }
                        this?.loadingView?.run { visibility = View.GONE }
                    }
                }
            }
        }
        // Every branch returns Unit, since the result is only used as an observer callback.
        return Unit
    }
}
