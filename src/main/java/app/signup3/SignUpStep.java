/*
 * Ordered sign-up steps, each with a progress label: EMAIL to GENDER carry "1/5" to "5/5", while
 * AGREEMENT and COMPLETE carry no count.
 */
package app.signup3;

import kotlin.enums.EnumEntries;


public enum SignUpStep {
    AGREEMENT(""),
    EMAIL("1/5"),
    EMAIL_VERIFICATION("2/5"),
    PASSWORD("3/5"),
    BIRTHDAY("4/5"),
    GENDER("5/5"),
    COMPLETE("");

    private static final /* synthetic */ EnumEntries entries;
    private final String value;

    static {
        SignUpStep[] steps = values();
        entries = kotlin.enums.EnumEntriesKt.enumEntries(steps);
    }

    SignUpStep(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
