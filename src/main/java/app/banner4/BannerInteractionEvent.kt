package app.banner4

/**
 * Events of a banner screen: a clicked banner (BannerSelect), a load that must be retried after a
 * failed fetch, and the (re)load the screen asks for on start and from its error view.
 */
abstract class BannerInteractionEvent

object RenderFetchFailedBanner : BannerInteractionEvent()

object DismissAgreementManagerInfoBanner : BannerInteractionEvent()
