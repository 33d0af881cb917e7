package app.ixvafen;

import app.artist3.ValueProvider;

/**
 * Intent argument names of the artist screen (IxvaFenActivity). getValue returns the string given
 * to the constructor; DeeplinkArtistId carries the artist id when no deep-link URI gives it.
 */
public enum ArgumentKey implements ValueProvider {
    DeeplinkArtistId("artistId");

    private final String value;

    ArgumentKey(String key) {
        value = key;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
