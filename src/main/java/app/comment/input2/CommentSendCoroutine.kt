package app.comment.input2

import app.artist3.getDeviceUuid
import app.comment.input.OnSendClicked
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

suspend fun sendComment(fragment: CommentInputSheet, sendButton: MaterialButton) {
    // If the binding or text is missing, nothing is sent and no analytics event is logged.
    fragment.binding?.views?.editText?.text?.let { editText ->
        Firebase.analytics.logEvent("comment_interaction") {
            param("event_action", "write_comment")
            param("event_from", "viewer")
        }
        // Ids are null when arguments are absent; a missing position key gives 0, not null.
        // Language is uppercased and languageLocale lowercased. The analytics event above is
        // logged before sending, whatever the outcome.
        fragment.commentViewModel.handleAction(OnSendClicked(
            content = editText.toString(),
            position = fragment.arguments?.getInt(ReaderArgKey.PositionIndex.value),
            positionRatio = fragment.arguments?.getFloat(ReaderArgKey.PositionRatio.value),
            isSpoiler = fragment.binding?.views?.spoilerToggle?.isSelected == true,
            aliasOrId = fragment.arguments?.getString(ReaderArgKey.ComicId.value),
            episodeAliasOrId = fragment.arguments?.getString(ReaderArgKey.EpisodeId.value),
            comicAlias = fragment.arguments?.getString(ReaderArgKey.ComicAlias.value),
            episodeAlias = fragment.arguments?.getString(ReaderArgKey.EpisodeAlias.value),
            deviceId = sendButton.context.getDeviceUuid(),
            server = fragment.server.baseUrl(),
            language = fragment.locale.language2.uppercase(),
            country = fragment.locale.currentLocale.country,
            languageLocale = fragment.locale.country2.lowercase(),
        ))
    }
}
