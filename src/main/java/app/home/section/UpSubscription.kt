/*
 * Uses its identifier as its label for banner diffing.
 */
package app.home.section


data class UpSubscription(
        val identifier: String,
        val title: String?,
        val state: SectionState
) : BannerItem(BannerType.UpSubscription)
{
        override fun getLabel(): String = identifier
}
