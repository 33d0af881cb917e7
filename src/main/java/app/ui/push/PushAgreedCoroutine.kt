/*
 * Saves the push choice according to the stored locale. For KOREA, the night flag comes from the
 * PushAgreed argument and throws if that argument is absent; only "true", ignoring case, parses as
 * true. Other locales turn push off.
 */
package app.ui.push

import app.util.AppHelpers
import com.lorvarix.library.core.LorvarixLocaleType

internal suspend fun SheetHost.pushAgreedCoroutine() {
    when (locale.loadLocaleType()) {
        LorvarixLocaleType.KOREA -> viewModel.setNightPushEnabled(
            requireNotNull(arguments?.getString(AgreementType.PushAgreed.value)) {
                "PushAgreed parameter is null"
            }.toBoolean(),
            with(AppHelpers) { isDaytimeAgreed },
            false,
        )
        else -> viewModel.setPushEnabled(
            false,
            with(AppHelpers) { isNightAgreed },
        )
    }
}
