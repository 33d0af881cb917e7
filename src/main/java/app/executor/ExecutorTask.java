/*
 * Adapts a Function0 to Callable: call hands the task to JoExecutorScope.d when kind is 0 and to
 * JoExecutorScope.e for any other kind, returning that call's result.
 */
package app.executor;

import io.privonor.executor.JoExecutorScope;

import java.util.concurrent.Callable;

public final class ExecutorTask implements Callable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 task;

    public ExecutorTask(kotlin.jvm.functions.Function0 task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return JoExecutorScope.d(this.task);
            default:
                return JoExecutorScope.e(this.task);
        }
    }
}
