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
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload that omits a key deserializes with
 * that field null instead of failing. Consumers must treat null as "not set" and pick their own
 * fallback. This applies to the countdown and media pixel values as well as the enum choices.
 * The payload names its keys in snake_case (popup_position, ...), as each field's SerialName says.
 */
@Serializable
data class Layout(
    @SerialName("popup_position") val popupPosition: PopupPosition? = null,
    @SerialName("corner_style") val cornerStyle: CornerStyle? = null,
    @SerialName("button_style") val buttonStyle: ButtonStyle? = null,
    @SerialName("button_position") val buttonPosition: ButtonPosition? = null,
    @SerialName("left_button_text") val leftButtonText: String? = null,
    @SerialName("right_button_text") val rightButtonText: String? = null,
    @SerialName("indicator_position") val indicatorPosition: IndicatorPosition? = null,
    @SerialName("number_indicator_position") val numberIndicatorPosition: NumberIndicatorPosition? = null,
    @SerialName("number_indicator") val numberIndicator: NumberIndicator? = null,
    @SerialName("pause_enabled") val pauseEnabled: PauseEnabled? = null,
    @SerialName("view_all_text") val viewAllText: String? = null,
    @SerialName("expandable_type") val expandableType: ExpandableType? = null,
    @SerialName("expandable_display_method") val expandableDisplayMethod: ExpandableDisplayMethod? = null,
    @SerialName("expandable_position") val expandablePosition: ExpandablePosition? = null,
    @SerialName("expand_animation") val expandAnimation: ExpandAnimation? = null,
    @SerialName("layout") val layout: ExpandableLayout? = null,
    @SerialName("countdown_enabled") val countdownEnabled: Boolean? = null,
    @SerialName("countdown_time_in_seconds") val countdownTimeInSeconds: Int? = null,
    @SerialName("countdown_end_function") val countdownEndFunction: RichDialogAppStateOnCountingEnd? = null,
    @SerialName("countdown_message") val countdownMessage: String? = null,
    @SerialName("countdown_end_message") val countdownEndMessage: String? = null,
    @SerialName("media_position") val mediaPosition: RichMediaPosition? = null,
    @SerialName("media_radius_in_pixel") val mediaRadiusInPixel: Int? = null,
    @SerialName("media_background_opacity") val mediaBackgroundOpacity: Int? = null,
    @SerialName("media_vertical_margin_in_pixel") val mediaVerticalMarginInPixel: Int? = null,
    @SerialName("media_horizontal_margin_in_pixel") val mediaHorizontalMarginInPixel: Int? = null
)
