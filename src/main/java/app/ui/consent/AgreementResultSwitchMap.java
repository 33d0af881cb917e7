/*
 * Builds an int table once, at class load, indexed by AgreementStatus ordinal, giving PARTICIPATED
 * through UNKNOWN the values 1 to 5. For example, PERIOD_PASSED reads 4, and any constant not
 * listed reads 0.
 */
package app.ui.consent;

import app.agreement4.AgreementStatus;

// Maps agreement results to the case indices used by switch statements.
public abstract class AgreementResultSwitchMap {
    public static final int[] $SwitchMap$app$event$AgreementResult;

    static {
        int[] is = new int[AgreementStatus.values().length];
        // Each catch swallows the NoSuchFieldError raised when that constant is missing, so the
        // remaining entries are still filled.
        try {
            is[AgreementStatus.PARTICIPATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AgreementStatus.ALREADY_ISSUED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AgreementStatus.NOT_ALL_AGREED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AgreementStatus.PERIOD_PASSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AgreementStatus.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$event$AgreementResult = is;
    }
}
