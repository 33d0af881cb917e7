/*
 * Turns the comment sheet's typed text into an OnSendClicked action for its view model, after
 * logging a comment_interaction analytics event. Reading position, spoiler state and comic or
 * episode identifiers come from the fragment's arguments and binding. The device id comes from the
 * button's context, and topic and language settings come from the sheet's listeners.
 */
package app.comment.input2

import app.artist3.getDeviceUuid
import app.comment.input.OnSendClicked
import android.widget.Button
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

suspend fun sendComment(fragment: CommentInputSheet, sendButton: Button) {
    // If the binding, views, edit text or its text is null, nothing is logged or sent.
    fragment.binding?.views?.editText?.text?.let { editText ->
        Firebase.analytics.logEvent("comment_interaction") {
            param("event_action", "write_comment")
            param("event_from", "viewer")
        }
        // inputListener and sendCallback must be set by now, or the !! reads throw
        // NullPointerException.
        fragment.commentViewModel.handleAction(OnSendClicked(
            displayText = editText.toString(),
            enterIndex = fragment.arguments?.getInt(ReaderArgKey.PositionIndex.value),
            enterRatio = fragment.arguments?.getFloat(ReaderArgKey.PositionRatio.value),
            isSpoilerOn = fragment.binding?.views?.formatLayout?.isSelected == true,
            comicId = fragment.arguments?.getString(ReaderArgKey.ComicId.value),
            episodeId = fragment.arguments?.getString(ReaderArgKey.EpisodeId.value),
            comicAlias = fragment.arguments?.getString(ReaderArgKey.ComicAlias.value),
            episodeAlias = fragment.arguments?.getString(ReaderArgKey.EpisodeAlias.value),
            uuid = sendButton.context.getDeviceUuid(),
            topic = fragment.inputListener!!.baseUrl,
            lang = fragment.sendCallback!!.language2.uppercase(),
            countryCode = fragment.sendCallback!!.locale.country,
            locale = fragment.sendCallback!!.country2.lowercase(),
        ))
    }
}
