/*
 * Lazy supplier over one OkHttp request that picks its result by the id given at construction: id
 * 0 parses the request headers into a CacheControl, and any other id parses the Content-Type
 * header into a MediaType.
 */
package app.network2;

import app.coroutine.NoArgFunction;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.Request;

public final class ContentTypeSupplier implements NoArgFunction {
    public final int $$delegationId;
    public final Request request;

    public ContentTypeSupplier(Request adultAuthEntryPoint, int i) {
        this.$$delegationId = i;
        this.request = adultAuthEntryPoint;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        String str;
        switch (this.$$delegationId) {
            case 0:
                return CacheControl.parse(this.request.headers());
            default:
                Request intentData = this.request;
                String header = intentData.header("Content-Type");
                // A missing Content-Type header yields null without calling MediaType.parse.
                if (header != null) {
                    str = header;
                } else {
                    str = null;
                }
                if (str != null) {
                    return MediaType.parse(str);
                }
                return null;
        }
    }
}
