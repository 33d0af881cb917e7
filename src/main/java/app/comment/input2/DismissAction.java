/*
 * Function0 callback that closes a CommentInputSheet: invoke hides the keyboard, dismisses the
 * sheet and returns Unit. The variant only picks a switch branch, and both branches run the same
 * two steps on the same sheet.
 */
package app.comment.input2;

import kotlin.Unit;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final CommentInputSheet sheet;

    public DismissAction(CommentInputSheet commentInputSheet, int i) {
        this.variant = i;
        this.sheet = commentInputSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CommentInputSheet commentInputSheet = this.sheet;
                commentInputSheet.hideKeyboard();
                commentInputSheet.dismiss();
                return Unit.INSTANCE;
            default:
                CommentInputSheet commentInputSheet2 = this.sheet;
                commentInputSheet2.hideKeyboard();
                commentInputSheet2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
