/*
 * Holds one cleanup step, chosen by kind, that runs when the handle is disposed. Kind 0 removes a
 * queued Runnable from a ClickListener's handler. Any other kind passes a String and a Function1
 * to MulticastFileObserver.Companion.a.
 */
package app.coroutines;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableAction implements DisposableHandle {
    /**
     * Decides how target and argument are cast in dispose; values that don't fit the kind fail
     * there with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposableAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ClickListener clickListener = (ClickListener) this.target;
                clickListener.handler.removeCallbacks((Runnable) this.argument);
                break;
            default:
                String str = (String) this.target;
                Function1 function1 = (Function1) this.argument;
                MulticastFileObserver.Companion.a(str, function1);
                break;
        }
    }
}
