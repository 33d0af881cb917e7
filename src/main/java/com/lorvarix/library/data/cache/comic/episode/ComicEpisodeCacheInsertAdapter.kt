/*
 * Turns one ComicEpisodeEntity into the 30 positional parameters of an INSERT OR REPLACE on
 * ComicEpisodeEntities. Room's EntityInsertAdapter prepares the text from createQuery and calls
 * bind for each entity. Because of that, the bind indices 1 to 30 must line up with the
 * createQuery column list and with the read order in findByAliases. Nullable fields bind SQL NULL
 * when absent, booleans bind as 1 or 0, and Int fields widen to Long.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity

class ComicEpisodeCacheInsertAdapter : EntityInsertAdapter<ComicEpisodeEntity>() {
    /**
     * Positions are bound in ascending order, and index k goes to the k-th column named in
     * createQuery.
     */
    override fun bind(statement: SQLiteStatement, entity: ComicEpisodeEntity) {
        statement.bindText(1, entity.comicId)
        statement.bindText(2, entity.comicAlias)
        statement.bindText(3, entity.comicTitle)
        statement.bindText(4, entity.comicGenre)
        // A null genre id binds SQL NULL, which findByAliases turns back into null through
        // isNull(4).
        if (entity.comicGenreId == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, entity.comicGenreId)
        }
        // A nullable Boolean first passes through an Int?: null stays null, true becomes 1 and
        // false becomes 0. A null Int then binds NULL and any other value binds as a long.
        // Example: comicIsRevised = false binds 0 at position 6.
        val _tmp: Int?
        if (entity.comicIsRevised == null) {
            _tmp = null
        } else {
            _tmp = if (entity.comicIsRevised) 1 else 0
        }
        if (_tmp == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmp.toLong())
        }
        statement.bindText(7, entity.comicBadges)
        statement.bindLong(8, entity.comicUpdatedAt)
        // The same Boolean-to-1/0 pattern is used for shuffle at position 9, and again at
        // positions 11, 12, 13, 22, 24, 25, 28 and 30.
        val _tmp_1: Int?
        if (entity.comicShuffle == null) {
            _tmp_1 = null
        } else {
            _tmp_1 = if (entity.comicShuffle) 1 else 0
        }
        if (_tmp_1 == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmp_1.toLong())
        }
        // The rating is already an Int?, so the temporary only copies it. A rating of 4 binds as
        // the long 4 at position 10.
        val _tmp_2: Int?
        if (entity.comicRating == null) {
            _tmp_2 = null
        } else {
            _tmp_2 = entity.comicRating
        }
        if (_tmp_2 == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmp_2.toLong())
        }
        val _tmp_3: Int?
        if (entity.comicCrossview == null) {
            _tmp_3 = null
        } else {
            _tmp_3 = if (entity.comicCrossview) 1 else 0
        }
        if (_tmp_3 == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, _tmp_3.toLong())
        }
        val _tmp_4: Int?
        if (entity.comicExpired == null) {
            _tmp_4 = null
        } else {
            _tmp_4 = if (entity.comicExpired) 1 else 0
        }
        if (_tmp_4 == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmp_4.toLong())
        }
        val _tmp_5: Int?
        if (entity.comicNotForSale == null) {
            _tmp_5 = null
        } else {
            _tmp_5 = if (entity.comicNotForSale) 1 else 0
        }
        if (_tmp_5 == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, _tmp_5.toLong())
        }
        // Episode id binds straight as a long. Alias, type, title, description and comment at
        // positions 15 to 19 are non-null text.
        statement.bindLong(14, entity.episodeId)
        statement.bindText(15, entity.episodeAlias)
        statement.bindText(16, entity.episodeType)
        statement.bindText(17, entity.episodeTitle)
        statement.bindText(18, entity.episodeDescription)
        statement.bindText(19, entity.episodeComment)
        // The Int coin count widens to Long without loss, and findByAliases narrows it back with
        // toInt.
        statement.bindLong(20, entity.episodeCoin.toLong())
        statement.bindLong(21, entity.episodeUpdatedAt)
        val _tmp_6: Int?
        if (entity.episodeLeftToRight == null) {
            _tmp_6 = null
        } else {
            _tmp_6 = if (entity.episodeLeftToRight) 1 else 0
        }
        if (_tmp_6 == null) {
            statement.bindNull(22)
        } else {
            statement.bindLong(22, _tmp_6.toLong())
        }
        // Nullable text and Long fields, such as bgm, freedAt and openedAt, check for null
        // directly without an Int temporary.
        if (entity.episodeBgm == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, entity.episodeBgm)
        }
        val _tmp_7: Int?
        if (entity.episodeExpired == null) {
            _tmp_7 = null
        } else {
            _tmp_7 = if (entity.episodeExpired) 1 else 0
        }
        if (_tmp_7 == null) {
            statement.bindNull(24)
        } else {
            statement.bindLong(24, _tmp_7.toLong())
        }
        val _tmp_8: Int?
        if (entity.episodeNotForSale == null) {
            _tmp_8 = null
        } else {
            _tmp_8 = if (entity.episodeNotForSale) 1 else 0
        }
        if (_tmp_8 == null) {
            statement.bindNull(25)
        } else {
            statement.bindLong(25, _tmp_8.toLong())
        }
        if (entity.episodeFreedAt == null) {
            statement.bindNull(26)
        } else {
            statement.bindLong(26, entity.episodeFreedAt)
        }
        if (entity.episodeOpenedAt == null) {
            statement.bindNull(27)
        } else {
            statement.bindLong(27, entity.episodeOpenedAt)
        }
        val _tmp_9: Int?
        if (entity.commentEnabled == null) {
            _tmp_9 = null
        } else {
            _tmp_9 = if (entity.commentEnabled) 1 else 0
        }
        if (_tmp_9 == null) {
            statement.bindNull(28)
        } else {
            statement.bindLong(28, _tmp_9.toLong())
        }
        if (entity.lastViewedIndex == null) {
            statement.bindNull(29)
        } else {
            statement.bindLong(29, entity.lastViewedIndex.toLong())
        }
        // Position 30 is the last parameter. The VALUES clause holds exactly 30 placeholders.
        val _tmp_10: Int?
        if (entity.comicCuttoon == null) {
            _tmp_10 = null
        } else {
            _tmp_10 = if (entity.comicCuttoon) 1 else 0
        }
        if (_tmp_10 == null) {
            statement.bindNull(30)
        } else {
            statement.bindLong(30, _tmp_10.toLong())
        }
    }

    /**
     * The column list fixes the parameter order used by bind. With OR REPLACE, a row that
     * conflicts on a unique or primary key is deleted and replaced by the new one instead of the
     * insert failing.
     */
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `ComicEpisodeEntities` (`comic_episode_comic_id`," +
                "`comic_episode_comic_alias`,`comic_episode_comic_title`," +
                "`comic_episode_comic_genre`,`comic_episode_comic_genre_id`," +
                "`comic_episode_comic_is_revised`,`comic_episode_comic_badges`," +
                "`comic_episode_comic_updated_at`,`comic_episode_comic_shuffle`," +
                "`comic_episode_comic_rating`,`comic_episode_comic_crossview`," +
                "`comic_episode_comic_expired`,`comic_episode_comic_not_for_sale`," +
                "`comic_episode_episode_id`,`comic_episode_episode_alias`," +
                "`comic_episode_episode_type`,`comic_episode_episode_title`," +
                "`comic_episode_episode_description`,`comic_episode_episode_comment`," +
                "`comic_episode_episode_coin`,`comic_episode_episode_updated_at`," +
                "`comic_episode_episode_left_to_right`,`comic_episode_episode_bgm`," +
                "`comic_episode_episode_expired`,`comic_episode_episode_not_for_sale`," +
                "`comic_episode_episode_freed_at`,`comic_episode_episode_opened_at`," +
                "`comic_episode_comment_enabled`,`comic_episode_last_viewed_index`," +
                "`comic_episode_comic_cuttoon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
                ",?,?,?,?,?,?,?,?,?,?)"
    }
}
