package com.lorvarix.library.data.remote.user.genre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static com.lorvarix.library.data.remote.DataRemoteTest.await;

import app.lorvarix.common.ServerProvider;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.user.genre.UserGenres;
import com.lorvarix.library.data.remote.di.LorvarixServerApiHostProvider;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.response.error.HttpError;
import com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteApiModule;
import com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory;
import com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory;
import java.util.Arrays;
import com.lorvarix.comics.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The user genres remote data source as the graph builds it (the API module on RemoteApiFactory,
 * the data source module on the API), against a local server set as ServerProvider's API host.
 */
public class UserGenresRemoteDataSourceTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = new LocalServer(ServerProvider.PROPERTY_API_URL, "");
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void genresAreSetForUsersOnly() throws Exception {
        RemoteApiFactory factory = new RemoteApiFactory(
                () -> new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()),
                new LorvarixServerApiHostProvider(ServerProvider.Release));
        UserGenresRemoteApi api = UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory
                .provideUserGenresRemoteApi(new UserGenresRemoteApiModule(), factory);
        UserGenresRemoteDataSource source = UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory
                .provideUserGenresRemoteDataSource(new UserGenresRemoteDataSourceModule(), api);
        AuthToken user = new AuthToken.UserToken("access", "refresh");

        server.body = "{\"code\":0,\"data\":{\"genres\":[{\"id\":\"drama\"},{}],\"preference\":true}}";
        UserGenres set = await(c -> source.set(user, 7L, Arrays.asList("drama", "bl"), c));
        assertEquals(new UserGenres(Arrays.asList("drama", ""), true), set);
        assertEquals("PUT /v2/users/7/preference-genres {\"includes\":[\"drama\",\"bl\"]}", server.request + " " + server.sent);

        // A guest is refused before any request; an answer without data is NotFound.
        server.request = null;
        assertNull(await(c -> source.get(AuthToken.ClientToken.INSTANCE, 7L, c)));
        try {
            await(c -> source.set(AuthToken.ClientToken.INSTANCE, 7L, Arrays.asList("drama"), c));
            fail("a guest may not set genres");
        } catch (HttpError.Unauthorized expected) {
        }
        assertNull(server.request);
        server.body = "{\"code\":0}";
        try {
            await(c -> source.get(user, 7L, c));
            fail("an answer without data must fail");
        } catch (HttpError.NotFound expected) {
        }
        assertEquals("GET /v2/users/7/preference-genres ", server.request + " " + server.sent);
    }
}
