package explore.detail

import com.lorvarix.library.data.core.comic.Comic

/** The explore detail screen's events that HomeFragment (app.comic.detail.EventCollector) handles besides the ones in their own files. */
data class ComicSelect(val comic: Comic) : UiEvent()

object ShortcutChange : UiEvent()

object ShowError : UiEvent()

object LoadingStarted : UiEvent()

object LoadingStopped : UiEvent()

data class PreferenceChange(val preference: com.lorvarix.library.data.core.explore.ExploreDetailPreference) : UiEvent()
