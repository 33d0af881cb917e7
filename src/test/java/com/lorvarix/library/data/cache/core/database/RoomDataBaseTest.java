package com.lorvarix.library.data.cache.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity;
import com.lorvarix.library.data.cache.core.database.di.RoomModule;
import com.lorvarix.library.data.cache.update.model.UpdateStateSnoozeTimeEntity;
import com.lorvarix.library.data.cache.user.genre.DefaultUserGenresCacheDataSource;
import com.lorvarix.library.data.cache.user.genre.UserGenresCacheDataSource;
import com.lorvarix.library.data.core.user.genre.UserGenres;
import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one Room database ("LZ-db") as RoomModule builds it, its DAOs and its clear rules. */
@RunWith(RobolectricTestRunner.class)
public class RoomDataBaseTest {
    private RoomDataBase db;

    @Before
    public void open() {
        db = RoomModule.INSTANCE.createDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2 block = (scope, cont) -> call.invoke((Continuation<Object>) cont);
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T first(Flow<T> flow) throws InterruptedException {
        return await(c -> FlowKt.first(flow, (Continuation) c));
    }

    @Test
    public void userGenresAreStoredAndDroppedForAnotherUser() throws Exception {
        UserGenresCacheDataSource genres = new DefaultUserGenresCacheDataSource(db.getUserGenresDao());
        UserGenres stored = new UserGenres(Arrays.asList("drama", "action"), true);

        await(c -> genres.set(7L, stored, c));
        assertEquals(stored, await(c -> genres.get(7L, c)));

        // Asking for another user clears the table.
        assertNull(await(c -> genres.get(8L, c)));
        assertNull(await(c -> genres.get(7L, c)));
    }

    @Test
    public void emptyUserGenresReadBackEmpty() throws Exception {
        UserGenresCacheDataSource genres = new DefaultUserGenresCacheDataSource(db.getUserGenresDao());
        UserGenres none = new UserGenres(java.util.Collections.emptyList(), false);

        await(c -> genres.set(7L, none, c));
        assertEquals(none, await(c -> genres.get(7L, c)));
    }

    @Test
    public void sessionClearKeepsAccountDataAndAccountClearKeepsDeviceData() throws Exception {
        await(c -> db.getUserGenresDao().insert(
                new com.lorvarix.library.data.cache.user.genre.model.UserGenresEntity(7L, false, "drama"), c));
        await(c -> db.getRecentsChangedDao().insert(new RecentsChangedEntity(RecentsChangedEntity.ID, "c-1"), c));
        UpdateStateSnoozeTimeEntity snooze = new UpdateStateSnoozeTimeEntity(UpdateStateSnoozeTimeEntity.ID, 1234L);
        await(c -> db.getUpdateStateDao().insert(snooze, c));

        first(db.clearSessionFlow());
        assertNull(first(db.getRecentsChangedDao().observe()));
        assertEquals(1, ((java.util.List<?>) await(c -> db.getUserGenresDao().getAll(c))).size());

        first(db.clearAccountFlow());
        assertEquals(0, ((java.util.List<?>) await(c -> db.getUserGenresDao().getAll(c))).size());
        assertEquals(snooze, first(db.getUpdateStateDao().observeSnoozeTime()));
    }
}
