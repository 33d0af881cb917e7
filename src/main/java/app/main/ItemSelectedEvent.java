/*
 * UI state carrying an episode id and an enabled flag, both fixed at construction.
 */
package app.main;

public final class ItemSelectedEvent extends UiState {
    public final boolean isEnabled;
    public final long episodeId;

    public ItemSelectedEvent(long episodeId, boolean isEnabled) {
        this.episodeId = episodeId;
        this.isEnabled = isEnabled;
    }
}
