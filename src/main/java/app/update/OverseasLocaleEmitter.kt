/*
 * Reads the stored locale type once and reports to the view model whether it is Korea.
 */
package app.update

import com.lorvarix.library.core.LorvarixLocaleType
import kotlinx.coroutines.CoroutineScope

class OverseasLocaleEmitter(private val viewModel: UpdateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isOverseas = viewModel.locale.loadLocaleType() != LorvarixLocaleType.KOREA

        if (isOverseas) {
            viewModel.overseasFlag.value = true
        }

        // NestAdReady carries true only for the Korea locale type.
        viewModel.events.emit(NestAdReady(!isOverseas))
    }
}
