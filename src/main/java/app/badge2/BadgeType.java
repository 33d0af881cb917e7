/*
 * Maps each badge kind to a short string code held in value; codes are case-sensitive, so "s"
 * (SIDE_STORY) and "S" (IN_DISCOUNT) are distinct, and ENTRIES holds every constant in declaration
 * order.
 */
package app.badge2;

import kotlin.enums.EnumEntries;

public enum BadgeType {
    NEW("n"),
    HOT("h"),
    EVENT("e"),
    CONTEST("i"),
    FREE("w"),
    PRE_SUBSCRIBE_EVENT("p"),
    JMEE_SHOP("j"),
    RETURN("q"),
    SIDE_STORY("s"),
    FINALE("f"),
    ADULT("a"),
    BGM("b"),
    SIDE_STORY_FIN("t"),
    VIP("V"),
    SEASON_FIN("o"),
    CROSS_VIEW("c"),
    IN_DISCOUNT("S"),
    REST("x"),
    UPDATED("u"),
    MONOPOLY("r"),
    NONE("");

    private final String value;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    BadgeType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
