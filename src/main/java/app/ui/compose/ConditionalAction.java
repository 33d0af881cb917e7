/*
 * Wraps an action so that it runs only when a fixed condition matches. Variant 0 runs it when the
 * condition is false; variant 1 and any other variant run it when the condition is true. Each call
 * returns Unit.
 */
package app.ui.compose;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class ConditionalAction implements NoArgFunction {
    public final int variant;
    public final NoArgFunction action;
    public final boolean condition;

    /**
     * Arguments arrive as variant, action, condition, which is not the order the fields are
     * declared in.
     */
    public ConditionalAction(int i, NoArgFunction noArgFunction, boolean z) {
        this.variant = i;
        this.condition = z;
        this.action = noArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
