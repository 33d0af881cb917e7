/*
 * Deferred call that forwards its stored position and step to one of three StepData static
 * methods, chosen by kind: 0 calls f, 1 calls b, and any other value, negatives included, calls g.
 * The result is returned unchanged.
 */
package braze.steps;

import app.coroutine.NoArgFunction;

import com.braze.ui.actions.brazeactions.steps.StepData;

public final class StepDataAction implements NoArgFunction {

    public final int kind;
    public final int position;
    public final StepData step;

    public StepDataAction(int position, StepData stepData, int kind) {
        this.kind = kind;
        this.position = position;
        this.step = stepData;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StepData.f(this.position, this.step);
            case 1:
                return StepData.b(this.position, this.step);
            default:
                return StepData.g(this.position, this.step);
        }
    }
}
