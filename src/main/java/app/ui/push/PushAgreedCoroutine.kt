package app.ui.push

import app.util.AppHelpers
import com.lorvarix.library.core.LorvarixLocaleType

internal suspend fun SheetHost.pushAgreedCoroutine() {
    when (locale.loadLocaleType()) {
        LorvarixLocaleType.KOREA -> viewModel.setNightPushEnabled(
            enabled = requireNotNull(arguments?.getString(AgreementType.PushAgreed.value)) {
                "PushAgreed parameter is null"
            }.toBoolean(),
            nightEnabled = AppHelpers.isDaytimeAgreed(this),
            isDaytime = false,
        )
        else -> viewModel.setPushEnabled(
            enabled = false,
            dayEnabled = AppHelpers.isNightAgreed(this),
        )
    }
}
