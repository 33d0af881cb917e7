package app.tags2;

import app.artist3.ValueProvider;

/**
 * Argument names of the tag detail screen. getValue returns the string given to the constructor;
 * DeeplinkTagLabels carries the tag labels of a deep link.
 */
public enum TagArgumentKey implements ValueProvider {
    DeeplinkTagLabels("tagLabels");

    private final String value;

    TagArgumentKey(String key) {
        value = key;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
