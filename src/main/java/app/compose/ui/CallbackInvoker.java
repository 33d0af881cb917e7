/*
 * Adapts a captured no-argument action into a Function0 whose every branch returns Unit, with an
 * integer case index choosing how the action is called. Cases 0, 1 and 12 accept a null action and
 * then do nothing. Cases 2 to 4, 7 to 11 and 13 to 25 call the action directly. Any index without
 * a case returns Unit without touching the action.
 */
package app.compose.ui;

import kotlin.Unit;

// Shared by several call sites; the case index picks the behaviour.
public final class CallbackInvoker implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction and read on every invoke to pick the branch.
     */
    public final int caseIndex;
    /**
     * May be null only when caseIndex is 0, 1 or 12; every other listed case dereferences it.
     */
    public final kotlin.jvm.functions.Function0 action;

    public CallbackInvoker(kotlin.jvm.functions.Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Unit is the result of every branch, including indices with no matching case.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                kotlin.jvm.functions.Function0 noArgFunction = this.action;
                // The null check lets a caller pass an absent callback; case 0 is what
                // ConsentAppBarContent builds for its back button.
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                return unit;
            case 1:
                kotlin.jvm.functions.Function0 noArgFunction2 = this.action;
                if (noArgFunction2 != null) {
                    noArgFunction2.invoke();
                }
                return unit;
            case 2:
                // No null check in this case or the directly-calling cases below: a null action
                // throws NullPointerException when invoked.
                this.action.invoke();
                return unit;
            case 3:
                this.action.invoke();
                return unit;
            case 4:
                this.action.invoke();
                return unit;
            case 7:
                this.action.invoke();
                return unit;
            case 8:
                this.action.invoke();
                return unit;
            case 9:
                this.action.invoke();
                return unit;
            case 10:
                this.action.invoke();
                return unit;
            case 11:
                this.action.invoke();
                return unit;
            case 12:
                kotlin.jvm.functions.Function0 noArgFunction3 = this.action;
                if (noArgFunction3 != null) {
                    noArgFunction3.invoke();
                }
                return unit;
            case 13:
                this.action.invoke();
                return unit;
            case 14:
                this.action.invoke();
                return unit;
            case 15:
                this.action.invoke();
                return unit;
            case 16:
                this.action.invoke();
                return unit;
            case 17:
                this.action.invoke();
                return unit;
            case 18:
                this.action.invoke();
                return unit;
            case 19:
                this.action.invoke();
                return unit;
            case 20:
                this.action.invoke();
                return unit;
            case 21:
                this.action.invoke();
                return unit;
            case 22:
                this.action.invoke();
                return unit;
            case 23:
                this.action.invoke();
                return unit;
            case 24:
                this.action.invoke();
                return unit;
            case 25:
                this.action.invoke();
                return unit;
        }
        // Cases 26 and 27 (LdsError's download-content click) are app.ui.dialogs.DownloadContentInvoker.
        // Cases 5, 6 and the default went to CallbackInvokerLibraryRepeats (Braze internals): no caller builds them.
        return unit;
    }
}
