/*
 * Enables push after registration: KOREA calls setNightPushEnabled with the daytime agreement, and
 * other locales call setPushEnabled with the night agreement.
 */
package app.ui.push

import app.util.AppHelpers
import com.lorvarix.library.core.LorvarixLocaleType

internal suspend fun SheetHost.pushRegistrationCoroutine() {
    when (locale.loadLocaleType()) {
        LorvarixLocaleType.KOREA -> viewModel.setNightPushEnabled(
            true,
            with(AppHelpers) { isDaytimeAgreed },
            true,
        )
        else -> viewModel.setPushEnabled(
            true,
            with(AppHelpers) { isNightAgreed },
        )
    }
}
