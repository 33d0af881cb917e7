package app.comic2

import app.badge2.BadgeType as ComicBadge
import app.comment.CommentUtils
import app.layout.size.BadgeType

/**
 * The card badges of a comic's badge codes, in code order: the codes as CommentUtils.parseBadgeTypes reads them, each
 * turned into the badge type the card's badge row draws (ViewBinderItem reads NormalItem/AllProductItem badges as
 * app.layout.size.BadgeType). The pairs are the ones PageViewModel uses for banners; codes with no card badge are dropped.
 */
fun CommentUtils.badgeLabels(badges: String?): ArrayList<Any> =
    ArrayList(parseBadgeTypes(badges).mapNotNull { badge ->
        when (badge) {
            ComicBadge.NEW -> BadgeType.NEW
            ComicBadge.HOT -> BadgeType.HOT
            ComicBadge.EVENT -> BadgeType.EVENT
            ComicBadge.PRE_SUBSCRIBE_EVENT -> BadgeType.PREVIEW
            ComicBadge.JMEE_SHOP -> BadgeType.JMEE_SHOP
            ComicBadge.RETURN -> BadgeType.RETURN
            ComicBadge.SIDE_STORY -> BadgeType.SIDE_STORY
            ComicBadge.FINALE -> BadgeType.FINALE
            ComicBadge.SIDE_STORY_FIN -> BadgeType.SIDE_STORY_FIN
            ComicBadge.VIP -> BadgeType.VIP
            ComicBadge.SEASON_FIN -> BadgeType.SEASON_FIN
            ComicBadge.REST -> BadgeType.ZZZ
            ComicBadge.UPDATED -> BadgeType.UP
            ComicBadge.FREE -> BadgeType.WUF
            ComicBadge.CONTEST -> BadgeType.CONTEST_TEXT
            else -> null
        }
    })
