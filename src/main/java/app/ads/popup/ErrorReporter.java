/*
 * Coroutine block that takes an exception and reports it to the ads logger as a caught exception
 * with no extra data. invoke builds a fresh instance through create, which stores the exception,
 * and then runs invokeSuspend once on it. invokeSuspend first rethrows a failed resumption result,
 * then reports the exception.
 */
package app.ads.popup;

import ads3.AdConstants;
import app.ads.DeviceInfoBinding;
import app.cache.evict.CrashHandler;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.query.AdsSetupKt;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorReporter extends SuspendLambda implements TwoArgFunction {

    public Object exception;

    public ErrorReporter(int arity, Continuation completion) {
        super(arity, completion);
    }


    @Override
    public final Continuation create(Object exception, Continuation completion) {
        ErrorReporter continuation = new ErrorReporter(2, completion);
        continuation.exception = exception;
        return continuation;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The first argument must be an Exception, or this cast throws ClassCastException before
        // anything is reported.
        ErrorReporter _this = (ErrorReporter) create((Exception) obj, (Continuation) obj2);

        _this.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        MiscUtilsKt.throwIfFailure(result);
        Exception exception = (Exception) this.exception;
        DeviceInfoBinding deviceInfoBinding = AdConstants.adManager;
        CrashHandler logger = AdsSetupKt.getAdsLogger();
        // When no ads logger is registered, the exception is dropped without any report.
        if (logger != null) {
            logger.reportCaughtException(exception, null);
        }
        return Unit.INSTANCE;
    }


}
