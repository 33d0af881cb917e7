/*
 * Maps each parameter constant to the string key it carries, read through getValue; names and keys
 * differ, so ComicAlias yields "comic" and ImageUri yields "image_uri".
 */
package app.params;

import kotlin.enums.EnumEntries;

public enum ParamKey {
    PaymentId("paymentId"),
    Receipt("receipt"),
    ComicAlias("comic"),
    EpisodeAlias("episode"),
    ImageUri("image_uri"),
    ImageSpec("image_spec");

    private static final EnumEntries<ParamKey> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ParamKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
