package stamping

import comment.post.StampPosition

/**
 * A viewer's contents fragment that can report where the reader is, as a comment stamp position,
 * and move back to such a position.
 */
interface StampPositionProvider {
    fun currentStampPosition(): StampPosition?

    fun moveToStampPosition(stampPosition: StampPosition)
}
