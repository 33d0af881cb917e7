package app.ui.proxy;

import app.artist3.ValueProvider;

/**
 * Extra names of the proxy screens. getValue returns the string given to the constructor; Route
 * carries the WidgetProxyActivity.Route a widget button opens.
 */
public enum ProxyKeys implements ValueProvider {
    Route("route");

    private final String value;

    ProxyKeys(String key) {
        value = key;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
