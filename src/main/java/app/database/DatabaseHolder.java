package app.database;

import androidx.room.RoomDatabase;

import download.EpisodeDownloadInsertAdapter;

/**
 * Pairs a Room database with one insert adapter created for each holder.
 */
public final class DatabaseHolder {
    public final EpisodeDownloadInsertAdapter helper;
    public final RoomDatabase database;

    public DatabaseHolder(RoomDatabase database) {
        this.database = database;
        this.helper = new EpisodeDownloadInsertAdapter(2);
    }
}
