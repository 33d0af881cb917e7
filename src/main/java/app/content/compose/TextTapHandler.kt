package app.content.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

internal class TextTapHandler(
    private val text: AnnotatedString,
    private val links: List<Any>,
    private val onLinkClick: (Any) -> Unit,
    private val pressState: MutableState<TextLayoutResult?>
) : suspend (PointerInputScope) -> Unit {
    /**
     * One StampTapAction is built per pointer-input session. detectTapGestures keeps sending
     * every tap to it until the modifier is removed.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = StampTapAction(
                text,
                links,
                onLinkClick,
                pressState
            )
        )
    }
}
