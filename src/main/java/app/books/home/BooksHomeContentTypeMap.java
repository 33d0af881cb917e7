/*
 * Builds a table once, at class load, that maps BooksHomeContentType ordinals to case numbers used
 * when switching over that enum. PublisherBanner maps to 1, UndefinedBanner to 2 and
 * UndefinedComic to 3; every other constant stays 0.
 */
package app.books.home;

import com.lorvarix.library.data.core.book.BooksHomeContentType;

/**
 * Ordinal lookup table used when switching over {@link BooksHomeContentType}.
 */
public abstract class BooksHomeContentTypeMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$book$BooksHomeContentType;

    static {
        int[] mapping = new int[BooksHomeContentType.values().length];
        // Reading a constant that is missing at run time throws NoSuchFieldError. Catching it
        // leaves that slot at 0, so a switch over the table takes its default branch.
        try {
            mapping[BooksHomeContentType.PublisherBanner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BooksHomeContentType.UndefinedBanner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BooksHomeContentType.UndefinedComic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$book$BooksHomeContentType = mapping;
    }
}
