/*
 * Defines three constants, each carrying a fixed string that getValue returns; for example,
 * TargetUrl gives "targetUrl". $ENTRIES holds all three as Kotlin EnumEntries in declaration
 * order.
 */
package app.callback2;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum WebBrowserExtra implements ValueProvider {
    Title("title"),
    TargetUrl("targetUrl"),
    CoinConversionEnabled("coinConversionEnabled");
    
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private WebBrowserExtra(String str) {
        this.value = str;
    }

    @Override 
    public final String getValue() {
        return this.value;
    }
}
