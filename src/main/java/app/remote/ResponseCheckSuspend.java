/*
 * Suspend block that checks a BaseResponse within a coroutine chain. create binds the response to
 * a new instance, and invoke calls create and then runs invokeSuspend directly, so the check
 * finishes in one step and never returns COROUTINE_SUSPENDED. Because a failed check throws, the
 * caller needs no separate status test.
 */
package app.remote;

import kotlin.ResultKt;
import app.coroutine.TwoArgFunction;

import com.lorvarix.core.error.LorvarixRemoteError;
import com.lorvarix.library.data.remote.response.BaseResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


/**
 * Checks a BaseResponse. It returns Unit when the response reports success for its own code.
 * Otherwise it throws LorvarixRemoteError with that code and description, so a failed check ends the
 * suspending caller.
 */
public final class ResponseCheckSuspend extends SuspendLambda implements TwoArgFunction {
    public Object response;

    public ResponseCheckSuspend(int i, Continuation continuationCallback) {
        super(i, continuationCallback);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // Each call gets its own instance holding its own response, so checks running at the same
        // time do not overwrite each other's field.
        ResponseCheckSuspend responseCheckSuspend = new ResponseCheckSuspend(2, continuationCallback);
        responseCheckSuspend.response = obj;
        return responseCheckSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseCheckSuspend) create((BaseResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown before the response is read.
        ResultKt.throwOnFailure(obj);
        BaseResponse baseResponse = (BaseResponse) this.response;
        // The response is asked whether its own code means success, so the rule for which codes
        // pass lives in BaseResponse.
        if (baseResponse.isSuccess(baseResponse.getCode())) {
            return Unit.INSTANCE;
        }
        throw new LorvarixRemoteError(baseResponse.getCode(), baseResponse.getDescription());
    }
}
