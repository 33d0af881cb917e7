/*
 * Click handler wrapper that drops repeat clicks arriving within 300 ms. It shares the last
 * accepted time through a Compose MutableLongState.
 */
package app.compose2;

import android.os.SystemClock;

import androidx.compose.runtime.MutableLongState;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class ThrottledClickAction implements NoArgFunction {
    /**
     * Selects a branch in invoke, but both branches run the same check, so its value does not
     * change behaviour.
     */
    public final int kind;
    public final MutableLongState lastClickTime;
    public final NoArgFunction action;

    public ThrottledClickAction(MutableLongState lastClick, NoArgFunction action, int genotype) {
        this.kind = genotype;
        this.lastClickTime = lastClick;
        this.action = action;
    }

    // Runs the action only if at least 300 ms passed since the last accepted click.
    @Override
    public final Object invoke() {
        long now;
        int genotype = this.kind;
        MutableLongState lastClickTime = this.lastClickTime;
        NoArgFunction action = this.action;

        if (genotype != 0) {
            // Uptime is monotonic, so wall-clock changes cannot move the window. With a last time
            // of 1000, a click at 1250 is dropped, and one at 1300 runs and becomes the new
            // baseline.
            now = SystemClock.uptimeMillis();

            if (now - lastClickTime.getLongValue() >= 300L) {
                lastClickTime.setLongValue(now);
                action.invoke();
            }

            return Unit.INSTANCE;
        } else {
            now = SystemClock.uptimeMillis();

            if (now - lastClickTime.getLongValue() >= 300L) {
                lastClickTime.setLongValue(now);
                action.invoke();
            }

            return Unit.INSTANCE;
        }
    }
}
