/*
 * Supplies Room with an INSERT statement and fills its positional parameters from one entity.
 * createQuery gives the SQL, and bind runs for each entity, so every bind index must line up with
 * the column order in that mode's SQL.
 */
package data.log;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obleria.sdk.room.ObleRiaCache;
import com.obleria.sdk.room.cap.ImpressionCap;

/**
 * Mode 0 inserts ObleRiaCache rows into nest_ads_cache; any other mode uses the impression_cap
 * statement.
 */
public final class ObleRiaCacheInsertAdapter extends EntityInsertionAdapter {
    public final int mode;

    public ObleRiaCacheInsertAdapter(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (mode) {
            case 0:
                // The entity must be an ObleRiaCache here, or the cast throws ClassCastException.
                ObleRiaCache obleRiaCache = (ObleRiaCache) entity;
                // Nullable fields bind NULL: a null fileUrl goes to slot 1 and a null videoQuality
                // to slot 6. isCached true binds 1 and false binds 0.
                if (obleRiaCache.getFileUrl() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, obleRiaCache.getFileUrl());
                }
                statement.bindLong(2, obleRiaCache.getAccessCount());
                statement.bindLong(3, obleRiaCache.getLastAccessTime());
                statement.bindLong(4, obleRiaCache.getLastBatchTime());
                statement.bindLong(5, obleRiaCache.getFileSize());
                if (obleRiaCache.getVideoQuality() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, obleRiaCache.getVideoQuality().intValue());
                }
                statement.bindLong(7, obleRiaCache.isCached() ? 1L : 0L);
                break;
            default:
                // Only ad_id and impression_time are bound; for example, an ImpressionCap whose ad
                // id is 5 binds 5 to slot 1.
                ImpressionCap impressionCap = (ImpressionCap) entity;
                statement.bindLong(1, impressionCap.getAdId());
                statement.bindLong(2, impressionCap.getImpressionTime());
                break;
        }
    }

    @Override
    public String createQuery() {
        switch (mode) {
            case 0:
                return "INSERT INTO `nest_ads_cache` (`fileUrl`,`accessCount`,`lastAccessTime`,`lastBatchTime`,`fileSize`,`videoQuality`,`isCached`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `impression_cap` (`ad_id`,`impression_time`) VALUES (?,?)";
        }
    }
}
