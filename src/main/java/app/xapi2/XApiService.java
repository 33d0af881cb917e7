/*
 * Suspend-style request API with post and send variants that take three strings and an
 * XApiRequest, plus an explicit trailing Continuation.
 */
package app.xapi2;

import com.lorvarix.api.xapi.model.XApiRequest;

public interface XApiService {
    Object postRequest(String str, String str2, String str3, XApiRequest xApiRequest, kotlin.coroutines.Continuation continuation);

    Object sendRequest(String str, String str2, String str3, XApiRequest xApiRequest, kotlin.coroutines.Continuation continuation);
}
