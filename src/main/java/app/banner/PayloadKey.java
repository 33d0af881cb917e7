/*
 * Enum of the three payload fields a banner carries, each holding the string key that getValue
 * returns, such as "image_url" for ImageUrl.
 */
package app.banner;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum PayloadKey implements ValueProvider {
    Id("id"),
    ImageUrl("image_url"),
    TargetUrl("target_url");

    private final String value;

    private static final EnumEntries<PayloadKey> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    PayloadKey(String str) {
        this.value = str;
    }

    @Override // app.artist3.ValueProvider
    public final String getValue() {
        return this.value;
    }
}
