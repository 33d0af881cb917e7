package com.lorvarix.library.domain.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static com.lorvarix.library.data.remote.DataRemoteTest.await;

import app.lorvarix.common.ServerProvider;
import com.lorvarix.library.data.behavior.di.BehaviorRepositoryModule;
import com.lorvarix.library.data.behavior.di.BehaviorRepositoryModule_ProvideBehaviorRepositoryFactory;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteApiModule;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteDataSourceModule;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.response.error.HttpError;
import com.lorvarix.library.domain.behavior.di.SetViewEpisodeModule;
import com.lorvarix.library.domain.behavior.di.SetViewEpisodeModule_ProvideSetViewEpisodeFactory;
import kotlinx.coroutines.flow.FlowKt;
import com.lorvarix.comics.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The "episode viewed" use case as the graph builds it (use case module on the repository module on
 * the remote data source module on the API module), against a local server as ServerProvider's API host.
 */
public class SetViewEpisodeTest {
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
    public void viewIsSentAndFailureCodeThrows() throws Exception {
        SetViewEpisodeModule_ProvideSetViewEpisodeFactory graph = new SetViewEpisodeModule_ProvideSetViewEpisodeFactory(
                new SetViewEpisodeModule(),
                new BehaviorRepositoryModule_ProvideBehaviorRepositoryFactory(new BehaviorRepositoryModule(),
                        new BehaviorRemoteDataSourceModule_ProvideBehaviorRemoteDataSourceFactory(new BehaviorRemoteDataSourceModule(),
                                new BehaviorRemoteApiModule_ProvideBehaviorRemoteApiFactory(new BehaviorRemoteApiModule(),
                                        () -> ServerProvider.Release,
                                        () -> new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())))));
        SetViewEpisode useCase = (SetViewEpisode) graph.get();
        AuthToken user = new AuthToken.UserToken("access", "refresh");

        server.body = "{\"code\":0,\"description\":\"ok\"}";
        await(c -> FlowKt.single(useCase.setViewEpisode(user, "ko-KR", "c-1", true, "e-9"), c));
        assertEquals("GET /v2/behaviors/view/comic_episode?contentId=c-1&purchased=true&subContentId=e-9 "
                + user.getToken() + " ko-KR", server.request + " " + server.headers.getFirst("Authorization") + " "
                + server.headers.getFirst("X-LZ-Locale"));

        // A negative code in a 200 answer reaches the collector as HttpError.Fail, not as a value.
        server.body = "{\"code\":-1,\"description\":\"no\"}";
        try {
            await(c -> FlowKt.single(useCase.setViewEpisode(user, "ko-KR", "c-1", false, "e-9"), c));
            fail("a failure code must fail the flow");
        } catch (HttpError.Fail expected) {
            // expected
        }
    }
}
