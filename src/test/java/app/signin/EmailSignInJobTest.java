package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import app.auth4.UserSessionViewModel;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.SubcomponentImpl;
import app.lorvarix.common.ServerProvider;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.LocalServer;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.library.data.core.user.SNS;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-in screen's e-mail login (SignInDeviceAction 18): the screen's view model, from the
 * activity's graph, asks for a user token with address and password, loads the user and stores the
 * session as the app's account, which the user session then reads.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailSignInJobTest {

    @Test
    public void emailSignInStoresTheSession() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            server.body = "{\"code\":0,\"description\":\"ok\",\"data\":{\"userId\":5,\"username\":\"reader@example.com\",\"nickname\":\"Reader\"}}";
            server.bodies.put("/oauth2/token", "{\"access_token\":\"user-token\",\"refresh_token\":\"refresh\",\"clientId\":\"c\",\"scope\":\"s\","
                    + "\"token_type\":\"bearer\",\"expires_in\":3600,\"userId\":5}");
            TestKeyStore.install();
            AppComponent app = Graph.app();
            SocialAccountViewModel viewModel = (SocialAccountViewModel) new ActivityComponent(app, new SubcomponentImpl(app, null), null)
                    .deviceProvider.get();
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new EmailSignInJob(viewModel, "secret", SNS.Email, "dev-1", null, "reader@example.com", viewModel, "dev-1", "secret"));

            assertTrue(Graph.await(() -> viewModel.signUpLiveData.getValue() != null));
            assertEquals(new Pair<>(SNS.Email, "5"), viewModel.signUpLiveData.getValue());
            String token = server.log.stream().filter(r -> r.contains("/oauth2/token ")).findFirst().orElse("");
            assertTrue(server.log.toString(), token.startsWith("POST ") && token.contains("\"username\":\"reader@example.com\"")
                    && token.contains("\"password\":\"secret\""));
            AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
            Account account = accounts.getAccountsByType("com.lorvarix")[0];
            assertEquals("reader@example.com", account.name);
            assertEquals("user-token", accounts.peekAuthToken(account, "oauth2:https://lorvarix.com"));
            assertEquals(5L, ((UserSessionViewModel) app.userSessionViewModel.get()).getUserId());
        }
    }
}
