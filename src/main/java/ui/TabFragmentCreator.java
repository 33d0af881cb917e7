package ui;

import kotlin.jvm.functions.Function0;

/**
 * Creates the fragment of one tab of the artist screen (app.artists.ArtistTab): kind 8 the
 * publishers list, kind 9 the labels list. Each call gives a new fragment.
 */
public final class TabFragmentCreator implements Function0<Object> {
    public final int kind;

    public TabFragmentCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                // The publishers tab (SecondaryScreen.PUBLISHERS).
                return new app.artist.detail2.ArtistFragment();
            case 9:
                // The labels tab (PrimaryScreen.LABELS).
                return new app.artist.detail.ArtistFragment();
            default:
                throw new IllegalStateException("Unknown tab kind: " + this.kind);
        }
    }
}
