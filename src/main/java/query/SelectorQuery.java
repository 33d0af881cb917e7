package query;

import app.preferences.PreferenceDataSource;

/**
 * A query over the PreferenceDataSource (the graph's id 26) in one of its modes (AppComponent builds it in modes 0 and 3).
 */
public final class SelectorQuery {
    public final PreferenceDataSource source;
    public final int mode;

    public SelectorQuery(PreferenceDataSource source, int mode) {
        this.source = source;
        this.mode = mode;
    }
}
