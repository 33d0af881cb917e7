/*
 * Answers a question about the current text of a ComicEpisodeCommentInputUiModel each time it is
 * invoked, with the mode fixed at construction.
 */
package app.comment.input;

import app.comment2.CommentUi;
import app.coroutine.NoArgFunction;

public final class LazyStringCheck implements NoArgFunction {
    public final int mode;
    public final ComicEpisodeCommentInputUiModel holder;

    public LazyStringCheck(ComicEpisodeCommentInputUiModel holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Mode 0 tells whether text was entered; any other mode returns its character count.
        switch (this.mode) {
            case 0:
                // The text is read afresh on every call; for example "" gives false and "hi" gives
                // true.
                return Boolean.valueOf(this.holder.getCurrentText().length() > 0);
            default:
                return Integer.valueOf(CommentUi.countCharacters(this.holder.getCurrentText()));
        }
    }
}
