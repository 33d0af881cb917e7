package billing.ui;

import app.membership3.MembershipState;

// Ordinal lookup table used by switch statements over MembershipState.
public abstract class BillingStateSwitchMap {
    public static final int[] $SwitchMap$app$membership3$MembershipState;

    static {
        // Labels 1–4 cover just these four states. Every other state reads 0 and takes the default
        // branch of the switch.
        int[] is = new int[MembershipState.values().length];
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
