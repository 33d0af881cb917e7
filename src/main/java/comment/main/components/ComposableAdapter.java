/*
 * One deferred-call object for five composables, chosen by kind: 0 is CommentInputBar, 1
 * SortOptionsBar, 2 ReplyCommentScreen, 3 ConsentEventContentBody, and any other value
 * ExpandableAutoScrollFab. The four Object slots, first to fourth, carry kind-specific arguments
 * and are cast back in invoke. A slot holding the wrong type therefore throws ClassCastException
 * only when the composable runs. Each branch computes its flags from changed | 1 and passes the
 * Composer given to invoke.
 */
package comment.main.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import app.comment2.ContentScope;
import app.comment2.SortType;
import app.consent.state.ContentState;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import autoscroll.AutoScrollSpeed;
import comment.reply.CommentViewModel;
import comment.reply.ReplyCommentScreenKt;
import consent.event2.ConsentEventContentBodyKt;
import viewer.ExpandableAutoScrollFabKt;

import kotlin.jvm.functions.Function1;

public final class ComposableAdapter implements TwoArgFunction {
    /**
     * Selects the branch in invoke; the dedicated constructors fix it at 0, 3 or 4, and only the
     * general constructor can set 1 or 2.
     */
    public final int kind;
    /**
     * Untyped slot holding the text, SortType, reply String, ContentState or AutoScrollSpeed,
     * depending on kind.
     */
    public final Object first;
    /**
     * Holds the Modifier for kinds 0, 3 and 4, the ContentScope for kind 1, and a second String
     * for kind 2.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final int changed;

    /**
     * General constructor; its parameter order is first, second, enabled, third, fourth, changed,
     * kind. Callers for kinds 1 and 2 must fill the slots the way invoke casts them.
     */
    public ComposableAdapter(Object first, Object second, boolean enabled, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number number = (Number) changedArg;
        switch (this.kind) {
            case 0: {
                number.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommentInputBarKt.CommentInputBar((String) this.first, this.enabled, (Modifier) this.second, (kotlin.jvm.functions.Function2) this.third, (Function1) this.fourth, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                number.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NoArgFunction onFirst = (NoArgFunction) this.third;
                NoArgFunction onSecond = (NoArgFunction) this.fourth;
                // Kind 1: first holds a SortType, second a ContentScope, and third and fourth
                // are the two callbacks in that order.
                SortOptionsBarKt.SortOptionsBar((SortType) this.first, (ContentScope) this.second, this.enabled, (kotlin.jvm.functions.Function0) onFirst, (kotlin.jvm.functions.Function0) onSecond, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                number.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 2 passes a trailing 0 after the recomputed flags.
                ReplyCommentScreenKt.ReplyCommentScreen((String) this.first, (String) this.second, this.enabled, (NavHostController) this.third, (CommentViewModel) this.fourth, composer, iUpdateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                number.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NoArgFunction onSecond = (NoArgFunction) this.fourth;
                // The Modifier comes from second but is passed after the two callbacks taken from
                // third and fourth.
                ConsentEventContentBodyKt.ConsentEventContentBody((ContentState) this.first, this.enabled, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) onSecond, (Modifier) this.second, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached by kind 4 and by any other unexpected kind, which then casts the slots as
            // for the auto-scroll fab.
            default: {
                number.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NoArgFunction onAction = (NoArgFunction) this.third;
                // Here fourth is a Function1 and third a NoArgFunction, and they are passed fourth
                // before third.
                ExpandableAutoScrollFabKt.ExpandableAutoScrollFab(this.enabled, (AutoScrollSpeed) this.first, (Function1) this.fourth, (kotlin.jvm.functions.Function0) onAction, (Modifier) this.second, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0: text goes to first, modifier to second, the content lambda to third and the callback
     * to fourth.
     */
    public ComposableAdapter(String text, boolean enabled, Modifier modifier, TwoArgFunction content, Function1 callback, int changed) {
        this.kind = 0;
        this.first = text;
        this.enabled = enabled;
        this.second = modifier;
        this.third = content;
        this.fourth = callback;
        this.changed = changed;
    }

    public ComposableAdapter(ContentState contentState, boolean enabled, NoArgFunction firstAction, NoArgFunction secondAction, Modifier modifier, int changed) {
        this.kind = 3;
        this.first = contentState;
        this.enabled = enabled;
        this.third = firstAction;
        this.fourth = secondAction;
        this.second = modifier;
        this.changed = changed;
    }

    /**
     * Kind 4: speed goes to first, modifier to second, action to third and callback to fourth.
     */
    public ComposableAdapter(boolean enabled, AutoScrollSpeed autoScrollSpeed, Function1 callback, NoArgFunction action, Modifier modifier, int changed) {
        this.kind = 4;
        this.enabled = enabled;
        this.first = autoScrollSpeed;
        this.fourth = callback;
        this.third = action;
        this.second = modifier;
        this.changed = changed;
    }
}
