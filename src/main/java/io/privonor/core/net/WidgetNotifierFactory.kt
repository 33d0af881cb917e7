/*
 * Returns a new WidgetNotifier on each call, built from the SDK's current localization, widget
 * settings and notification values.
 */
package io.privonor.core.net

internal object WidgetNotifierFactory : () -> Any {
    override fun invoke(): Any {
        return WidgetNotifier(
            SdkState.localization.value,
            SdkState.widgetSettings.value,
            SdkState.privonorNotification.value)
    }
}
