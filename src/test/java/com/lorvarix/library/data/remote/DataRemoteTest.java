package com.lorvarix.library.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.lorvarix.common.ServerProvider;
import com.lorvarix.library.data.remote.di.LorvarixServerApiHostProvider;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.PagingResponse;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.genre.GenrePlusPreference;
import com.lorvarix.library.data.core.tag.search.TagGroup;
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteDataSource;
import com.lorvarix.library.data.remote.genre.detail.di.GenrePlusRemoteApiModule;
import com.lorvarix.library.data.remote.genre.detail.di.GenrePlusRemoteDataSourceModule;
import com.lorvarix.library.data.core.tag.search.TagGroups;
import com.lorvarix.library.data.remote.response.DataResponse;
import com.lorvarix.library.data.remote.response.error.HttpError;
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource;
import com.lorvarix.library.data.remote.search.di.SearchRemoteApiModule;
import com.lorvarix.library.data.remote.search.di.SearchRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiApplicationModule;
import com.lorvarix.library.data.remote.user.balance.model.UserBalanceResponse;
import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource;
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteApiModule;
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteDataSourceModule;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import com.lorvarix.comics.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The remote APIs: Retrofit services built by RemoteApiFactory on the hosts that ServerProvider
 * reads from its settings, answered by a local server on the loopback address.
 */
public class DataRemoteTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = new LocalServer(null, "");
    }

    @After
    public void stop() {
        server.close();
        System.clearProperty(ServerProvider.PROPERTY_API_URL);
        System.clearProperty(ServerProvider.PROPERTY_EDGE_API_URL);
        System.clearProperty(ServerProvider.PROPERTY_WEB_URL);
        System.clearProperty(ServerProvider.PROPERTY_WEB_URL + ".jp");
    }

    private UserBalanceRemoteApi balanceApi() {
        RemoteApiFactory factory = new RemoteApiFactory(
                () -> new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()),
                new LorvarixServerApiHostProvider(ServerProvider.Release));
        // The host is read when a service is built, so a setting made after the factory counts.
        System.setProperty(ServerProvider.PROPERTY_API_URL, server.url() + "/");
        return new UserBalanceRemoteApiApplicationModule().provideUserBalanceRemoteApi(factory);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    /** Runs one suspend call of the code under test to its end. */
    public static <T> T await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2 block = (scope, cont) -> call.invoke((Continuation<Object>) cont);
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void balanceForComicIsFetchedAndParsed() throws Exception {
        server.body = "{\"code\":0,\"description\":\"ok\",\"data\":{\"coin\":12,\"bonusCoin\":3}}";
        UserBalanceRemoteApi api = balanceApi();
        DataResponse<UserBalanceResponse> response = await(c -> api.getUserBalanceForComic("c-7", c));

        assertEquals("GET /voucher/v3/balance?contentId=c-7", server.request);
        assertEquals(0, response.getCode());
        assertEquals(Integer.valueOf(12), response.getData().getCoin());
        assertEquals(Integer.valueOf(3), response.getData().getBonusCoin());
        assertNull(response.getData().getPoint());
    }

    @Test
    public void serverErrorIsThrownAsHttpException() throws Exception {
        server.status = 503;
        server.body = "{}";
        UserBalanceRemoteApi api = balanceApi();
        try {
            await(c -> api.getUserBalance(c));
            fail("a 503 answer must fail the call");
        } catch (HttpException e) {
            assertEquals(503, e.code());
        }
    }

    @Test
    public void aFailingCodeOutsideTheErrorsMapFailsTheMailRequest() throws Exception {
        server.body = "{\"code\":-10603,\"description\":\"The password is not correct.\"}";
        RemoteApiFactory factory = new RemoteApiFactory(
                () -> new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()),
                new LorvarixServerApiHostProvider(ServerProvider.Release));
        System.setProperty(ServerProvider.PROPERTY_API_URL, server.url() + "/");
        EmailRemoteDataSource source = new EmailRemoteDataSourceModule().provideEmailRemoteDataSource(
                new EmailRemoteApiModule().provideEmailRemoteApi(factory));
        try {
            await(c -> FlowKt.first(source.sendEmailVerificationCode(AuthToken.Companion.user("a", "r"), 7, "a@example.com", "wrong"), c));
            fail("a failing code must fail the mail request");
        } catch (HttpError.Fail e) {
            assertEquals(1, server.count);
        }
    }

    @Test
    public void tagSearchGroupsAreConvertedAndCachedUntilRefresh() throws Exception {
        String tag = "{\"adult\":false,\"dictionary\":false,\"divisionId\":%d,\"enabled\":true,\"exclude\":false,"
                + "\"genreId\":0,\"lang\":\"ko\",\"name\":\"%s\",\"tag\":\"t\",\"tagId\":%d,\"type\":\"x\",\"newTag\":true}";
        server.body = "{\"code\":0,\"description\":\"ok\",\"data\":{\"general\":["
                + "{\"divisionId\":1,\"divisionName\":\"mood\",\"lang\":\"ko\",\"tags\":[" + String.format(tag, 1, "calm", 11) + "]},"
                + "{\"divisionId\":2,\"divisionName\":\"none\",\"lang\":\"ko\",\"tags\":[]},"
                + "{\"divisionId\":9999,\"divisionName\":\"hide\",\"lang\":\"ko\",\"tags\":[" + String.format(tag, 9999, "gore", 99) + "]}"
                + "],\"bl\":[]}}";
        RemoteApiFactory factory = new RemoteApiFactory(
                () -> new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()),
                new LorvarixServerApiHostProvider(ServerProvider.Release));
        System.setProperty(ServerProvider.PROPERTY_API_URL, server.url() + "/");
        SearchRemoteDataSource source = new SearchRemoteDataSourceModule().provideSearchRemoteDataSource(
                new SearchRemoteApiModule().provideSearchRemoteApi(factory));

        TagGroups groups = await(c -> FlowKt.first(source.getTagSearchGroup(false), c));
        assertTrue(server.request.startsWith("GET /") && server.request.contains("tag/list"));
        // The group without tags is dropped; only division 9999 excludes.
        assertEquals(2, groups.getGeneral().size());
        TagGroup mood = groups.getGeneral().get(0);
        assertEquals("mood", mood.getCategory());
        assertEquals(false, mood.getExclude());
        assertEquals("calm", mood.getTags().get(0).getId());
        assertEquals(Integer.valueOf(11), mood.getTags().get(0).getSearchId());
        assertEquals(true, groups.getGeneral().get(1).getExclude());

        // A second call is served from memory; a refresh asks the server again.
        await(c -> FlowKt.first(source.getTagSearchGroup(false), c));
        assertEquals(1, server.count);
        await(c -> FlowKt.first(source.getTagSearchGroup(true), c));
        assertEquals(2, server.count);
    }

    @Test
    public void genrePlusPageIsParsedAndKeepsItsNextPage() throws Exception {
        server.body = "{\"code\":0,\"description\":\"ok\",\"hasNext\":true,\"totalCount\":40,\"data\":["
                + "{\"id\":\"7\",\"alias\":\"seven\",\"title\":\"Seven\",\"artists\":[{\"id\":\"a1\",\"name\":\"Kim\",\"role\":\"writer\"}],\"genres\":[\"drama\",\"sf\"],"
                + "\"contentsState\":\"completed\",\"updatedAt\":5}]}";
        System.setProperty(ServerProvider.PROPERTY_API_URL, server.url());
        GenrePlusRemoteDataSource source = new GenrePlusRemoteDataSourceModule().provideGenrePlusRemoteDataSource(
                new GenrePlusRemoteApiModule().provideGenrePlusRemoteApi(ServerProvider.Release,
                        new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())));
        GenrePlusPreference preference = new GenrePlusPreference(GenrePlusPreference.Filter.All, GenrePlusPreference.Order.New);

        PagingResponse<Comic> page = await(c -> FlowKt.first(
                source.get(AuthToken.ClientToken.INSTANCE, false, false, "drama", preference, 20, 20), c));
        // The empty "all" filter leaves the state parameter out.
        assertEquals("GET /v2/content-list/menu?menu=genreplus&genres=drama&order=new&offset=20&limit=20", server.request);
        assertTrue(page.getHasNext());
        assertEquals(40, page.getCount());
        Comic comic = page.getData().get(0);
        assertEquals("7", comic.getId());
        assertEquals("drama", comic.getGenre());
        assertTrue(comic.getProperties().getCompleted());
    }

    @Test
    public void hostsComeFromTheSettings() {
        System.setProperty(ServerProvider.PROPERTY_API_URL, " http://127.0.0.1:9// ");
        ApiHostProvider hosts = new LorvarixServerApiHostProvider(ServerProvider.Release);
        assertEquals("http://127.0.0.1:9", hosts.getApiHost());
        // Unset edge host falls back to the API host; a set one wins.
        assertEquals("http://127.0.0.1:9", hosts.getEdgeApiHost());
        System.setProperty(ServerProvider.PROPERTY_EDGE_API_URL, "http://127.0.0.1:8");
        assertEquals("http://127.0.0.1:8", hosts.getEdgeApiHost());

        System.setProperty(ServerProvider.PROPERTY_WEB_URL, "http://127.0.0.1:7");
        System.setProperty(ServerProvider.PROPERTY_WEB_URL + ".jp", "http://127.0.0.1:6/");
        assertEquals("http://127.0.0.1:6", ServerProvider.Release.webUrl("JP"));
        assertEquals("http://127.0.0.1:7", ServerProvider.Release.webUrl("KR"));
    }
}
