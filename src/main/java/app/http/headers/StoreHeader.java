/*
 * Builds a single shared X-LZ-Store header when the class loads, taking its value from the store
 * looked up by a variant code.
 */
package app.http.headers;

import com.lorvarix.library.data.core.store.Store;

import kotlin.Result;
import kotlin.ResultKt;

public final class StoreHeader extends Header {
    public static final StoreHeader store;

    static {
        Object obj;
        try {
            // Any throwable from the lookup or from getValue is captured as a failure, so class
            // initialization itself does not throw.
            obj = Store.Companion.getStoreByStoreVariantCode("P").getValue();
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        String value = Store.Web.getValue();
        // Falls back to the web store when the variant lookup failed
        if (obj instanceof Result.Failure) {
            obj = value;
        }
        store = new StoreHeader("X-LZ-Store", (String) obj);
    }

    public StoreHeader(String str, String str2) {
        super(str, str2);
    }
}
