/*
 * Click handler that launches the real click work in a coroutine and refuses repeat clicks while a
 * shared flag is set.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LaunchOnClick implements NoArgFunction {
    /**
     * Shared with ClickDelayCoroutine. While it holds true every further click is dropped, so it
     * must be set back to false before clicks work again.
     */
    public final MutableState clickLocked;
    public final CoroutineScope scope;
    public final NoArgFunction onClick;
    public final boolean enabled;

    public LaunchOnClick(boolean z, CoroutineScope coroutineScope, MutableState mutableState, NoArgFunction noArgFunction) {
        this.enabled = z;
        this.clickLocked = mutableState;
        this.scope = coroutineScope;
        this.onClick = noArgFunction;
    }

    @Override
    public final Object invoke() {
        // A disabled handler does nothing and leaves the flag untouched.
        if (this.enabled) {
            MutableState mutableState = this.clickLocked;
            // ignore clicks while a previous one is still being handled
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(Boolean.TRUE);
                // The flag is set before the launch, so a second click that arrives before the
                // coroutine starts is already refused.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClickDelayCoroutine(this.onClick, mutableState, null));
            }
        }
        return Unit.INSTANCE;
    }
}
