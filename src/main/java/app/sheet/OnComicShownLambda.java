/*
 * A two-argument suspend lambda that gives a captured Comic to a PickItemHandler. invoke creates a
 * fresh copy tied to the given continuation and runs its body right away. The body rethrows any
 * failure found in its result argument, then calls the handler and returns Unit. create ignores
 * obj and reuses the captured handler and comic.
 */
package app.sheet;

import kotlin.ResultKt;
public final class OnComicShownLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements app.coroutine.TwoArgFunction {
    public final app.sheet.PickItemHandler handler;
    public final com.lorvarix.library.data.core.comic.Comic comic;

    public OnComicShownLambda(
            final app.sheet.PickItemHandler handler,
            final com.lorvarix.library.data.core.comic.Comic comic,
            final kotlin.coroutines.Continuation continuation
    ) {
        // The arity passed up is 2, matching the two arguments that invoke takes.
        super(2, continuation);
        this.handler = handler;
        this.comic = comic;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        // Builds the copy from the captured fields and the new continuation only.
        return new OnComicShownLambda(
                this.handler,
                this.comic,
                continuation
        );
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Makes a fresh copy bound to the given continuation and runs it with Unit. A p1 that is
        // not a Unit fails the cast.
        return ((OnComicShownLambda) this.create((kotlin.Unit) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A result carrying a failure throws here, so the comic never reaches the handler.
        ResultKt.throwOnFailure(result);
        this.handler.invoke(this.comic);
        return kotlin.Unit.INSTANCE;
    }
}
