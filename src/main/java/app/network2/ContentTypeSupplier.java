package app.network2;

import app.coroutine.NoArgFunction;

import okhttp3.d_2;
import okhttp3.x_2;

public final class ContentTypeSupplier implements NoArgFunction {
    public final int $$delegationId;
    public final BaseSettingsFragment request;

    public ContentTypeSupplier(BaseSettingsFragment adultAuthEntryPoint, int i) {
        this.$$delegationId = i;
        this.request = adultAuthEntryPoint;
    }

    /**
     * Id 0 parses the request headers; any other id parses only the Content-Type header.
     */
    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        String str;
        switch (this.$$delegationId) {
            case 0:
                return d_2.n.b(this.request.headers);
            default:
                BaseSettingsFragment intentData = this.request;
                String header = intentData.headers.a("Content-Type");
                if (header != null) {
                    str = header;
                } else {
                    str = null;
                }
                // A missing Content-Type header yields null instead of a parse attempt.
                if (str != null) {
                    return x_2.e.b(str);
                }
                return null;
        }
    }
}
