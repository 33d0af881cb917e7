package com.lorvarix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvarix.api.adapter.CachedEpisodeListGsonTypeAdapter;
import com.lorvarix.api.adapter.ComicCollectionListWrapperGsonTypeAdapter;
import com.lorvarix.api.adapter.factory.ContentAdapterFactory;
import com.lorvarix.api.adapter.factory.GsonAdapterFactory;
import com.lorvarix.api.common.enums.ContentGrade;
import com.lorvarix.api.common.enums.UpdateBehavior;
import com.lorvarix.api.common.model.AppVersion;
import com.lorvarix.api.common.model.BundleReward;
import com.lorvarix.api.common.model.ComicCollectionListWrapper;
import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.api.common.model.EpisodeListGroup;
import com.lorvarix.core.error.LorvarixRemoteError;
import java.util.Collections;
import org.junit.Test;

/** API models read through the project's own Gson adapter factories, and the core error codes. */
public class ApiCoreTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new ContentAdapterFactory())
            .registerTypeAdapterFactory(new GsonAdapterFactory())
            .create();

    @Test
    public void appVersionIsReadFromItsWireKeys() {
        AppVersion version = gson.fromJson(
                "{\"state\":\"force\",\"new\":true,\"latestVersion\":\"2.0\",\"marketUrl\":null,\"other\":[1]}",
                AppVersion.class);
        assertEquals(UpdateBehavior.FORCE, version.getUpdateBehavior());
        assertEquals(true, version.isUpdateAvailable());
        assertEquals("2.0", version.getLatestVersionName());
        assertEquals("", version.getUpdateUrl());
        assertNull(version.getMessage());
        // an unknown state reads as NONE, written back as "latest"
        AppVersion unknown = gson.fromJson("{\"state\":\"soon\"}", AppVersion.class);
        assertEquals(UpdateBehavior.NONE, unknown.getUpdateBehavior());
        assertEquals("{\"state\":\"latest\",\"new\":false,\"latestVersion\":\"\",\"marketUrl\":\"\"}", gson.toJson(unknown));
    }

    @Test
    public void bundleSectionsAreReadBackAsWritten() throws Exception {
        BundleReward reward = new BundleReward(true, Collections.emptyList());
        // the comic_all section is left null, and stays null
        EpisodeListGroup.StaticEpisodeList list = new EpisodeListGroup.StaticEpisodeList(null, reward,
                new ComicFreeTimer(1L, 2L, Collections.singletonList("7"), Collections.emptyList(), 3L, false));
        CachedEpisodeListGsonTypeAdapter cached = new CachedEpisodeListGsonTypeAdapter(gson);
        assertEquals(list, cached.fromJson(cached.toJson(list)));
        ComicCollectionListWrapper wrapper = new ComicCollectionListWrapper(null, reward);
        ComicCollectionListWrapperGsonTypeAdapter collection = new ComicCollectionListWrapperGsonTypeAdapter(gson);
        assertEquals(wrapper, collection.fromJson(collection.toJson(wrapper)));
    }

    @Test
    public void contentGradeIsReadAndCombined() {
        assertEquals(ContentGrade.ADULT, gson.fromJson("1", ContentGrade.class));
        assertEquals(ContentGrade.KID, gson.fromJson("null", ContentGrade.class));
        assertNull(gson.fromJson("7", ContentGrade.class));
        assertEquals("2", gson.toJson(ContentGrade.ALL));

        assertEquals(ContentGrade.ALL, ContentGrade.KID.plus(ContentGrade.ADULT));
        assertEquals(ContentGrade.KID, ContentGrade.KID.plus(ContentGrade.KID));
        assertEquals(ContentGrade.KID, ContentGrade.ALL.minus(ContentGrade.ADULT));
        assertEquals(ContentGrade.ADULT, ContentGrade.ALL.minus(ContentGrade.KID));
        assertEquals(ContentGrade.KID, ContentGrade.KID.minus(ContentGrade.ADULT));
    }

    @Test
    public void remoteErrorCodeCombinesCodeAndCategory() {
        LorvarixRemoteError error = new LorvarixRemoteError(-5, 7);
        assertEquals(-1999998, error.getCode());
        assertEquals(-5, error.getRemoteCode());
        assertEquals("LorvarixRemoteError (-1999998)", error.getMessage());
        assertEquals(30005, new LorvarixRemoteError(-5, LorvarixRemoteError.CATEGORY_COIN_ZONE).getDetail());
        try {
            new LorvarixRemoteError(-1000000, 0);
            fail("a remote code below -999999 must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
