/*
 * Pairs a MetadataName with a BookmarkBinding in two final fields set once by the constructor;
 * neither is checked, so either may be null.
 */
package app.annotations;

import data.log.BookmarkBinding;

import metadata.compat.MetadataName;

public final class ValuePair {

    public final MetadataName metadataName;

    public final BookmarkBinding bookmarkBinding;

    public ValuePair(MetadataName metadataName, BookmarkBinding bookmarkBinding) {
        this.metadataName = metadataName;
        this.bookmarkBinding = bookmarkBinding;
    }
}
