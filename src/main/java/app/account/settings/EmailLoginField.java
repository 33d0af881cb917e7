/*
 * Enum of the two email login form fields, each giving a fixed string key through
 * ValueProvider.getValue.
 */
package app.account.settings;

import kotlin.enums.EnumEntries;
import app.artist3.ValueProvider;

public enum EmailLoginField implements ValueProvider {
    Email("email"),
    Password("password");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Email holds "email" and Password holds "password"; each is set once, when its constant is
     * built.
     */
    private final String value;

    private EmailLoginField(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

}
