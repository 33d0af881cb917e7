package app.remote;

import app.coroutine.TwoArgFunction;

import com.lorvarix.core.error.LorvarixRemoteError;
import com.lorvarix.library.data.remote.response.BaseResponse;

import app.unit.UnitValue;

import app.continuation.ContinuationCallback;

import app.coroutine3.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util7.MiscUtilsKt;

/**
 * Checks a BaseResponse. It returns Unit when the response reports success for its own code.
 * Otherwise it throws LorvarixRemoteError with that code and description, so a failed check ends the
 * suspending caller.
 */
public final class ResponseCheckSuspend extends SuspendLambda implements TwoArgFunction {
    public Object response;

    public ResponseCheckSuspend(int i, ContinuationCallback continuationCallback) {
        super(i, continuationCallback);
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        // A fresh instance per call holds only the response. The 2 matches the two arguments
        // invoke takes.
        ResponseCheckSuspend responseCheckSuspend = new ResponseCheckSuspend(2, continuationCallback);
        responseCheckSuspend.response = obj;
        return responseCheckSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseCheckSuspend) create((BaseResponse) obj, (ContinuationCallback) obj2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        BaseResponse baseResponse = (BaseResponse) this.response;
        if (baseResponse.isSuccess(baseResponse.getCode())) {
            return UnitValue.instance;
        }
        throw new LorvarixRemoteError(baseResponse.getCode(), baseResponse.getDescription());
    }
}
