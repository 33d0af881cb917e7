/*
 * Holds the state of a settings screen: cache size and clearing, the episode bookmark time, the
 * app locale and widget aliases. Each action launches a flow in viewModelScope that takes an
 * onStart and a catch handler plus a collector object built with this view model, and results come
 * back as values posted to the MutableLiveData inputs. The screen reads the matching states
 * through the overrides of EpisodeBookmarkViewModel. Some states pass their input through
 * StateMapper, and the rest are the input objects themselves.
 */
package app.settings

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.episode.StateMapper
import app.lorvarix.common.LocaleSettings
import app.util4.postIfChanged
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.comic.episode.bookmark.GetStateComicEpisodeBookmarkSettings
import com.lorvarix.library.domain.comic.episode.bookmark.SetComicEpisodeBookmarkSettings
import com.lorvarix.library.domain.comic.widget.RemoveComicWidgetAlias
import com.lorvarix.library.domain.user.SetUserLocale
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * All six constructor dependencies are public vals, so the collector and action objects built with
 * this view model can reach them as well as the inputs.
 */
class SettingsViewModel(val user: UserSessionViewModel,
                        val locale: LocaleSettings,
                        val setUserLocale: SetUserLocale,
                        val setComicEpisodeBookmarkSettings: SetComicEpisodeBookmarkSettings,
                        val getStateComicEpisodeBookmarkSettings: GetStateComicEpisodeBookmarkSettings,
                        val removeComicWidgetAlias: RemoveComicWidgetAlias) : EpisodeBookmarkViewModel() {


    /**
     * Takes CoroutineState.Success or the Throwable from saveFile, and readers see it through
     * StateMapper(28).
     */
    @JvmField val cacheSizeInput = MutableLiveData<Any>()
    val cacheSizeState = cacheSizeInput.map(StateMapper(28))

    @JvmField val bookmarkSettingsInput = MutableLiveData<Any>()
    /**
     * The same object as bookmarkSettingsInput, not a copy, so whatever is posted there is read
     * unchanged.
     */
    val bookmarkSettingsState = bookmarkSettingsInput

    @JvmField val widgetAliasInput = MutableLiveData<Any>()
    val widgetAliasState = widgetAliasInput.map(StateMapper(0))


    /**
     * Filled only by clearBookmark, which posts the current languageWithCountry string.
     */
    val localeInput = MutableLiveData<String>()
    val localeState = localeInput

    /**
     * Gets Success from applyLocale, or the Throwable when the remote locale save in selectLocale
     * fails.
     */
    @JvmField val localeSaveState = MutableLiveData<Any>()
    val localeSaveResult = localeSaveState.map(StateMapper(29))

    /**
     * Pairs the user passed to applyLocale (null for guests) with the locale string that was
     * applied.
     */
    val userLocaleState = MutableLiveData<Pair<User?, String>>()
    val userLocaleResult = userLocaleState


    /**
     * These overrides fix which state the base class gets for each accessor. Go by the returned
     * value, not the method name, when changing what the screen binds to.
     */
    override fun observeBookmarkSettings() = widgetAliasState

    override fun bookmarkSettingsState() = messageState

    override fun episodeState() = userLocaleResult

    override fun episodeLiveData() = localeSaveResult

    override fun durationState() = bookmarkSettingsState

    override fun durationLiveData() = cacheSizeState

    override fun userLiveData() = localeState


    /**
     * setBookmarkTime reads the current value and expects a ComicEpisodeBookmarkSettings here. Any
     * other value makes it fall back to location = true.
     */
    @JvmField val messageInput = MutableLiveData<Any>()
    val messageState = messageInput


    /**
     * Errors are swallowed and the emitted values are ignored, so no state is posted for widget
     * alias removal.
     */
    override fun selectDuration(widgetId: Int) {
        viewModelScope.launch {
            removeComicWidgetAlias.removeAlias(widgetId)
                    .catch { }
                    .collect { }
        }
    }

    /**
     * Guests get onSuccess(true) at once. Signed-in users get it only after the session refresh
     * flow: true for each emitted value and false if the flow fails.
     */
    override fun requestUserAction(context: Context, onSuccess: Function1<*, *>) {
        onSuccess as (Boolean) -> Unit
        when (user.authToken.isUser) {
            true -> {
                viewModelScope.launch {
                    user.refreshUserFlow(context, false).catch { onSuccess(false) }.collect { onSuccess(true) }
                }
            }
            false -> onSuccess(true)
        }
    }

    /**
     * The string is resolved with LorvarixLocaleType.find and applied before either state is
     * posted, so observers of the result see the new locale already active.
     */
    fun applyLocale(user: User?, locale: String) {
        val type = LorvarixLocaleType.find(locale)
        this.locale.applyLocale(type)

        localeSaveState.postIfChanged(CoroutineState.Success)
        userLocaleState.postIfChanged(Pair(user, locale))
    }

    /**
     * Reads the stored bookmark settings, and BookmarkSettingsCollector handles each emitted
     * value.
     */
    override fun reload() {
        viewModelScope.launch {
            getStateComicEpisodeBookmarkSettings()
                .onStart(BookmarkStartAction(this@SettingsViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(BookmarkErrorAction(this@SettingsViewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(BookmarkSettingsCollector(this@SettingsViewModel))
        }
    }

    /**
     * Saves the chosen time together with the current location flag. BookmarkResultCollector is
     * shared with deleteFile and selectLocale, and the int given to it differs for each caller.
     */
    override fun setBookmarkTime(time: ComicEpisodeBookmarkSettings.Time) {
        viewModelScope.launch {
            // The location flag is kept from the settings on screen (true before any were read).
            val location = (messageInput.value as? ComicEpisodeBookmarkSettings)?.location ?: true
            setComicEpisodeBookmarkSettings.setSettings(ComicEpisodeBookmarkSettings(time, location))
                .onStart(BookmarkLoadingAction(this@SettingsViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(BookmarkErrorAction(this@SettingsViewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(BookmarkResultCollector(this@SettingsViewModel, 0))
        }
    }

    /**
     * Only the folder's children are deleted, not the folder itself. If file is null, or listing
     * fails, nothing is deleted and file is still emitted.
     */
    override fun deleteFile(file: File?) {
        viewModelScope.launch {
            // Empties the cache folder on IO, then BookmarkResultCollector hands the folder to
            // saveFile, which measures it again.
            flow { file?.listFiles()?.forEach { it.deleteRecursively() }; emit(file) }
                    .flowOn(Dispatchers.IO)
                    .onStart(EpisodeLoadingStartAction(this@SettingsViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                    .catch(EpisodeCompleteAction(this@SettingsViewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                    .collect(BookmarkResultCollector(this@SettingsViewModel, 1))
        }
    }

    /**
     * Posts the current locale, for example "en-US" if that is what languageWithCountry returns.
     */
    override fun clearBookmark() {
        localeInput.postIfChanged(locale.languageWithCountry())
    }

    /**
     * Posts the measured folder size through DurationCollector, with EpisodeStartAction run before
     * the measurement starts.
     */
    override fun saveFile(file: File?) {
        viewModelScope.launch {
            // Folder size in bytes is computed on the IO dispatcher; DurationCollector posts it
            // to bookmarkSettingsInput (the size text) and Success to cacheSizeInput. A failure is
            // posted to cacheSizeInput as the Throwable instead of a size.
            flow { emit(calculateFolderSize(file)) }
                    .catch { cacheSizeInput.postIfChanged(it) }
                    .flowOn(Dispatchers.IO)
                    .onStart(EpisodeStartAction(this@SettingsViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                    .catch { cacheSizeInput.postIfChanged(it) }
                    .collect(DurationCollector(this@SettingsViewModel))
        }
    }

    /**
     * Returns the position of the current locale in [list], or 0 if it is not there.
     */
    override fun countUnread(list: List<*>): Int {
        // Matching uses ==, so list elements that are not Strings never match, and with duplicates
        // the first index wins. For example, ["en", "ja"] with current "ja" gives 1.
        list.forEachIndexed { index, languageWithCountry ->
            if (languageWithCountry == locale.languageWithCountry()) {
                return index
            }
        }
        return 0
    }

    override fun selectLocale(languageWithCountry: String) {
        // Picking the locale that is already active does nothing, so nothing is saved or posted.
        if (languageWithCountry != locale.languageWithCountry()) {
            when (user.authToken.isUser) {
                true -> {
                    viewModelScope.launch {
                        // Only signed-in users save the locale remotely. A failure is posted to
                        // localeSaveState; the saved user is handed to applyLocale with its locale.
                        setUserLocale.setUserLocale(user.authToken, user.userId, languageWithCountry)
                                .flowOn(Dispatchers.Main)
                                .onStart(ComicListStartAction(this@SettingsViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                                .catch { localeSaveState.postIfChanged(it) }
                                .catch { applyLocale(null, languageWithCountry) }
                                .collect(BookmarkResultCollector(this@SettingsViewModel, 2))
                    }
                }
                // Guests change the locale only on the device, with no remote call, and the user
                // in the posted pair is null.
                false -> applyLocale(null, languageWithCountry)
            }
        }
    }


    companion object {

        /**
         * Adds up the sizes of all files below [file]; on failure the sum reached so far is returned.
         *
         * @param file The [File] to calculate.
         * @return Total size of the [File].
         */
        @JvmStatic
        fun calculateFolderSize(file: File?): Long {
            // Example: a folder with a 100-byte file and a subfolder holding a 50-byte file
            // returns 150. A failing subfolder logs its own error and adds only its partial sum,
            // and the outer loop keeps going.
            var size = 0L
            if (file != null) {
                try {
                    val files = file.listFiles()
                    // listFiles returns null for a path that is not a directory or cannot be read,
                    // and then the result is 0.
                    if (files != null) {
                        for (child in files) {
                            size += if (child.isFile) child.length() else calculateFolderSize(child)
                        }
                        return size
                    }
                } catch (error: Throwable) {
                    Log.e("Settings", "Can not calculate folder size.", error)
                }
            }
            return size
        }

    }

}
