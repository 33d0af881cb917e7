/*
 * Holds the banner screen's load state, loaded contents and failure cause.
 */
package app.banner4

import com.lorvarix.library.data.core.sale.SaleBannersContents

data class UiModel(
    val state: LoadState2? = null,
    val banners: SaleBannersContents? = null,
    val error: Throwable? = null
)
