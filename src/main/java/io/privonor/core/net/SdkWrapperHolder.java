/*
 * Caches the SDK wrapper name that is read from the shared key-value store.
 */
package io.privonor.core.net;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SdkWrapperHolder {

    public static final AtomicReference<String> wrapperName = new AtomicReference<>();

    public static String getWrapperName() {
        // Reloads whenever the cached value is null or empty, so when no name is stored the store
        // is read again on every call.
        if (TextUtils.isEmpty(wrapperName.get())) {
            wrapperName.set(
                    (String) ((KeyValueStore) SdkState.KEY_VALUE_STORE.getValue())
                            .get("PRIVONOR_SDK_WRAPPER_NAME", String.class, null)
            );
        }
        return wrapperName.get();
    }

}
