package app.ads

import com.obleria.sdk.ads.rich.model.RichDialogAppStateOnCountingEnd
import com.obleria.sdk.ads.rich.model.RichMediaPosition
import com.obleria.sdk.enums.popup.ButtonPosition
import com.obleria.sdk.enums.popup.ButtonStyle
import com.obleria.sdk.enums.popup.CornerStyle
import com.obleria.sdk.enums.popup.IndicatorPosition
import com.obleria.sdk.enums.popup.NumberIndicator
import com.obleria.sdk.enums.popup.NumberIndicatorPosition
import com.obleria.sdk.enums.popup.PauseEnabled
import com.obleria.sdk.enums.popup.PopupPosition
import com.obleria.sdk.enums.premiumBanner.ExpandAnimation
import com.obleria.sdk.enums.premiumBanner.ExpandableDisplayMethod
import com.obleria.sdk.enums.premiumBanner.ExpandableLayout
import com.obleria.sdk.enums.premiumBanner.ExpandablePosition
import com.obleria.sdk.enums.premiumBanner.ExpandableType
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload that omits a key deserializes with
 * that field null instead of failing. Consumers must treat null as "not set" and pick their own
 * fallback. This applies to the countdown and media pixel values as well as the enum choices.
 */
@Serializable
data class Layout(
    val popupPosition: PopupPosition? = null,
    val cornerStyle: CornerStyle? = null,
    val buttonStyle: ButtonStyle? = null,
    val buttonPosition: ButtonPosition? = null,
    val leftButtonText: String? = null,
    val rightButtonText: String? = null,
    val indicatorPosition: IndicatorPosition? = null,
    val numberIndicatorPosition: NumberIndicatorPosition? = null,
    val numberIndicator: NumberIndicator? = null,
    val pauseEnabled: PauseEnabled? = null,
    val viewAllText: String? = null,
    val expandableType: ExpandableType? = null,
    val expandableDisplayMethod: ExpandableDisplayMethod? = null,
    val expandablePosition: ExpandablePosition? = null,
    val expandAnimation: ExpandAnimation? = null,
    val layout: ExpandableLayout? = null,
    val countdownEnabled: Boolean? = null,
    val countdownTimeInSeconds: Int? = null,
    val countdownEndFunction: RichDialogAppStateOnCountingEnd? = null,
    val countdownMessage: String? = null,
    val countdownEndMessage: String? = null,
    val mediaPosition: RichMediaPosition? = null,
    val mediaRadiusInPixel: Int? = null,
    val mediaBackgroundOpacity: Int? = null,
    val mediaVerticalMarginInPixel: Int? = null,
    val mediaHorizontalMarginInPixel: Int? = null
)
