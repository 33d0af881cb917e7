/*
 * Event that carries a tapped payment banner to the event collectors.
 */
package app.billing.state

import com.lorvarix.comics.presenter.billing.model.PaymentBanner

data class BannerSelect(val banner: PaymentBanner) : ComicSelectionSink()
