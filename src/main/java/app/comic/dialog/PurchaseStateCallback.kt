/*
 * Turns each value emitted by an observed state into calls on the hosting fragment, with the
 * branch picked by the integer mode fixed at construction. Modes 0 to 11 treat the fragment as
 * ViewerCallbacks and read the current permission parameter from downloadInfo.coinBalanceState,
 * while every other mode, negatives included, treats it as EpisodesPurchaseView and reads the
 * parameter from analytics.errorMessage. Most branches first narrow the input to the type they
 * expect (Boolean, CoroutineState.Error or UserBalance) and return with no effect when that cast
 * or the parameter lookup yields null, so an emission that arrives before a parameter is set is
 * dropped, not queued. Error branches map the error's cause to a dialog, snackbar or toast and
 * then report the failure back to the fragment.
 */
package app.comic.dialog


import com.lorvarix.comics.R
import androidx.fragment.app.Fragment

import app.comic.permission.ComicEpisodePermissionParameter
import app.episodes2.EpisodesPurchaseView
import app.episodes2.showErrorToast
import app.episodes2.showMessage

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.remote.response.error.HttpError

/**
 * Being a (Any?) -> Unit, an instance can be handed straight to an observer. The mode must suit
 * the constructor used, because each branch casts fragment to ViewerCallbacks or
 * EpisodesPurchaseView and a mismatch throws ClassCastException at the first emission.
 */
class PurchaseStateCallback private constructor(@JvmField val mode: Int, @JvmField val fragment: Fragment) : (Any?) -> Unit {

  /**
   * The cast to Fragment throws ClassCastException here, at construction, if the object passed is
   * not a Fragment.
   */
  constructor(viewer: ViewerCallbacks, mode: Int) : this(mode, viewer as Fragment)
  constructor(view: EpisodesPurchaseView, mode: Int) : this(mode, view as Fragment)

  /** The view model keeps the operation's result (the rented, timer-opened or bought episode) once it succeeded. */
  private fun succeeded(input: Any?): Boolean = (input as? Boolean) ?: (input != null)

  /**
   * The parameter is read from the fragment's state on every call rather than captured once, so
   * each emission sees whatever value is current at that moment.
   */
  override fun invoke(input: Any?) {
    when (mode) {
      0 -> {
        val error = (input as? CoroutineState.Error) ?: return
        val fragment = fragment as ViewerCallbacks
        // Without a parameter, or with a null permission, no dialog is shown and no callback
        // fires.
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return

        if (parameter.permission != null) {
          @Suppress("IMPLICIT_CAST_TO_ANY")
          when {
            // A null referer selects the dismissible dialog and any non-null referer selects the
            // error dialog; modes 6 and 9 make the same choice.
            parameter.referer == null -> EpisodeViewHelper.showDismissibleDialog(fragment, R.string.cancel_download_fail_message)
            else -> EpisodeViewHelper.showErrorDialog(fragment, R.string.cancel_download_fail_message)
          }

          fragment.onDownloadCancelFailed(parameter, error.cause)
        }
      }
      // Any Boolean, false included, reaches onDownloadCompleted; this branch requires a parameter
      // but does not check its permission.
      1 -> {
        (input as? Boolean) ?: return
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return
        fragment.onDownloadCompleted(parameter)
      }
      2 -> {
        // succeeded returns a Boolean input unchanged and otherwise reports whether the input is
        // non-null, so false gives false, null gives false and Unit gives true.
        val success = succeeded(input)
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return
        if (parameter.permission != null && success == true) {
          fragment.onDownloadRemoved(parameter)
        }
      }
      // Fires onDownloadCanceled for either Boolean value, as long as the permission is set.
      3 -> {
        (input as? Boolean) ?: return
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return
        if (parameter.permission != null) {
          fragment.onDownloadCanceled(parameter)
        }
      }
      4 -> {
        val success = succeeded(input)
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return
        if (parameter.permission != null && success == true) {
          fragment.onDownloadResumed(parameter)
        }
      }
      // Worked example of lack: if coin is 10, bonusCoin is 5 and the PaymentRequired error
      // carries 30, lack is 30 - 15 = 15. With a required 10 the result is -5, which fails the >
      // -1 test and becomes null. A coin of -1 or below, any cause other than PaymentRequired, or
      // a null required coin also gives null.
      5 -> {
        val balance = (input as? UserBalance) ?: return
        val fragment = fragment as ViewerCallbacks
        (fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter?)?.takeIf { it.permission != null }?.let { parameter ->
          val lack = when {
            balance.coin > -1 ->
              (fragment.downloadInfo.timerState.value as CoroutineState.Error?)?.cause
                  .takeIf { it is ComicEpisodesPurchaseError.PaymentRequired }
                  ?.let {
                    val totalCoin = with(balance) { coin + bonusCoin }
                    (it as ComicEpisodesPurchaseError.PaymentRequired).coin?.toInt()?.minus(totalCoin)
                  }
                  ?.takeIf { it > -1 }
            else -> null
          }

          // lack is passed even when null, so onDownloadProgress is called on every UserBalance
          // while a permitted parameter exists.
          fragment.onDownloadProgress(parameter, lack)
        }
      }
      6 -> {
        val error = (input as? CoroutineState.Error) ?: return
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return

        if (parameter.permission != null) {
          // The shared rule for dialogs here is that a null referer always gets the dismissible
          // dialog; a non-null referer gets an error dialog or a snackbar, depending on the cause.
          when (val cause = error.cause) {
            is ComicEpisodesPurchaseError.Fail, is ComicEpisodesPurchaseError.BadRequest -> when {
              parameter.referer == null -> EpisodeViewHelper.showDismissibleDialog(fragment, R.string.cancel_download_fail_message)
              else -> EpisodeViewHelper.showErrorDialog(fragment, R.string.cancel_download_fail_message)
            }
            is ComicEpisodesPurchaseError.PaymentRequired -> {
              // Payment-required shows no message here and reloads the balance (refresh), but
              // onDownloadFailed below still runs.
              fragment.downloadInfo.refresh()
            }
            is ComicEpisodesPurchaseError.Forbidden -> when {
              // Forbidden and NotFound fall back to a snackbar instead of an error dialog when a
              // referer is present.
              parameter.referer == null -> EpisodeViewHelper.showDismissibleDialog(fragment, R.string.comics_forbidden)
              else -> EpisodeViewHelper.showSnackbar(fragment, R.string.comics_forbidden)
            }
            is ComicEpisodesPurchaseError.NotFound ->
              when {

                parameter.referer == null -> {
                  // cause.episode is matched on true and false only, which picks the episode-level
                  // message over the comic-level one.
                  when (cause.episode) {
                    true -> R.string.episode_not_found
                    false -> R.string.comics_not_found
                  }.let { EpisodeViewHelper.showDismissibleDialog(fragment, it) }
                }

                else -> {
                  when (cause.episode) {
                    true -> R.string.episode_not_found
                    false -> R.string.comics_not_found
                  }.let { EpisodeViewHelper.showSnackbar(fragment, it) }
                }
              }
            is ComicEpisodesPurchaseError.Conflict -> {
              EpisodeViewHelper.showSnackbar(fragment, R.string.download_failed)
              // After this, onDownloadFailed still runs at the end of the branch, so a Conflict
              // produces both a started and a failed callback, in that order.
              fragment.onDownloadStarted(parameter)
            }
            is ComicEpisodesPurchaseError.Gone ->
              when (cause.episode) {
                true -> R.string.episode_gone
                false -> R.string.comics_gone
              }
                  .let {
                    when {
                      parameter.referer == null -> EpisodeViewHelper.showDismissibleDialog(fragment, it)
                      else -> EpisodeViewHelper.showErrorDialog(fragment, it)
                    }
                  }
            else -> when {
              parameter.referer == null -> EpisodeViewHelper.showDismissibleDialog(fragment, R.string.cancel_download_fail_message)
              else -> EpisodeViewHelper.showErrorDialog(fragment, R.string.cancel_download_fail_message)
            }
          }

          // Reached for every cause, including Unauthorized-like causes that land in the else
          // branch, once a permitted parameter exists.
          fragment.onDownloadFailed(parameter, error.cause)
        }
      }
      7 -> {
        // The Boolean is forwarded as the pause flag: true asks for a pause, false for the
        // opposite.
        val toPause = input as? Boolean ?: return
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return
        if (parameter.permission != null) {
          fragment.setDownloadPaused(parameter, toPause)
        }
      }
      8 -> {
        val success = succeeded(input)
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return
        if (parameter.permission != null && success == true) {
          fragment.onDownloadStarted(parameter)
        }
      }
      9 -> {
        val error = (input as? CoroutineState.Error) ?: return
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return

        if (parameter.permission != null) {
          when {
            parameter.referer == null -> EpisodeViewHelper.showDismissibleDialog(fragment, R.string.cancel_download_fail_message)
            else -> EpisodeViewHelper.showErrorDialog(fragment, R.string.cancel_download_fail_message)
          }

          fragment.onDownloadRetryFailed(parameter, error.cause)
        }
      }
      10 -> {
        (input as? Boolean) ?: return
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return
        if (parameter.permission != null) {
          fragment.onDownloadQueued(parameter)
        }
      }
      11 -> {
        // A non-Boolean input becomes null here, and it has the same effect as false: nothing is
        // called.
        val success = input as? Boolean
        val fragment = fragment as ViewerCallbacks
        val parameter = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return
        if (parameter.permission != null && success == true) {
          // Only a null or Viewer referer shows the deleted snackbar; every referer still reaches
          // onDownloadPaused.
          when (parameter.referer) {
            null, ComicReferer.Viewer -> {
              EpisodeViewHelper.showSnackbar(fragment, R.string.download_deleted)
              fragment.onDownloadPaused(parameter)
            }
            else -> fragment.onDownloadPaused(parameter)
          }
        }
      }
      12 -> {
        val navigate = input as? ComicEpisodesPurchase

        val fragment = fragment as EpisodesPurchaseView
        val parameter = fragment.analytics.errorMessage.value ?: return
        if (navigate != null) {
          // The dialog closes only when the input is a ComicEpisodesPurchase and a parameter exists.
          fragment.closeDialog()
        }
      }
      13 -> {
        val ordinal = (input as? Boolean) ?: return
        val fragment = fragment as EpisodesPurchaseView
        val parameter = fragment.analytics.errorMessage.value ?: return
        // The Boolean input is passed on unchanged as the second argument of showPurchaseDialog.
        fragment.showPurchaseDialog(parameter, ordinal)
      }
      14 -> {
        val error = (input as? CoroutineState.Error) ?: return
        val fragment = fragment as EpisodesPurchaseView
        val parameter = fragment.analytics.errorMessage.value ?: return

        when (error.cause) {
          is HttpError.Unauthorized -> {
            /*nop*/
          }
          is ComicEpisodesPurchaseError.NotFound -> {
            // A null referer is treated as Viewer. This when has no else branch and is used as an
            // expression, so it must cover every ComicReferer value; adding one means listing it
            // here, or the code will not compile.
            val resId = when (parameter.referer ?: ComicReferer.Viewer) {
              ComicReferer.SelectedDownloadItem, ComicReferer.SelectedItem, ComicReferer.Episodes, ComicReferer.Viewer,
              ComicReferer.GenreDetail, ComicReferer.Home, ComicReferer.Search, ComicReferer.Push, ComicReferer.Recommendation,
              ComicReferer.Purchase, ComicReferer.LibraryPurchase, ComicReferer.Default, ComicReferer.Free,
              ComicReferer.Inventory, ComicReferer.ShortLink, ComicReferer.Today -> R.string.purchase_not_found
              ComicReferer.Collections -> R.string.collection_not_found
            }
            fragment.showMessage(resId)
          }
          else -> fragment.showErrorToast()
        }
        // Called for every cause, Unauthorized included, even though that case shows no message.
        fragment.onPurchaseFailed(parameter, error.cause)
      }
      15 -> {
        val balance = (input as? UserBalance) ?: return
        val fragment = fragment as EpisodesPurchaseView
        val parameter = fragment.analytics.errorMessage.value ?: return
        // The same lack rule as mode 5, except the error is read from analytics.purchaseResult.
        // For example, with a required 50 and a total of 20 coins, showErrorCode receives 30.
        val lack = when {
          balance.coin > -1 ->
            fragment.analytics.purchaseResult.value?.cause
                .takeIf { it is ComicEpisodesPurchaseError.PaymentRequired }
                ?.let {
                  val totalCoin = with(balance) { coin + bonusCoin }
                  (it as ComicEpisodesPurchaseError.PaymentRequired).coin?.toInt()?.minus(totalCoin)
                }
                ?.takeIf { it > -1 }
          else -> null
        }

        fragment.showErrorCode(parameter, lack)
      }
      16 -> {
        val error = (input as? CoroutineState.Error) ?: return
        val fragment = fragment as EpisodesPurchaseView
        val parameter = fragment.analytics.errorMessage.value ?: return
        // userBalance is preferred and purchaseStatus is the fallback; if both are null the branch
        // ends before any message is shown.
        val purchase = fragment.analytics.userBalance.value ?: fragment.analytics.purchaseStatus.value ?: return

        when (val cause = error.cause) {
          is ComicEpisodesPurchaseError.Fail -> fragment.showErrorToast()
          is ComicEpisodesPurchaseError.BadRequest -> fragment.showErrorToast()
          is ComicEpisodesPurchaseError.Forbidden -> fragment.showMessage(R.string.comics_forbidden)
          is ComicEpisodesPurchaseError.NotFound -> fragment.showMessage(R.string.episode_not_found)
          is ComicEpisodesPurchaseError.Conflict -> {
            // From the Episodes referer, a Conflict resets the state and reloads the list. Any
            // other referer shows a message and starts the purchase again, and onPurchaseFailed
            // still follows.
            when (parameter.referer) {
              ComicReferer.Episodes -> {
                fragment.resetState()
                fragment.refreshEpisodes()
              }
              else -> {
                fragment.showMessage(R.string.download_failed)
                fragment.onPurchaseStarted(parameter, purchase)
              }
            }
          }
          is ComicEpisodesPurchaseError.PaymentRequired -> fragment.analytics.loadComic()
          is ComicEpisodesPurchaseError.Gone -> {
            val resId = when (cause.episode) {
              true -> R.string.episode_gone
              false -> R.string.comics_gone
            }
            fragment.showMessage(resId)
          }
          else -> fragment.showErrorToast()
        }

        // Runs after every cause, including the Conflict retry above.
        fragment.onPurchaseFailed(parameter, error.cause)
      }
      17 -> {
        val checked = input as? Boolean ?: return
        val fragment = fragment as EpisodesPurchaseView
        val parameter = fragment.analytics.errorMessage.value ?: return
        fragment.setPurchaseChecked(parameter, checked)
      }
      18 -> {
        val success = input as? Boolean
        val fragment = fragment as EpisodesPurchaseView
        val parameter = fragment.analytics.errorMessage.value ?: return
        // Unlike mode 16, there is no fallback to purchaseStatus, so a null userBalance skips
        // onPurchaseStarted.
        val purchase = fragment.analytics.userBalance.value ?: return
        if (success == true) {
          fragment.onPurchaseStarted(parameter, purchase)
        }
      }
      else -> {
        // Input must be a Boolean: any other non-null type throws ClassCastException here, before
        // the parameter checks. A null passes this cast, but it throws NullPointerException at the
        // !! below once both state values are present.
        val success = input as Boolean?

        val fragment = fragment as EpisodesPurchaseView
        val parameter = fragment.analytics.errorMessage.value ?: return
        val purchase = fragment.analytics.purchaseStatus.value ?: return

        if (success!!) {
          fragment.onPurchaseSuccess(parameter, purchase)
        }
      }
    }
  }

}
