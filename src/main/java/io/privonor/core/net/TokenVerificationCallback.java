/*
 * Finishes a request once the protection library has tried to fetch a request token. On success
 * the token goes into the Privonor-RequestToken header; on error the request goes out without it.
 * Either way it is sent once through the holder's sender with the holder's callback, and a send
 * failure is rethrown as a NetworkException with code 807.
 */
package io.privonor.core.net;

import io.privonor.protection.PrivonorProtectionLibrary;

public final class TokenVerificationCallback implements PrivonorProtectionLibrary.RequestVerificationCallback {
    public final HttpRequest request;
    public final RequestHolder holder;

    public TokenVerificationCallback(HttpRequest request, RequestHolder holder) {
        this.request = request;
        this.holder = holder;
    }

    @Override
    public final void onError(Exception e) {
        LoggerHolder.LOGGER.getValue().trace("Unable to add token to header")
                .withData("message", e.getMessage())
                .withError(e)
                .withTag(CampaignLoader.LOG_TAG)
                .log();
        try {
            // A token failure does not cancel the request; it is sent as it stands.
            holder.sender.send(request, true, holder.callback);
        } catch (Exception ex) {
            throw new NetworkException(807, "response == null", ex);
        }
    }

    @Override
    public final void onSuccess(String token) {
        LoggerHolder.LOGGER.getValue().trace("Add token to header")
                .withTag(CampaignLoader.LOG_TAG)
                .log();
        // put replaces any token header left from an earlier send of the same request object.
        request.headers.put("Privonor-RequestToken", token);
        try {
            holder.sender.send(request, true, holder.callback);
        } catch (Exception e) {
            throw new NetworkException(807, "response == null", e);
        }
    }
}
