package viewer

import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorvarix.api.adapter.factory.NovelAdapterFactory
import com.lorvarix.api.novel.model.EyagiWebViewerInfo
import com.lorvarix.novel.ui.presentation.FontSize
import java.io.IOException

/**
 * The novel viewer's state. loadEpisode asks the screen to load the episode's page; the page's
 * payload (novelLoad) gives the episode's title, its neighbours and the menu; the text size is kept
 * in [preferences]; a failed page or a payload that can't be read is an error.
 */
class EyagiViewModel(private val preferences: SharedPreferences) {
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(NovelAdapterFactory()).create()
    private val errors = MutableLiveData<Throwable>()
    private var disposed = false

    /** The actions for the screen (the page to load, the episode that loaded). */
    val presentBox = MutableLiveData<ViewerAction>()
    val currentProgress = MutableLiveData(0)
    val maxProgress = MutableLiveData(0)
    val fontSize: LiveData<FontSize> = MutableLiveData(FontSize.of(preferences.getString(KEY_FONT_SIZE, null)))
    val characterUiVisible = MutableLiveData(false)
    /** The menu works and shows once an episode has loaded. */
    val menuEnabled = MutableLiveData(false)
    val menuVisible = MutableLiveData(false)

    fun observeErrors(owner: LifecycleOwner, onError: (Throwable) -> Unit) {
        errors.observe(owner) { it?.let(onError) }
    }

    fun loadEpisode(novelAlias: String, episodeAlias: String, locale: String) {
        require(novelAlias.isNotBlank() && episodeAlias.isNotBlank()) { "No novel or episode in $locale" }
        if (disposed) return
        presentBox.value = ViewerAction.Load(ViewerAction.Content(novelAlias, episodeAlias))
    }

    /** The page's payload: a novel without an episode or a payload that isn't one is an error. */
    fun novelLoad(json: String, locale: String) {
        if (disposed) return
        val info = try {
            gson.fromJson(json, EyagiWebViewerInfo::class.java)
        } catch (e: RuntimeException) {
            null
        }
        val novel = info?.novel
        if (info == null || novel == null || info.novelEpisode == null) {
            errors.value = IOException("The novel page in $locale sent no episode")
            return
        }
        menuEnabled.value = true
        menuVisible.value = true
        characterUiVisible.value = info.isCharaterUiEnabled
        val showGuide = !preferences.getBoolean(KEY_GUIDE_SHOWN, false)
        preferences.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply()
        presentBox.value = ViewerAction.EpisodeLoaded(
            novel.alias, info.title, showGuide, info.prevEpisode, info.nextEpisode, novel.adult
        )
    }

    fun fontSizeChange(size: FontSize) {
        (fontSize as MutableLiveData).value = size
        preferences.edit().putString(KEY_FONT_SIZE, size.scriptValue()).apply()
    }

    /** A page that failed (HTTP 400 and above) ends the viewer with an error. */
    fun setNetworkState(status: Int) {
        if (status >= 400) {
            errors.value = IOException("The novel page failed: HTTP $status")
        }
    }

    /** The screen is gone: a payload or load that still comes is dropped. */
    fun dispose() {
        disposed = true
    }

    companion object {
        private const val KEY_FONT_SIZE = "novel_viewer_font_size"
        private const val KEY_GUIDE_SHOWN = "novel_viewer_guide_shown"
    }
}
