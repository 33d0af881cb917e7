/*
 * Adapts a KafkaLogApi to XApiService by forwarding each call with the same arguments and
 * continuation. When the delegate finishes without suspending, its result is dropped and Unit is
 * returned, so callers receive either Unit or the suspension marker.
 */
package app.xapi2;

import com.lorvarix.api.xapi.model.XApiRequest;

public final class XApiRequestDelegate implements XApiService {
    public final KafkaLogApi delegate;

    public XApiRequestDelegate(KafkaLogApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object sendRequest(String str, String str2, String str3, XApiRequest xApiRequest, kotlin.coroutines.Continuation frame) {
        Object coreSendXApiRequest = delegate.sendRequest(str, str2, str3, xApiRequest, frame);
        // The suspension marker must pass through unchanged; replacing it with Unit would make the
        // caller continue before the request finishes.
        return coreSendXApiRequest == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? coreSendXApiRequest : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object postRequest(String str, String str2, String str3, XApiRequest xApiRequest, kotlin.coroutines.Continuation frame) {
        Object corePostXApiRequest = delegate.postRequest(str, str2, str3, xApiRequest, frame);
        return corePostXApiRequest == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? corePostXApiRequest : kotlin.Unit.INSTANCE;
    }
}
