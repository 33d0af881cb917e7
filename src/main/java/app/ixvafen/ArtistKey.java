package app.ixvafen;

/**
 * Fragment argument names of the artist's comics list (ComicCollectionsFragment): IxvaFenActivity
 * writes the artist id under ArtistId, and DeeplinkIntents.getArtistId reads it back.
 */
public enum ArtistKey {
    ArtistId("artistId");

    public final String value;

    ArtistKey(String key) {
        value = key;
    }
}
