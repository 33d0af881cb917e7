package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity

/**
 * Binds the nine columns in createQuery order. scroll is bound as 1 or 0, and path as NULL when
 * absent.
 */
class ComicEpisodeImageMetaInsertAdapter :
    EntityInsertAdapter<ComicEpisodeImageMetaEntity>() {
    override fun bind(statement: SQLiteStatement, entity: ComicEpisodeImageMetaEntity) {
        statement.bindText(1, entity.comicAlias)
        statement.bindText(2, entity.episodeAlias)
        statement.bindLong(3, if (entity.scroll) 1 else 0)
        statement.bindLong(4, entity.index.toLong())
        statement.bindText(5, entity.type)
        statement.bindText(6, entity.imageType)
        statement.bindLong(7, entity.width.toLong())
        statement.bindLong(8, entity.height.toLong())
        if (entity.path == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, entity.path)
        }
    }

    /**
     * INSERT OR REPLACE overwrites a conflicting row. The nine "?" marks must match the nine
     * listed columns.
     */
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `ComicEpisodeImageMetaEntities` (`comic_episode_comic_alias`," +
                "`comic_episode_episode_alias`,`comic_episode_image_meta_scroll`," +
                "`comic_episode_image_meta_index`,`comic_episode_image_meta_type`," +
                "`comic_episode_image_meta_image_type`,`comic_episode_image_meta_width`," +
                "`comic_episode_image_meta_height`,`comic_episode_image_meta_path`) VALUES (?,?,?,?,?,?,?,?,?)"
    }
}
