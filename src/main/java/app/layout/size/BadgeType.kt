package app.layout.size

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.lorvarix.comics.R

/**
 * What a BadgeView shows: a text label, or an icon when icon is set. The ordinal is the value of
 * the badge type attribute of BadgeView, so NEW is the default.
 */
enum class BadgeType(
    val label: String,
    @DrawableRes val icon: Int?,
    @ColorRes private val textColorRes: Int,
    @ColorRes private val strokeColorRes: Int,
) {
    NEW("NEW", null, R.color.lds_badge_text, R.color.lds_badge_stroke_new),
    HOT("HOT", null, R.color.lds_badge_text, R.color.lds_badge_stroke_hot),
    EVENT("EVENT", null, R.color.lds_badge_text, R.color.lds_badge_stroke_event),
    PREVIEW("PREVIEW", null, R.color.lds_badge_text, R.color.lds_badge_stroke_event),
    JMEE_SHOP("SHOP", null, R.color.lds_badge_text, R.color.lds_badge_stroke_event),
    RETURN("RETURN", null, R.color.lds_badge_text, R.color.lds_badge_stroke_new),
    SIDE_STORY("SIDE STORY", null, R.color.lds_badge_text, R.color.lds_badge_stroke_story),
    FINALE("FINALE", null, R.color.lds_badge_text, R.color.lds_badge_stroke_story),
    SIDE_STORY_FIN("SIDE STORY FIN", null, R.color.lds_badge_text, R.color.lds_badge_stroke_story),
    VIP("VIP", null, R.color.lds_badge_text, R.color.lds_badge_stroke_vip),
    SEASON_FIN("SEASON FIN", null, R.color.lds_badge_text, R.color.lds_badge_stroke_story),
    ZZZ("", R.drawable.ic_lds_badge_rest, R.color.lds_badge_text, R.color.lds_badge_stroke_rest),
    UP("UP", null, R.color.lds_badge_text, R.color.lds_badge_stroke_new),
    WUF("", R.drawable.ic_lds_badge_wuf, R.color.lds_badge_text, R.color.lds_badge_stroke_wuf),
    CONTEST_TEXT("CONTEST", null, R.color.lds_badge_text, R.color.lds_badge_stroke_event),
    ;

    fun textColor(context: Context): Int = ContextCompat.getColor(context, textColorRes)

    fun strokeColor(context: Context): Int = ContextCompat.getColor(context, strokeColorRes)
}
