/*
 * Lists eight membership display states; ordinals follow declaration order, from
 * ActivatedMembership at 0 to SoldOut at 7.
 */
package app.membership3;


import kotlin.enums.EnumEntries;

public enum MembershipState {
    ActivatedMembership,
    HighlightedMembership,
    Membership,
    DisabledMembership,
    Enabled,
    Disabled,
    Highlighted,
    SoldOut;

    private static final EnumEntries<MembershipState> $ENTRIES;

    static {
        MembershipState[] states = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(states);
    }
}
