package impressioncap

/**
 * Data access for the ad SDK's impression_cap table (one row per ad: its last impression time);
 * ImpressionCapDao_Impl runs the queries.
 */
interface ImpressionCapDao {

    /** Deletes the impressions recorded before [time] (epoch ms); returns the number of deleted rows. */
    suspend fun deleteOlderThan(time: Long): Int
}
