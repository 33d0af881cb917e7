package download;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase;
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download database's status lookups and the recovery the download reporter runs on stuck rows. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloadDaoTest {
    private EpisodeDownloadRoomDataBase db;
    private EpisodeDownloadDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EpisodeDownloadRoomDataBase.class).build();
        dao = db.episodeDownloadDao();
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

    private void insert(String id, String user, long episodeId, String status) throws InterruptedException {
        EpisodeDownloadEntity row = new EpisodeDownloadEntity(id, user, "kr", episodeId, "t", "", status, null, null, null,
                episodeId, episodeId, "user", null, null, 1L, "comic", "alias", "thumb", 0L, "", null, 10L, 0L, false,
                false, null, false, 0L, false, (int) episodeId, null, null, false, false, false);
        await(c -> dao.insert(row, c));
    }

    private List<String> ids(String user, String... statuses) throws InterruptedException {
        List<EpisodeDownloadEntity> rows = await(c -> dao.findByUserLocaleAndStatus(user, "kr", Arrays.asList(statuses), c));
        List<String> ids = new ArrayList<>();
        for (EpisodeDownloadEntity row : rows) ids.add(row.getId());
        java.util.Collections.sort(ids);
        return ids;
    }

    @Test
    public void statusLookupKeepsToTheUserAndStuckRowsBecomeErrors() throws Exception {
        insert("a", "u1", 1, "COMPLETED");
        insert("b", "u1", 2, "DOWNLOADING");
        insert("c", "u1", 3, "ERROR");
        insert("d", "u2", 1, "COMPLETED");

        assertEquals(Arrays.asList("a", "c"), ids("u1", "COMPLETED", "ERROR"));
        assertEquals(Arrays.asList("d"), ids("u2", "COMPLETED", "ERROR"));

        // A row left downloading is put in ERROR with the stuck code, whatever its status.
        assertEquals(1, (int) (Integer) await(c -> dao.markStuck("b", c)));
        assertEquals(Arrays.asList("b", "c"), ids("u1", "ERROR"));
        List<EpisodeDownloadEntity> errors = await(c -> dao.findByUserLocaleAndStatus("u1", "kr", Arrays.asList("ERROR"), c));
        for (EpisodeDownloadEntity row : errors) {
            if (row.getId().equals("b")) assertEquals("stuck_recovered", row.getErrorCode());
        }
    }
}
