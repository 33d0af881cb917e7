/*
 * Describes each purchase category by a key, a one-letter type code, a slot position and a display
 * title. Positions are read from CoinProductSlot, so a category and its slot share one string.
 * findByType resolves a type code back to a category through a helper.
 */
package app.billing.coinproduct;


import kotlin.enums.EnumEntries;

public enum PurchaseCategory {
    /**
     * Reading CoinProductSlot here loads that enum first, so its positions exist before these
     * constants are built. No category uses the Bottom slot.
     */
    Special("special", "S", CoinProductSlot.Special.getPosition(), "스페셜"),
    FirstSpecial("first_purchase", "V", CoinProductSlot.FirstSpecial.getPosition(), "첫결제"),
    SecondSpecial("second_purchase", "B", CoinProductSlot.SecondSpecial.getPosition(), "두번째결제"),
    Membership("membership", "M", CoinProductSlot.Membership.getPosition(), "정기결제"),
    MembershipSpecial("membership_benefits", "E", CoinProductSlot.MembershipSpecial.getPosition(), "정기결제혜택"),
    General("general", "O", CoinProductSlot.General.getPosition(), "일반"),
    Point("point", "P", CoinProductSlot.Point.getPosition(), "포인트차감");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String key;
    private final String type;
    private final String position;
    private final String title;

    PurchaseCategory(String key, String type, String position, String title) {
        this.key = key;
        this.type = type;
        this.position = position;
        this.title = title;
    }

    public static PurchaseCategory findByType(String type) {
        return ProductTypeKtKt.findByType(type);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }
}
