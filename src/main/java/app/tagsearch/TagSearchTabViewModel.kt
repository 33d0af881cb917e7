/*
 * Holds the tag search tab screen's use cases and a shared event flow; helper classes such as
 * TagSearchPreferenceLoader, TagSearchPagingCollector and TagSearchEventEmitter take this view
 * model and call its members from their own suspend functions.
 */
package app.tagsearch

import app.auth4.UserSessionViewModel
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.search.ClearTagSearchGroups
import com.lorvarix.library.domain.search.GetTagSearchGroups
import com.lorvarix.library.domain.search.GetTagSearchPreference
import com.lorvarix.library.domain.search.GetTagSearchTabPreference
import com.lorvarix.library.domain.search.SetTagSearchPreference
import com.lorvarix.library.domain.search.SetTagSearchTabPreference
import com.lorvarix.library.domain.xapi.LogXApiTagSearchPageView
import app.deeplink.DeeplinkIntents
import app.ui.outcome.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class TagSearchTabViewModel(
    val userState: UserSessionViewModel,
    val locale: LocaleSettings,
    val getTagSearchTabPreference: GetTagSearchTabPreference,
    val setTagSearchTabPreference: SetTagSearchTabPreference,
    val setTagSearchPreference: SetTagSearchPreference,
    val getTagSearchPreference: GetTagSearchPreference,
    val getTagSearchGroups: GetTagSearchGroups,
    val clearTagSearchGroups: ClearTagSearchGroups,
    val getDeviceUseCase: GetDeviceUseCase,
    val logXApiTagSearchPageView: LogXApiTagSearchPageView,
    deeplinkIntents: DeeplinkIntents
) : BaseViewModel(deeplinkIntents) {
    /**
     * TagSearchPreferenceLoader casts .value to LorvarixLocaleType, so it must yield one.
     */
    @Suppress("UNCHECKED_CAST")
    val localeType: Lazy<LorvarixLocaleType> = lazy { locale.localeType() }
    /**
     * No replay and no buffer: emit suspends until every current subscriber takes the value, and a
     * value emitted with no subscribers is dropped.
     */
    val state = MutableSharedFlow<Any>()
    /**
     * Returns the same mutable flow, so holders of publicState can emit too.
     */
    val publicState get() = state

    /**
     * Builds a new TagSearchPreferenceCollector2 on each call and runs it; deeplink may be null.
     */
    suspend fun loadPreference(deeplink: TagSearchDeeplink?) = TagSearchPreferenceCollector2(deeplink, this)()
}
