package app.account.settings;

import app.collections3.CommonExtensionsKt;
import enums.EnumEntries;
import app.artist3.ValueProvider;

public enum EmailLoginField implements ValueProvider {
    /**
     * getValue returns the lowercase string key, not the constant name.
     */
    Email("email"),
    Password("password");

    /**
     * Built once from values() when the class loads.
     */
    private static final EnumEntries $ENTRIES = CommonExtensionsKt.enumEntries(values());
    private final String value;

    private EmailLoginField(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

}
