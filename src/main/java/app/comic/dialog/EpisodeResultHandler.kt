/*
 * Reacts to values that observers deliver. For kind 0, a CoroutineState.Error and the view model's
 * current ComicEpisodePermissionParameter choose a dialog, snackbar, back navigation, permission
 * check or timer action. The choice depends on the error type, the referer code and whether the
 * episode is purchased, and the failure is then reported through onDownloadFailed. For other
 * kinds, a ReplyCommentModel is written into the CommentViewModel's state and the other result
 * flags are reset.
 */
package app.comic.dialog


import com.lorvarix.comics.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.comic.episodes.ComicRefererSwitchMap
import app.comic.permission.ComicEpisodePermissionParameter
import app.comment2.ReplyCommentModel
import app.main.ActionRunnable
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.ui.main.MainActivity
import comment.reply.CommentViewModel
import kotlinx.coroutines.flow.update

/**
 * kind picks the branch and fixes what owner must be: 0 a ViewerCallbacks fragment, any other
 * value a CommentViewModel (kind 1 is in EpisodeResultHandlerOtherVersion). A mismatch fails with ClassCastException on
 * the first invoke.
 */
class EpisodeResultHandler : Function1<Any?, Any?> {
  val kind: Int
  val owner: Any
  val forward: Boolean

  /**
   * Casts the viewer to Fragment, which throws if the ViewerCallbacks is not a Fragment; invoke
   * casts it back.
   */
  constructor(viewer: ViewerCallbacks, forward: Boolean) {
    this.kind = 0
    this.owner = viewer as Fragment
    this.forward = forward
  }

  constructor(kind: Int, owner: Any, forward: Boolean) {
    this.kind = kind
    this.owner = owner
    this.forward = forward
  }

  override fun invoke(data: Any?): Any? {
    when (kind) {
      0 -> {
        // Null data means no error and ends here. A value of another type throws
        // ClassCastException.
        val t = data as CoroutineState.Error? ?: return Unit
        val vc = owner as Fragment as ViewerCallbacks
        val vm = vc.downloadInfo
        // Without a held parameter nothing runs, not even onDownloadFailed.
        val param = vm.coinBalanceState.value as ComicEpisodePermissionParameter? ?: return Unit
        val p = param.permission
        val ref = param.referer
        var code: Int
  
        // The error types handled differ with whether a permission is present. Types not matched
        // in either branch fall to a retry message.
        if (p != null) {
          when (val cause = t.cause) {
            is ComicEpisodePermissionError.BadRequest -> {
              // -1 when there is no referer
              code = if (ref == null) -1 else ComicRefererSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer`[ref.ordinal]
                
                // A null episode counts as not purchased.
                val purchased = p.episode?.purchased == true
                
              // A purchased episode is always removed. Otherwise, with no referer a generic dialog
              // is shown, and with a referer a snackbar shows a message chosen by cause.episode.
              when (code) {
                -1 -> {
                  if (purchased) {
                    vc.onDownloadRemoved(param)
                  } else {
                    EpisodeViewHelper.showDismissibleDialog(vc, R.string.bad_request_error)
                  }
                }
                else -> {
                  if (purchased) {
                    vc.onDownloadRemoved(param)
                  } else {
                    val msg = if (cause.episode) R.string.bad_request_error else R.string.bad_request_error_login
                    EpisodeViewHelper.showSnackbar(vc, msg)
                  }
                }
              }
            }
            is ComicEpisodePermissionError.Gone -> {
              code = if (ref == null) -1 else ComicRefererSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer`[ref.ordinal]
              
              val purchased = p.episode?.purchased == true
              
              // The message is the same in both cases. Only the dialog kind differs: the
              // dismissible one notifies vc when it closes.
              when (code) {
                -1 -> {
                  if (purchased) {
                    vc.onDownloadRemoved(param)
                  } else {
                    val msg = if (cause.episode) R.string.error_episode_deleted else R.string.error_episode_removed
                    EpisodeViewHelper.showDismissibleDialog(vc, msg)
                  }
                }
                else -> {
                  if (purchased) {
                    vc.onDownloadRemoved(param)
                  } else {
                    val msg = if (cause.episode) R.string.error_episode_deleted else R.string.error_episode_removed
                    EpisodeViewHelper.showErrorDialog(vc, msg)
                  }
                }
              }
            }
            is ComicEpisodePermissionError.PaymentRequired -> {
              // Calls vc.setVisible(false). In BaseEpisodeFragment this reloads with forward
              // false, which clears the download when the parameter lacks the pass.
              EpisodeViewHelper.toggleRefresh(vc)
            }
            is ComicEpisodePermissionError.Locked -> {
              code = if (ref == null) -1 else ComicRefererSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer`[ref.ordinal]
                
              // With no referer, back is pressed only if appContext is a FragmentActivity. Code 2
              // does nothing, and any other code re-checks permission.
              if (code == -1) {
                val activity = vc.appContext as? FragmentActivity
                activity?.onBackPressedDispatcher?.onBackPressed()
              } else if (code != 2) {
                vc.downloadInfo.checkPermission()
              }
            }
            is ComicEpisodePermissionError.TooEarly -> {
              // Uses this handler's forward flag. BaseEpisodeFragment passes false, so there the
              // free timer starts.
              if (forward) {
                vc.onDownloadRemoved(param)
              } else {
                vc.downloadInfo.startFreeTimer()
              }
            }
            else -> {
              code = if (ref == null) -1 else ComicRefererSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer`[ref.ordinal]
              if (code == -1) {
                EpisodeViewHelper.showDismissibleDialog(vc, R.string.message_retry)
              } else {
                EpisodeViewHelper.showErrorDialog(vc, R.string.message_retry)
              }
            }
          }
        } else {
          // Forbidden and Unauthorized show nothing, but they still reach onDownloadFailed below.
          when (t.cause) {
            is ComicEpisodePermissionError.Forbidden -> Unit
            is ComicEpisodePermissionError.Unauthorized -> Unit
            is ComicEpisodePermissionError.NotAcceptable -> {
              EpisodeViewHelper.showDismissibleDialog(vc, R.string.message_retry)
            }
           else -> {
              code = if (ref == null) -1 else ComicRefererSwitchMap.`$SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer`[ref.ordinal]
              if (code == -1) {
                EpisodeViewHelper.showDismissibleDialog(vc, R.string.message_retry)
              } else {
                EpisodeViewHelper.showErrorDialog(vc, R.string.message_retry)
              }
            }
          }
        }
        
        // Every path that passed the parameter check ends here with the raw cause.
        vc.onDownloadFailed(param, t.cause)
        return Unit
      }
      else -> {
        // Data must be a non-null ReplyCommentModel, and any other value throws.
        val t = data as ReplyCommentModel
        val state = (owner as CommentViewModel).state
        val comment = t.comment
        // The cast is unchecked, so the element types are not verified here.
        val replies = t.replies as List<app.comment2.Comment>
        
        // MutableStateFlow.update retries until its copy wins, so concurrent writers do not lose
        // changes. forward becomes isSubmitSuccess, and every other success flag is cleared.
        state.update {
          it.copy(isLoading = false,
            errorState = null,
            isSubmitSuccess = forward,
            isReportSuccess = false,
            isBlockSuccess = false,
            isUnBlockSuccess = false,
            isCommentDeleteSuccess = false,
            isReplyDeleteSuccess = false,
            reasons = emptyList(),
            comment = comment,
            replyComments = replies
          )
        }
        return Unit
      }
    }
  }
}
