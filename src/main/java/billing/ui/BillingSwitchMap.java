package billing.ui;

import app.membership3.MembershipState;

import com.lorvarix.library.core.LorvarixLocaleType;

// Ordinal lookup tables used by switch statements over MembershipState and LorvarixLocaleType.
public abstract class BillingSwitchMap {
    public static final int[] $SwitchMap$app$membership3$MembershipState;
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        // Membership states map to case labels 1–7. Any constant left out keeps 0 and takes the
        // default branch.
        int[] is = new int[MembershipState.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is swallowed so the other
        // labels still apply.
        try {
            is[MembershipState.ActivatedMembership.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipState.HighlightedMembership.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipState.Highlighted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipState.Disabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipState.DisabledMembership.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipState.SoldOut.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipState.Membership.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$membership3$MembershipState = is;
        // Only KOREA gets a label. Every other locale reads 0 and falls to the default branch.
        int[] is1 = new int[LorvarixLocaleType.values().length];
        try {
            is1[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = is1;
    }
}
