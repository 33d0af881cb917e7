package app.cache.evict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.obleria.sdk.room.ObleRiaCache;
import data.log.ObleRiaCacheDao;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad SDK's image cache (set up by ComicsApplication) keeps its rows in its own Room database:
 * an incoming image makes room by dropping the cached images used less often than it, and none
 * when every cached image is used more often.
 */
@RunWith(RobolectricTestRunner.class)
public class ObleRiaCacheManagerTest {
    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void lessUsedImagesMakeRoomForAnImage() throws Exception {
        ObleRiaCacheManager cache = ObleRiaCacheManager.INSTANCE;
        ObleRiaCacheDao dao = ObleRiaCacheManager.database.obleRiaCacheDao();
        ObleRiaCacheManager.imageCacheDir.mkdirs();
        ObleRiaCache rare = new ObleRiaCache("https://ads.example/rare.png", 1, 0, 0, 60, null, true);
        ObleRiaCache often = new ObleRiaCache("https://ads.example/often.png", 5, 0, 0, 30, null, true);
        for (ObleRiaCache image : List.of(rare, often)) {
            run((scope, k) -> dao.upsert(image, k));
            File file = new File(ObleRiaCacheManager.imageCacheDir, String.valueOf(image.getFileUrl().hashCode()));
            Files.write(file.toPath(), new byte[(int) image.getFileSize()]);
        }
        long max = cache.getMaxImageCacheSize();
        cache.setMaxImageCacheSize(100);
        try {
            @SuppressWarnings("unchecked")
            List<ObleRiaCache> images = (List<ObleRiaCache>) run((scope, k) -> dao.getImageCacheEntries(k));
            ObleRiaCache incoming = new ObleRiaCache("https://ads.example/new.png", 3, 0, 0, 50, null, false);
            assertEquals(true, run((scope, k) -> cache.evictImages(images, new byte[50], incoming, k)));
            assertNull(run((scope, k) -> dao.findByUrl(rare.getFileUrl(), k)));
            assertNotNull(run((scope, k) -> dao.findByUrl(often.getFileUrl(), k)));

            ObleRiaCache least = new ObleRiaCache("https://ads.example/least.png", 0, 0, 0, 90, null, false);
            assertEquals(false, run((scope, k) -> cache.evictImages(List.of(often), new byte[90], least, k)));
        } finally {
            cache.setMaxImageCacheSize(max);
        }
    }
}
