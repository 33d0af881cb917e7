/*
 * Composable content lambda that is invoked with a Composer and an Integer and draws one of two
 * screens. Kinds 0 and 1 draw MyCommentItem from a comment, text, number and three Function1
 * callbacks. Kind 2 is set only by the second constructor and draws DownloadedEpisodeListScreen
 * from a number, text, subtitle, a back callback, an action callback and a view model. Both shapes
 * share the same fields, so subject, firstCallback, secondCallback and target hold different types
 * for each kind and are cast back in invoke.
 */
package comment;

import app.comment2.Comment;
import app.coroutine.NoArgFunction;
import app.coroutine.ThreeArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import offline.episodelist.DownloadedEpisodeListScreenKt;
import offline.episodelist.DownloadedEpisodeListViewModel;

public final class ComposeDialogContent implements TwoArgFunction {

    public final int kind;
    public final long number;
    public final String text;
    /**
     * Holds a Comment for kinds 0 and 1 and a String subtitle for kind 2.
     */
    public final Object subject;
    public final Function firstCallback;
    public final Function secondCallback;
    /**
     * Holds the third Function1 callback for the comment kinds and the view model for kind 2.
     */
    public final Object target;
    public final int changedFlags;

    /**
     * The kind is stored as passed; any value other than 0 or 1 sends invoke to the episode list
     * branch, where casting the Comment to String throws ClassCastException.
     */
    public ComposeDialogContent(Comment comment, String text, long number, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int changedFlags, int kind)
    {
        this.kind = kind;
        this.subject = comment;
        this.text = text;
        this.number = number;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.target = thirdCallback;
        this.changedFlags = changedFlags;
    }


    /**
     * Sets the kind to 2, so invoke draws the downloaded episode list.
     */
    public ComposeDialogContent(long number, String text, String subtitle, NoArgFunction onBack, ThreeArgFunction onAction, DownloadedEpisodeListViewModel viewModel, int changedFlags) {
        this.kind = 2;
        this.number = number;
        this.text = text;
        this.subject = subtitle;
        this.firstCallback = onBack;
        this.secondCallback = onAction;
        this.target = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer it = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming Integer is unboxed and then ignored, so a null there throws. The
                // flags captured at construction, with bit 0 set, go through updateChangedFlags
                // instead.
                MyCommentItemKt.MyCommentItem((Comment) this.subject, this.text, this.number, (Function1) this.firstCallback, (Function1) this.secondCallback, (Function1) this.target, it, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This call is identical to the one for kind 0.
                MyCommentItemKt.MyCommentItem((Comment) this.subject, this.text, this.number, (Function1) this.firstCallback, (Function1) this.secondCallback, (Function1) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The Integer is touched only through getClass, which throws on null; a trailing 0
                // goes in as the screen's last argument.
                DownloadedEpisodeListScreenKt.DownloadedEpisodeListScreen(this.number, this.text, (String) this.subject, (kotlin.jvm.functions.Function0) this.firstCallback, (kotlin.jvm.functions.Function3) this.secondCallback, (DownloadedEpisodeListViewModel) this.target, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
        }
    }

}
