package app.home.section

import common.LoadState

data class UpSubscription(
        val identifier: String,
        val title: String?,
        val state: LoadState
) : BannerItem(BannerType.UpSubscription)
{
        /**
         * Diffing compares items by label, so each identifier must be unique among banners.
         */
        override val label: String
                get() = identifier
}
