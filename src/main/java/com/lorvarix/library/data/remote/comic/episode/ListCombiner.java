/*
 * Lets one Function6 object feed six lists into either of two static builders, chosen by an int
 * fixed at construction. invoke casts each argument to a raw List and forwards them unchanged in
 * order, together with the two stored objects.
 */
package com.lorvarix.library.data.remote.comic.episode;

import kotlin.jvm.functions.Function6;

import com.lorvarix.library.data.remote.comic.episode.model.ComicEpisodeResponse;
import com.lorvarix.library.data.remote.search.DefaultSearchRemoteDataSource;
import com.lorvarix.library.data.remote.search.model.TagSearchComicResponse;

import java.util.List;

/* Combines six fetched lists into a comic (selector 0) or a tag search result (any other selector). */
public final class ListCombiner implements Function6 {
    /**
     * 0 picks the comic branch, and every other value, negative ones included, picks the tag
     * search branch.
     */
    public final int selector;
    /**
     * input and option are stored untyped and cast only in invoke, so a value that does not match
     * the selector's branch fails with ClassCastException at call time, not at construction.
     */
    public final Object input;
    public final Object option;

    public ListCombiner(int i, Object input, Object option) {
        this.selector = i;
        this.input = input;
        this.option = option;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List list = (List) obj;
        List list2 = (List) obj2;
        List list3 = (List) obj3;
        List list4 = (List) obj4;
        List list5 = (List) obj5;
        List list6 = (List) obj6;
        switch (this.selector) {
            case 0:
                // For example, new ListCombiner(0, comic, true) turns invoke(a, b, c, d, e, f)
                // into buildComic(comic, true, a, b, c, d, e, f).
                return DefaultComicEpisodeRemoteDataSource.buildComic((ComicEpisodeResponse.Extra.Comic) this.input, (Boolean) this.option, list, list2, list3, list4, list5, list6);
            default:
                // Here option is the response and input the list, which is the reverse of how the
                // comic branch uses them.
                TagSearchComicResponse response = (TagSearchComicResponse) this.option;
                return DefaultSearchRemoteDataSource.buildTagSearchComic((List) this.input, response, list, list2, list3, list4, list5, list6);
        }
    }
}
