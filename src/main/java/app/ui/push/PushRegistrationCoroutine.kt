package app.ui.push

import app.util.AppHelpers
import com.lorvarix.library.core.LorvarixLocaleType

internal suspend fun SheetHost.pushRegistrationCoroutine() {
    // Push is always enabled here; only Korea marks the call as daytime.
    when (locale.loadLocaleType()) {
        LorvarixLocaleType.KOREA -> viewModel.setNightPushEnabled(
            enabled = true,
            nightEnabled = AppHelpers.isDaytimeAgreed(this),
            isDaytime = true,
        )
        else -> viewModel.setPushEnabled(
            enabled = true,
            dayEnabled = AppHelpers.isNightAgreed(this),
        )
    }
}
