/*
 * Deferred call to one of two composables that take a label, an enabled flag and a click callback.
 * invoke passes them along with the received Composer and flags from updateChangedFlags(changed |
 * 1).
 */
package comment.main.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import consent.event2.ConsentEventContentBodyKt;

/**
 * The constructor overload picks the target. Text-first gives kind 1, ConsentEventActionButton;
 * enabled-first gives kind 0, SubmitSection.
 */
public final class StringContentLambda implements TwoArgFunction {
    /**
     * 0 picks SubmitSection; every other value, including 1, takes the default branch.
     */
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final NoArgFunction onClick;
    public final int changed;

    /**
     * Both constructors take a String and a boolean, so swapping those two arguments silently
     * switches the target composable.
     */
    public StringContentLambda(String text, boolean enabled, NoArgFunction onClick, int changed) {
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    public StringContentLambda(boolean enabled, String text, NoArgFunction onClick, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a Number; its value is not used for the flags.
        Number number = (Number) changedArg;
        switch (this.kind) {
            case 0: {
                number.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String label = this.text;
                // SubmitSection takes the callback before enabled, unlike
                // ConsentEventActionButton.
                CommentInputBarKt.SubmitSection(label, (kotlin.jvm.functions.Function0) this.onClick, this.enabled, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                number.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String label = this.text;
                boolean isEnabled = this.enabled;
                // onClick must also be a Kotlin Function0, or this cast throws ClassCastException;
                // the same holds in the kind 0 branch.
                ConsentEventContentBodyKt.ConsentEventActionButton(label, isEnabled, (kotlin.jvm.functions.Function0) this.onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
