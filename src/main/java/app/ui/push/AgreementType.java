/*
 * Three push notification agreement kinds, each exposing a fixed lowercase string value through
 * ValueProvider.
 */
package app.ui.push;

import app.artist3.ValueProvider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AgreementType implements ValueProvider {
    PushAgreed("push_agreed"),
    DaytimeAgreed("daytime_agreed"),
    NightAgreed("night_agreed");

    private static final EnumEntries entries;
    private final String value;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    private AgreementType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
