package app.errorflow;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Genre editing contract. The id setters take long ids, and select switches between
 * ContentKind.Templates and ContentKind.Genres. setGenres takes an untyped List.
 */
public abstract class GenreViewModel extends ViewModel {
    public abstract MutableStateFlow clearFilter();

    public abstract MutableStateFlow clearSort();

    public abstract MutableStateFlow showFilter();

    public abstract MutableStateFlow showSort();

    public abstract void setGenres(List genres);

    public abstract void select(ContentKind kind);

    public abstract void load();

    public abstract void setStartId(long id);

    public abstract void setEndId(long id);

    public abstract void setSelectedId(long id);

    public abstract MutableStateFlow templates();

    public abstract MutableStateFlow genres();

    public abstract MutableStateFlow selectedGenres();

    public abstract MutableStateFlow loading();

    public abstract MutableStateFlow error();
}
