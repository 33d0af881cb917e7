/*
 * Builds, once at class initialization, a table indexed by MembershipState ordinal in which seven
 * states get distinct numbers 1 to 7 and Enabled keeps the array default 0.
 */
package app.membership3;

// Maps MembershipState ordinals to the case numbers used by switch statements.
public abstract class MembershipStateMap {
    public static final int[] $SwitchMap$app$membership3$MembershipState;

    static {
        int[] mapping = new int[MembershipState.values().length];
        try {
            // Each entry sits in its own try so a constant missing at run time, which throws
            // NoSuchFieldError, leaves only that slot at 0.
            mapping[MembershipState.ActivatedMembership.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipState.HighlightedMembership.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // E.g. Highlighted has ordinal 6, so mapping[6] becomes 3.
            mapping[MembershipState.Highlighted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipState.Disabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipState.DisabledMembership.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipState.SoldOut.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipState.Membership.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$membership3$MembershipState = mapping;
    }
}
