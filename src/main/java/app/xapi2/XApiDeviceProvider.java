/*
 * Remote data source that holds an XApiService with locale, server and store settings, and
 * describes this client as an XApiDevice. The device is built lazily from the store on first
 * access and then reused.
 */
package app.xapi2;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

import com.lorvarix.api.xapi.model.XApiDevice;
import com.lorvarix.library.data.core.store.Store;

public final class XApiDeviceProvider implements XApiRemoteDataSource {
    public final LocaleSettings config;
    public final ServerProvider credentials;
    public final kotlin.Lazy device;
    public final XApiService service;
    public final Store store;

    public XApiDeviceProvider(XApiService xApiService, LocaleSettings localeSettings, ServerProvider serverProvider, Store store) {
        this.service = xApiService;
        this.config = localeSettings;
        this.credentials = serverProvider;
        this.store = store;
        // Lazy building means the device is created once, on first access, after every field has
        // been set.
        this.device = kotlin.LazyKt.lazy(() -> buildDevice(this));
    }

    public static final XApiDevice buildDevice(XApiDeviceProvider provider) {
        Store store = provider.store;
        // Google Play maps to the fixed label google; every other store uses its own getValue().
        // The platform is always android, and the third field is a fixed string.
        return new XApiDevice("android", store == Store.GooglePlay ? "google" : store.getValue(), "2026.9.0p");
    }
}
