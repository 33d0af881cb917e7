/*
 * Maps four MembershipState constants to case numbers 1 to 4 at class load. Every other constant
 * keeps 0 and reaches a switch's default branch.
 */
package billing.ui;

import app.membership3.MembershipState;

// Ordinal lookup table used by switch statements over MembershipState.
public abstract class BillingProductSwitchMap {
    public static final int[] $SwitchMap$app$membership3$MembershipState;

    static {
        int[] is = new int[MembershipState.values().length];
        // A constant missing from the loaded enum raises NoSuchFieldError, which is swallowed so
        // its slot stays 0.
        try {
            is[MembershipState.ActivatedMembership.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipState.DisabledMembership.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipState.SoldOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipState.Disabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$membership3$MembershipState = is;
    }
}
