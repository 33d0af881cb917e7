/*
 * Holds the screen state for choosing genre templates or single genres and saving that choice for
 * the signed-in user. Each piece of state lives in a private MutableStateFlow that is exposed
 * read-only, and the overrides hand these flows to the base class. load() resets everything and
 * fills genreTemplatesState. Until it has done so, setFilterPos and applyTemplate return without
 * saving. setContentType, setGenres and setSortPos record the UI's choices. The two save methods
 * turn the stored indices into ids and call the save use cases, reporting success through
 * savingState and failure through errorState.
 */
package app.errorflow

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.genre.GenreTemplates
import com.lorvarix.library.domain.genre.GetGenreTemplates
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.user.genre.RemoveUserGenres
import com.lorvarix.library.domain.user.genre.SetUserGenres
import com.lorvarix.library.domain.user.genre.SetUserGenresTemplate
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import app.auth4.UserSessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class GenreEditViewModel(
    @JvmField internal val userState: UserSessionViewModel,
    @JvmField internal val getGenres: GetGenres,
    private val removeUserGenres: RemoveUserGenres,
    @JvmField internal val syncUserGenres: SyncUserGenres,
    private val getGenreTemplates: GetGenreTemplates,
    private val setUserGenresTemplate: SetUserGenresTemplate,
    private val setUserGenres: SetUserGenres,
) : GenreViewModel() {

    // ---- UI States ----

    private val _showTemplatesState = MutableStateFlow<ContentKind?>(ContentKind.Templates)
    /**
     * Starts on Templates. load() sets it to null while fetching and back to Templates afterwards.
     */
    val templatesState: StateFlow<ContentKind?> = _showTemplatesState

    private val _selectedIndexState = MutableStateFlow<Int?>(null)
    val selectedIndexState: StateFlow<Int?> = _selectedIndexState

    private val _genreTemplatesState = MutableStateFlow<GenreTemplates?>(null)
    val genreTemplatesState: StateFlow<GenreTemplates?> = _genreTemplatesState

    private val _showLoadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _showLoadingState

    private val _showSyncingState = MutableStateFlow(false)

    private val _showMessageState = MutableStateFlow<String?>(null)
    val messageState: StateFlow<String?> = _showMessageState

    private val _selectedTemplateState = MutableStateFlow<List<Int>?>(null)
    val selectedTemplateState: StateFlow<List<Int>?> = _selectedTemplateState

    private val _showRemovingState = MutableStateFlow(false)
    val removingState: StateFlow<Boolean> = _showRemovingState

    private val _showSavingState = MutableStateFlow(false)
    val savingState: StateFlow<Boolean> = _showSavingState

    private val _showErrorState = MutableStateFlow<Throwable?>(null)
    val errorState: StateFlow<Throwable?> = _showErrorState

    override fun contentKind() = templatesState

    override fun selectedIndex() = selectedIndexState

    override fun genreTemplates() = genreTemplatesState

    override fun loading() = _showLoadingState

    override fun message() = messageState

    override fun selectedTemplates() = selectedTemplateState

    override fun removing() = removingState

    override fun saving() = savingState

    override fun errorFlow() = errorState

    override fun error() = _showErrorState

    // ---- Private Reset Tasks ----

    private suspend fun resetState() {
        // Null hides both lists until fresh templates arrive. Loading is switched on here and off
        // again at the end of load().
        _showTemplatesState.emit(null)
        _selectedIndexState.emit(null)
        _genreTemplatesState.emit(null)
        _showLoadingState.emit(true)
        _showSyncingState.emit(false)
        _showMessageState.emit(null)
        // Also drops the previous selection, error and removing/saving flags, since old indices
        // would point into the newly loaded data.
        clearSelection()
    }

    /**
     * Clears only the removing and saving flags. The loading flag set by load() is left as it is.
     */
    suspend fun hideLoading() {
        _showRemovingState.emit(false)
        _showSavingState.emit(false)
    }

    suspend fun clearSelection() {
        _selectedTemplateState.emit(null)
        _showErrorState.emit(null)
        hideLoading()
    }

    // ---- Data Loading ----

    /**
     * Loads the genre templates afresh: the screen is reset (loading on), then the templates or the
     * failure are published, the templates are shown first, and loading goes off.
     */
    override fun load() {
        viewModelScope.launch {
            resetState()
            // catch records the failure and then ends the flow normally, so the two steps below
            // still run. The screen leaves the loading state even when fetching fails, with
            // genreTemplatesState left null.
            getGenreTemplates()
                .catch { _showErrorState.emit(it) }
                .collect { _genreTemplatesState.emit(it as GenreTemplates?) }
            _showTemplatesState.emit(ContentKind.Templates)
            _showLoadingState.emit(false)
        }
    }

    // ---- ViewModelContract Overrides ----

    /** Switches between templates and genres; a selection made for the other content is cleared. */
    override fun setContentType(type: ContentKind?) {
        viewModelScope.launch {
            // Choosing the kind already shown does nothing and keeps the current selection.
            if (_showTemplatesState.value == type) return@launch
            // Indices are positions in the shown list, so a genres selection such as [0, 2] would
            // otherwise point at templates.
            clearSelection()
            _showTemplatesState.emit(type)
        }
    }

    /** The selected positions (one template, or several genres) of the content shown. */
    override fun setGenres(indices: List<Any?>) {
        viewModelScope.launch {
            // Entries that are not Int are dropped, so [1, "x", null, 3] becomes [1, 3]. A Long
            // such as 2L is dropped too.
            _selectedTemplateState.emit(indices.filterIsInstance<Int>())
        }
    }

    /** The highlighted position of the content shown. */
    override fun setSortPos(position: Long) {
        viewModelScope.launch {
            // toInt keeps only the low 32 bits, so a position outside the Int range turns into a
            // different number.
            _selectedIndexState.emit(position.toInt())
        }
    }

    /**
     * Saves the selected genres (their ids) for the user, the genres counterpart of applyTemplate;
     * a finished save raises the saving flag, a failure goes to the error state.
     */
    override fun setFilterPos(position: Long) {
        viewModelScope.launch {
            // The saving flag starts false here, so it reads true only once this save emits.
            hideLoading()
            // Nothing is saved without a selection or without loaded templates.
            val indices = _selectedTemplateState.value ?: return@launch
            val genres = _genreTemplatesState.value?.genres ?: return@launch
            // Indices outside the genre list and ids that are not numeric are skipped. For
            // example, with indices [0, 5], three genres and genre 0 having id "12", ids is [12].
            val ids = ArrayList(indices.mapNotNull { genres.getOrNull(it)?.genre?.id?.toLongOrNull() })
            // position is passed through unchanged, next to the user's token and id.
            setUserGenres.setUserGenres(userState.authToken, userState.userId, position, ids)
                .catch { _showErrorState.emit(it) }
                .collect { _showSavingState.emit(true) }
        }
    }

    override fun applyTemplate(id: Long) {
        viewModelScope.launch {
            hideLoading()
            // The first selected index picks the template to apply.
            val index = _selectedTemplateState.value?.firstOrNull() ?: return@launch
            // An index outside the template list, or templates that were never loaded, ends the
            // call without saving.
            val template = _genreTemplatesState.value?.templates?.getOrNull(index) ?: return@launch
            // Sends the chosen template's own id along with the id argument. Each value the flow
            // emits sets the saving flag.
            setUserGenresTemplate.setUserGenres(userState.authToken, userState.userId, id, template.id)
                .catch { _showErrorState.emit(it) }
                .catch { }
                .collect { _showSavingState.emit(true) }
        }
    }

}
