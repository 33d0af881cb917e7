package app.arcade.attendance

import androidx.annotation.DrawableRes
import com.lorvarix.comics.R

/**
 * The social services that the drawer's SNS list links to (SnsListFragment picks the entries per
 * locale). ExternalLinkAction opens [alternateUrl] for the US locale and [defaultUrl] for every
 * other one; SnsAdapter shows [iconRes]. The addresses are each service's own start page: the
 * app's channel addresses are not in the source.
 */
enum class SnsType(
    @DrawableRes private val icon: Int,
    val defaultUrl: String,
    val alternateUrl: String,
) {
    Kakao(R.drawable.ic_sns_kakao, "https://pf.kakao.com", "https://pf.kakao.com"),
    Instagram(R.drawable.ic_sns_instagram, "https://www.instagram.com", "https://www.instagram.com"),
    Twitter(R.drawable.ic_sns_twitter, "https://twitter.com", "https://twitter.com"),
    Facebook(R.drawable.ic_sns_facebook, "https://www.facebook.com", "https://www.facebook.com"),
    Youtube(R.drawable.ic_sns_youtube, "https://www.youtube.com", "https://www.youtube.com"),
    Naver(R.drawable.ic_sns_naver, "https://www.naver.com", "https://www.naver.com");

    @DrawableRes
    fun iconRes(): Int = icon
}
