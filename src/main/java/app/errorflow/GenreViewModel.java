package app.errorflow;

import Xg.F0_2;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Genre editing contract. The id setters take long ids, and select switches between
 * ContentKind.Templates and ContentKind.Genres. setGenres takes an untyped List.
 */
public abstract class GenreViewModel extends ViewModel {
    public abstract F0_2 clearFilter();

    public abstract F0_2 clearSort();

    public abstract F0_2 showFilter();

    public abstract F0_2 showSort();

    public abstract void setGenres(List genres);

    public abstract void select(ContentKind kind);

    public abstract void load();

    public abstract void setStartId(long id);

    public abstract void setEndId(long id);

    public abstract void setSelectedId(long id);

    public abstract F0_2 templates();

    public abstract F0_2 genres();

    public abstract F0_2 selectedGenres();

    public abstract F0_2 loading();

    public abstract F0_2 error();
}
