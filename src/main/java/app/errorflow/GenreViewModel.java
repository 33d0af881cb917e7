package app.errorflow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Genre editing contract (GenreEditViewModel): the content shown (ContentKind.Templates or
 * ContentKind.Genres), the templates and the selection, the busy and error states. The position and
 * id setters take long values; setGenres takes an untyped List of selected indices.
 */
public abstract class GenreViewModel extends ViewModel {
    public abstract StateFlow contentKind();

    public abstract StateFlow selectedIndex();

    public abstract StateFlow genreTemplates();

    public abstract StateFlow message();

    public abstract StateFlow selectedTemplates();

    public abstract StateFlow removing();

    public abstract StateFlow saving();

    public abstract StateFlow errorFlow();

    public abstract void setGenres(List genres);

    public abstract void setContentType(ContentKind kind);

    public abstract void load();

    public abstract void setSortPos(long position);

    public abstract void setFilterPos(long position);

    public abstract void applyTemplate(long id);

    /** The loading flag; the tab bindings (TabContentBinding, ErrorTabBinding) read it. */
    public abstract MutableStateFlow loading();

    /** The last error; the tab bindings show it. */
    public abstract MutableStateFlow error();
}
