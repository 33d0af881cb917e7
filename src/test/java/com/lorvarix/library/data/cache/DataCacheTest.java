package com.lorvarix.library.data.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvarix.library.data.cache.genre.DefaultGenreCacheDataSource;
import com.lorvarix.library.data.core.genre.Genre;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/** The in-memory genre cache and the genre list rules of the data core. */
public class DataCacheTest {
    private static final Genre ACTION = new Genre("action", "Action", false);
    private static final Genre BL = new Genre(Genre.ID_BL, "BL", true);
    private static final Genre DRAMA = new Genre("drama", "Drama", false);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T first(Flow<T> flow) throws InterruptedException {
        Function2 block = (scope, cont) -> FlowKt.first(flow, (kotlin.coroutines.Continuation) cont);
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void genreCacheKeepsWhatWasSetOnlyOnceCollected() throws Exception {
        DefaultGenreCacheDataSource cache = new DefaultGenreCacheDataSource();
        assertTrue(first(cache.getGenres()).isEmpty());

        List<Genre> genres = Arrays.asList(ACTION, DRAMA);
        Flow<List<Genre>> set = cache.setGenres(genres);
        assertTrue("nothing is stored before the set flow runs", first(cache.getGenres()).isEmpty());
        assertEquals(genres, first(set));
        assertEquals(genres, first(cache.getGenres()));
    }

    @Test
    public void processPicksUserGenresFiltersAdultAndPrependsAll() {
        List<Genre> all = Arrays.asList(ACTION, BL, DRAMA);

        List<Genre> user = Genre.Companion.process(all, Arrays.asList("drama", Genre.ID_BL, "action"), true, false, "All");
        assertEquals(Arrays.asList(new Genre(Genre.ID_ALL, "All", false), DRAMA, ACTION), user);

        List<Genre> adult = Genre.Companion.process(all, null, false, true, "All");
        assertEquals(Arrays.asList(new Genre(Genre.ID_ALL, "All", false), ACTION, BL, DRAMA), adult);

        assertEquals(null, Genre.Companion.process(all, null, true, true, "All"));
    }
}
