/*
 * Binds one ComicEpisodePermissionEntity to the 16 parameters of an INSERT OR REPLACE on
 * ComicEpisodePermissionEntities, which Room's EntityInsertAdapter prepares from createQuery
 * before calling bind. Bind positions follow the createQuery column list, and the permission DAO
 * reads SELECT * back in that same order.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity

internal class ComicEpisodePermissionInsertAdapter :
    EntityInsertAdapter<ComicEpisodePermissionEntity>() {
    override fun bind(statement: SQLiteStatement, entity: ComicEpisodePermissionEntity) {
        statement.bindLong(1, entity.comicId)
        statement.bindText(2, entity.comicAlias)
        statement.bindLong(3, entity.comicUpdatedAt)

        // A nullable Boolean binds NULL when absent, and otherwise 1 for true or 0 for false, with
        // no Int temporary. Example: comicLike = true binds 1 at position 6.
        if (entity.comicSubscription == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, if (entity.comicSubscription) 1 else 0)
        }

        if (entity.comicNotification == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, if (entity.comicNotification) 1 else 0)
        }

        if (entity.comicLike == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, if (entity.comicLike) 1 else 0)
        }

        // Episode id, alias, coin, type and description at positions 7 to 11 are non-null and bind
        // directly.
        statement.bindLong(7, entity.episodeId)
        statement.bindText(8, entity.episodeAlias)
        // The Int coin widens to Long, and the DAO narrows it back with toInt on read.
        statement.bindLong(9, entity.episodeCoin.toLong())
        statement.bindText(10, entity.episodeType)
        statement.bindText(11, entity.episodeDescription)

        // The nullable timestamps and the remaining time bind NULL when absent, and otherwise bind
        // the Long unchanged.
        if (entity.episodeFreedAt == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, entity.episodeFreedAt)
        }

        if (entity.episodeOpenedAt == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, entity.episodeOpenedAt)
        }

        if (entity.episodePurchased == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14, if (entity.episodePurchased) 1 else 0)
        }

        if (entity.episodeRemainingTime == null) {
            statement.bindNull(15)
        } else {
            statement.bindLong(15, entity.episodeRemainingTime)
        }

        if (entity.imageSignatureType == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, entity.imageSignatureType)
        }
    }

    override fun createQuery(): String {
        // The column order fixes parameter positions 1 to 16, and VALUES holds exactly 16
        // placeholders. A conflict on a unique or primary key replaces the stored row.
        return "INSERT OR REPLACE INTO `ComicEpisodePermissionEntities` (`comic_episode" +
                "_permission_comic_id`,`comic_episode_permission_comic_alias`," +
                "`comic_episode_permission_comic_update_at`," +
                "`comic_episode_permission_comic_subscription`," +
                "`comic_episode_permission_comic_notification`," +
                "`comic_episode_permission_comic_like`,`comic_episode_permission_episode_id`," +
                "`comic_episode_permission_episode_alias`," +
                "`comic_episode_permission_episode_coin`," +
                "`comic_episode_permission_episode_type`," +
                "`comic_episode_permission_episode_description`," +
                "`comic_episode_permission_episode_freed_at`," +
                "`comic_episode_permission_episode_opened_at`," +
                "`comic_episode_permission_episode_purchased`," +
                "`comic_episode_permission_episode_remaining_time`," +
                "`comic_episode_permission_episode_image_signature_type`) VALUES (?,?," +
                "?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

}
