/*
 * Enumerates the coin product slots, each with a fixed position string returned by getPosition.
 * PurchaseCategory copies these strings into its own position field.
 */
package app.billing.coinproduct;


import kotlin.enums.EnumEntries;

public enum CoinProductSlot {
    Special("s_coin_product"),
    Membership("m_coin_product"),
    FirstSpecial("v_coin_product"),
    SecondSpecial("b_coin_product"),
    MembershipSpecial("e_coin_product"),
    General("o_coin_product"),
    Point("p_coin_product"),
    Bottom("coin_product_bottom");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Set once in the constructor and never reassigned.
     */
    private final String position;

    CoinProductSlot(String slot) {
        this.position = slot;
    }

    public final String getPosition() {
        return this.position;
    }
}
