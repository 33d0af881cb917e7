/*
 * Maps the two payment methods to fixed position strings: the membership entry carries
 * "paymethod_2" and the plain payment entry "paymethod_1".
 */
package app.billing.coinproduct;


import kotlin.enums.EnumEntries;

public enum PaymentMethod2 {
    MembershipPayment("paymethod_2"),
    Payment("paymethod_1");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String position;

    PaymentMethod2(String value) {
        this.position = value;
    }

    public final String getPosition() {
        return this.position;
    }
}
