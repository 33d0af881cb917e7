package app.tags2;

import app.artist3.ValueProvider;

/**
 * Argument key of the tag list fragment: TagLabels carries the comma-separated tag labels that
 * TagDetailActivity passes on.
 */
public enum TagLabelsKey implements ValueProvider {
    TagLabels("tagLabels");

    private final String value;

    TagLabelsKey(String key) {
        value = key;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
