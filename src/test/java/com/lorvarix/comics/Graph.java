package com.lorvarix.comics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import app.di.AppComponent;
import app.di.SubcomponentImpl;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's object graph as ComicsApplication creates it, the view models its view-model
 * component builds for Hilt's factory, and the waits the tests share.
 */
public final class Graph {
    private Graph() {
    }

    public static AppComponent app() {
        return (AppComponent) ((ComicsApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** A view model of {@code type} from the view-model map that HiltViewModelFactory reads. */
    public static <T> T viewModel(Class<T> type) {
        SubcomponentImpl.ViewModelScope scope = (SubcomponentImpl.ViewModelScope) new SubcomponentImpl(app(), null)
                .viewModelComponentBuilder().savedStateHandle(new SavedStateHandle())
                .viewModelLifecycle(new RetainedLifecycleImpl()).build();
        return type.cast(scope.getHiltViewModelMap().get(type).get());
    }

    /** A signed-in account as the sign-in stores it: address, user token and user id. */
    public static void signIn(String email, String token, long userId) {
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        Account account = new Account(email, "com.lorvarix");
        Bundle data = new Bundle();
        data.putString("userId", String.valueOf(userId));
        accounts.addAccountExplicitly(account, "pw", data);
        accounts.setAuthToken(account, "oauth2:https://lorvarix.com", token);
    }

    /**
     * Signs in as the program's own sign-in does and stores what it stores (the account with its password, the user
     * and refresh tokens, the server's user, the last signed-in id): an account with a password through the e-mail
     * sign-in (EmailSignInJob, the sign-in screen's e-mail button); one without (signed up through a social sign-in,
     * an outside service here) with the server's tokens through the steps a social sign-in takes after its token
     * exchange (reportSignIn, then the Facebook pair's store step).
     */
    public static void signIn(com.lorvarix.server.ApiServer server, com.lorvarix.server.Store.Account account, String password) {
        app.signin.SocialAccountViewModel model = (app.signin.SocialAccountViewModel)
                new app.di.ActivityComponent(app(), new SubcomponentImpl(app(), null), null).deviceProvider.get();
        if (account.password != null) {
            com.lorvarix.library.data.core.device.Device device = (com.lorvarix.library.data.core.device.Device) run((scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(
                    ((com.lorvarix.library.domain.device.GetDeviceUseCase) app().deviceUseCase.get()).getDevice(app.artist3.AppUtilsKt.getDeviceUuid(RuntimeEnvironment.getApplication())), cont));
            run((scope, cont) -> new app.signin.EmailSignInJob(model, password, com.lorvarix.library.data.core.user.SNS.Email, device.id(), null,
                    account.email, model, device.id(), password).invoke(scope, cont));
            return;
        }
        com.google.gson.JsonObject answer = com.lorvarix.server.AccountArea.signedIn(server, account);
        com.lorvarix.library.data.core.AuthTokenWithUserId token = new com.lorvarix.library.data.core.AuthTokenWithUserId(new com.lorvarix.library.data.core.AuthToken.UserToken(
                answer.get("access_token").getAsString(), answer.get("refresh_token").getAsString()), account.id, false);
        Object data = run((scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(model.reportSignIn(token), cont));
        run((scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(model.signIn((com.lorvarix.library.data.core.user.UserWithAuthToken) data, 2), cont));
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device's network as the system reports it to the callbacks that the program registered (WorkManager's
     * network constraint waits for one): Robolectric keeps the callbacks and calls none, so the active network is
     * handed to each.
     */
    public static void reportNetwork() {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.Network network = manager.getActiveNetwork();
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        if (network == null || capabilities == null) {
            return;
        }
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (android.net.ConnectivityManager.NetworkCallback callback : new java.util.ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /** Puts the device on Wi-Fi (Robolectric's device is on mobile data): the active network and its capabilities. */
    public static void useWifi() {
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * The semantics nodes of the shown Compose views in {@code windows} (a Compose screen holds no TextViews), each
     * laid out first: Robolectric lays out a Compose screen only when it draws. Views are walked window by window,
     * a Compose view's nodes parent before children, in their order.
     */
    public static java.util.List<androidx.compose.ui.semantics.SemanticsNode> composeNodes(java.util.Collection<android.view.View> windows) {
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayList<>();
        java.util.Deque<android.view.View> views = new java.util.ArrayDeque<>(windows);
        while (!views.isEmpty()) {
            android.view.View view = views.pop();
            if (view instanceof androidx.compose.ui.platform.ViewRootForTest && view.isShown()) {
                ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
                java.util.Deque<androidx.compose.ui.semantics.SemanticsNode> open = new java.util.ArrayDeque<>();
                open.push(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
                while (!open.isEmpty()) {
                    androidx.compose.ui.semantics.SemanticsNode node = open.pop();
                    nodes.add(node);
                    java.util.List<androidx.compose.ui.semantics.SemanticsNode> children = node.getChildren();
                    for (int i = children.size() - 1; i >= 0; i--) {
                        open.push(children.get(i));
                    }
                }
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return nodes;
    }

    /** Runs the main looper until {@code done} holds or twenty seconds pass; returns whether it holds. */
    /**
     * Lets the application's start-up work run as it has before a user can open a screen: ComicsApplication's
     * start clears the session's cache (ContentSyncCollector: the episode permissions among it) on the main looper
     * and then the coroutine and Room workers; a screen opened at once (a test's first step) could have its freshly
     * cached permission cleared under it. Returns once the main looper is idle and no such worker runs for 100 ms.
     */
    public static void started() throws InterruptedException {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 5000; quiet < 5 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getState() == Thread.State.RUNNABLE
                    && (thread.getName().startsWith("DefaultDispatcher-worker") || thread.getName().startsWith("arch_disk_io")));
            quiet = busy ? 0 : quiet + 1;
        }
    }

    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The first fragment of {@code type} under {@code manager}, searched through the child fragment managers. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The known titles that the shown texts under {@code root} end with, top to bottom (a title row reads the title after its badges). */
    public static List<String> titles(View root, List<String> known) {
        List<String> titles = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            String text = ((TextView) root).getText().toString();
            known.stream().filter(text::endsWith).forEach(titles::add);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                titles.addAll(titles(((ViewGroup) root).getChildAt(i), known));
            }
        }
        return titles;
    }

    /** Taps the shown view whose text ends with {@code text}: the tab that holds it, or the nearest clickable view around it (as a finger on the row would). */
    public static boolean tap(View view, String text, boolean tab) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().endsWith(text)) {
            for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (tab ? row instanceof TabLayout.TabView : row.hasOnClickListeners()) {
                    return row.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text, tab)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list's row whose text view of one of {@code ids} reads {@code text}. */
    public static View row(RecyclerView list, String text, int... ids) {
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                TextView view = list.getChildAt(i).findViewById(id);
                if (view != null && view.getText().toString().equals(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** What a case does with a tab of the main screen's library once the tab is ready. */
    public interface LibraryTabCase<T extends Fragment> {
        void run(ApiServer server, Store.Account account, FragmentActivity main, T tab) throws Exception;
    }

    /** What a case does on the server as the signed-in account before its screen opens (buying, renting). */
    public interface ServerSetup {
        void run(ApiServer server, Store.Account account) throws Exception;
    }

    public static <T extends Fragment> void withLibraryTab(Class<T> type, String label, Predicate<T> ready, LibraryTabCase<T> check) throws Exception {
        withLibraryTab(type, label, (server, account) -> { }, ready, check);
    }

    /**
     * Signs the data's demo account in, runs the setup, opens the main screen's library, taps the tab of that label
     * (null: the tab it opens on) and runs the case once the tab's fragment is ready; the screen closes after.
     */
    public static <T extends Fragment> void withLibraryTab(Class<T> type, String label, ServerSetup setup, Predicate<T> ready, LibraryTabCase<T> check) throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.accountByEmail("demo@example.com");
            signIn(account.email, server.store.issueToken(account), account.id);
            setup.run(server, account);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.ui.main.MainActivity").asSubclass(Activity.class)).setup();
            try {
                FragmentActivity main = (FragmentActivity) controller.get();
                main.findViewById(R.id.menu_library).performClick();
                if (label != null) {
                    assertTrue(await(() -> tap(main.getWindow().getDecorView(), label, true)));
                }
                AtomicReference<T> tab = new AtomicReference<>();
                assertTrue(await(() -> {
                    tab.set(find(main.getSupportFragmentManager(), type));
                    return tab.get() != null && ready.test(tab.get());
                }));
                check.run(server, account, main, tab.get());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
