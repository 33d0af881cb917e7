package com.lorvarix.comics;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the program as a device would, against the API server's replacement (stubs/server, started
 * on a loopback port; every host setting not given on the command line points at it): Robolectric
 * creates the application from the manifest, the launcher activity (or -Dstart.open=CLASS with an
 * optional -Dstart.data=URI) is launched, its work is left to settle and each activity it starts is
 * followed; then the activity on screen, its texts, those of a showing dialog or sheet and of the
 * latest toast are printed and a screenshot is saved to target/start.png. Then the steps of
 * -Dstart.steps ("click:TEXT;type:ID=TEXT;scroll;back", see README) run one by one, each reported the same
 * way (target/start-N.png), with the server's failed requests (all of them, and the app's log, with
 * -Dstart.log=true). Runs only when asked for:
 *
 *   mvn -B test -Dtest=StartProgram -Dstart=true
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-mdpi")
public class StartProgram {
    /** How long background work (coroutines on IO threads, network calls) is given to finish. */
    static final long SETTLE_MILLIS = Long.getLong("start.settleMillis", 5000L);

    /** The activities started so far, the one on screen first. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** How each of them was started (the request code is -1 unless it was started for a result). */
    private final Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
    private ApiServer server;
    private int logged;
    private int toasts;
    private int downloads;
    private int stepNumber;
    /** The snackbars reported so far: one shows for a few seconds and is gone once its step has settled. */
    private final java.util.Set<View> snackbars = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        assumeTrue("run with -Dstart=true", Boolean.getBoolean("start"));
        try (ApiServer started = ApiServer.start().pointHosts()) {
            server = started;
            System.out.println("[start] server: " + server.url() + " (data " + server.store.dataDir + ")");
            run();
        }
    }

    private void run() throws Exception {
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
        TestKeyStore.install(); // the device's key store, which the app's device cache needs
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());
        String open = System.getProperty("start.open");
        Intent intent;
        if (open != null && !open.isEmpty()) {
            intent = new Intent(app, Class.forName(open));
            String data = System.getProperty("start.data");
            if (data != null && !data.isEmpty()) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
            }
            // -Dstart.extras="name=value,name=value": string extras, as the screen's caller puts them
            for (String extra : System.getProperty("start.extras", "").split(",")) {
                if (extra.contains("=")) {
                    intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                }
            }
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        if ("wifi".equals(System.getProperty("start.network"))) {
            Graph.useWifi(); // -Dstart.network=wifi: the device is on Wi-Fi (else on Robolectric's mobile data)
        }
        if ("real".equals(System.getProperty("start.clock"))) {
            // -Dstart.clock=real: the device's clock (the framework's, SystemClock, which Robolectric starts at 1970) reads now
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        }
        String user = System.getProperty("start.user", ""); // EMAIL:PASSWORD of a server account: signed in before the launch
        if (user.contains(":")) {
            Store.Account account = server.store.signIn(user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1));
            if (account == null && user.endsWith(":")) { // EMAIL: a social-only account (no password)
                account = server.store.accountByEmail(user.substring(0, user.indexOf(':')));
            }
            Graph.signIn(server, account, user.substring(user.indexOf(':') + 1)); // as the program's own sign-in stores it
            // The application keeps a signed-in user's id for the offline store at its start (AuthTokenRefresher),
            // which ran before this sign-in: kept here as for an account that was there at the start.
            long userId = account.id;
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    ((ComicsApplication) app).getPreferenceDataSource().saveLongPreference(userId, cont));
        }
        launch(new ShadowActivity.IntentForResult(intent, -1));
        settle();
        follow();
        if (stack.isEmpty()) {
            printToast(); // one the last screen showed as it closed
            System.out.println("[start] the program has no activity left on screen");
            return;
        }
        report(new File("target/start.png"));

        String steps = System.getProperty("start.steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            stepNumber = ++n;
            System.out.println("[start] step " + n + ": " + step);
            if (!perform(step)) {
                return;
            }
            settle();
            follow();
            if (stack.isEmpty()) {
                printToast(); // one the last screen showed as it closed
                System.out.println("[start] the program has no activity left on screen");
                return;
            }
            report(new File("target/start-" + n + ".png"));
        }
    }

    private void launch(ShadowActivity.IntentForResult request) throws Exception {
        launch(request, request.intent);
    }

    private void launch(ShadowActivity.IntentForResult request, Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        System.out.println("[start] launched: " + type.getName() + (intent.getData() != null ? " " + intent.getData() : ""));
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent);
        // only the first activity is the task's root: one started above another returns to it on back
        shadowOf(started.get()).setIsTaskRoot(stack.isEmpty());
        stack.push(started.setup());
        requests.push(request);
    }

    /** Launches each activity that the one on screen started, and drops finished ones (handing their result back). */
    private void follow() throws Exception {
        for (int hops = 0; hops < 10 && !stack.isEmpty(); hops++) {
            Activity top = stack.peek().get();
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                ResolveInfo found = next.intent.getComponent() != null ? null : top.getPackageManager().resolveActivity(next.intent, 0);
                if (found == null && next.intent.getComponent() == null) {
                    System.out.println("[start] started outside the program: " + next.intent);
                    continue;
                }
                // a resolved copy: the result goes back under the intent as it was started
                launch(next, found == null ? next.intent
                        : new Intent(next.intent).setClassName(found.activityInfo.packageName, found.activityInfo.name));
            } else if (top.isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity.IntentForResult request = requests.pop();
                done.pause().stop().destroy();
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                    stack.pop().destroy();
                    requests.pop();
                }
                if (stack.isEmpty()) {
                    return;
                }
                if (request.requestCode >= 0) {
                    ShadowActivity finished = shadowOf(done.get());
                    shadowOf(stack.peek().get()).receiveResult(request.intent, finished.getResultCode(), finished.getResultIntent());
                }
                stack.peek().restart().resume();
            } else {
                return;
            }
            settle();
        }
    }

    private boolean perform(String step) {
        if (step.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            Activity activity = stack.peek().get();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            } else {
                activity.onBackPressed();
            }
            return true;
        }
        int colon = step.indexOf(':');
        String kind = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        if (kind.equals("click")) {
            // A finger's tap at the centre of the view's visible spot, through its window's root: the topmost view there
            // that takes the touch gets it (a row's tap layer over its label; a disabled view takes it and does nothing).
            android.graphics.Rect shown = new android.graphics.Rect();
            View view = find(arg, false, shown);
            if (view == null && clickCompose(arg)) {
                return true;
            }
            if (view == null) {
                System.out.println(find(arg, false) != null ? "[start] \"" + arg + "\" shows no spot to tap (no size, clipped or scrolled out)"
                        : "[start] no shown view with the text, description or id \"" + arg + "\"");
                return false;
            }
            View root = view.getRootView();
            float x = shown.exactCenterX(), y = shown.exactCenterY();
            // A window above the view's own that covers the spot (a sheet's full-screen window) takes the touch, as on a device.
            List<View> windows = windows();
            View top = windows.get(windows.size() - 1); // windows are centred over the screen, as the screenshot draws them
            float topX = x + (top.getWidth() - root.getWidth()) / 2f, topY = y + (top.getHeight() - root.getHeight()) / 2f;
            if (top != root && topX >= 0 && topY >= 0 && topX < top.getWidth() && topY < top.getHeight()) {
                root = top;
                x = topX;
                y = topY;
            }
            long down = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
            return true;
        }
        if (kind.equals("type") && arg.contains("=")) {
            String id = arg.substring(0, arg.indexOf('='));
            View view = find(id, true);
            if (!(view instanceof EditText) && typeCompose(id, arg.substring(arg.indexOf('=') + 1))) {
                return true;
            }
            if (!(view instanceof EditText)) {
                System.out.println("[start] no shown text field with the id \"" + id + "\"");
                return false;
            }
            view.requestFocus();
            ((EditText) view).setText(arg.substring(arg.indexOf('=') + 1));
            return true;
        }
        if (kind.equals("enter")) { // the keyboard's action key (search, send, done) on the field with that id name
            View view = find(arg, true);
            if (!(view instanceof EditText)) {
                System.out.println("[start] no shown text field with the id \"" + arg + "\"");
                return false;
            }
            ((EditText) view).onEditorAction(((EditText) view).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
            return true;
        }
        if (kind.equals("close")) { // the close icon of the chip with that text
            View view = find(arg, false);
            if (!(view instanceof com.google.android.material.chip.Chip)) {
                System.out.println("[start] no shown chip with the text \"" + arg + "\"");
                return false;
            }
            return ((com.google.android.material.chip.Chip) view).performCloseIconClick() || true;
        }
        if (kind.equals("scroll")) {
            List<View> windows = windows();
            View view = arg.isEmpty() ? windows.get(windows.size() - 1) : find(arg, true);
            if (view == null) {
                System.out.println("[start] no shown view with the id \"" + arg + "\"");
                return false;
            }
            swipeUp(view);
            return true;
        }
        System.out.println("[start] unknown step \"" + step + "\" (click:TEXT, close:TEXT, type:ID=TEXT, enter:ID, scroll, scroll:ID or back)");
        return false;
    }

    /** A finger's swipe up over the view (from 80% to 20% of its height), as a user scrolls a screen or list down. */
    private static void swipeUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() * 0.8f;
        float to = at[1] + view.getHeight() * 0.2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** The windows of the activity on screen: its own first, then its dialogs, sheets and popups. */
    private List<View> windows() {
        Activity activity = stack.peek().get();
        List<View> windows = new ArrayList<>();
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        for (View root : ReflectionHelpers.<List<View>>getField(global, "mViews")) {
            if (root == activity.getWindow().getDecorView()) {
                windows.add(0, root);
            } else if (activityOf(root.getContext()) == activity && root.isShown()) {
                windows.add(root);
            }
        }
        return windows;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The first shown view (topmost window first) whose id name is {@code key}, or, unless {@code idOnly}, whose text or description is. */
    private View find(String key, boolean idOnly) {
        return find(key, idOnly, null);
    }

    /** The same, with {@code spot} given: the first that a finger can tap, its spot put in {@code spot} (see {@link #tapSpot}). */
    private View find(String key, boolean idOnly, android.graphics.Rect spot) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), key, idOnly, spot);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The semantics nodes of the shown Compose screens (a Compose screen holds no TextViews). */
    private List<androidx.compose.ui.semantics.SemanticsNode> composeNodes() {
        return Graph.composeNodes(windows());
    }

    private static String composeText(androidx.compose.ui.semantics.SemanticsNode node) {
        List<?> text = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null || text.isEmpty() ? null : String.valueOf(text.get(0)).trim();
    }

    /** Taps the Compose node with the text TEXT (or the nearest one around it that has a click action); a disabled one does nothing. */
    private boolean clickCompose(String key) {
        androidx.compose.ui.semantics.SemanticsNode at = composeNode(key, androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
        if (at == null) {
            return false;
        }
        if (!at.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled())) {
            at.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        }
        return true;
    }

    /** Types TEXT into the Compose text field that shows KEY (its text or its placeholder's). */
    private boolean typeCompose(String key, String text) {
        androidx.compose.ui.semantics.SemanticsNode at = composeNode(key, androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText());
        if (at == null) {
            return false;
        }
        at.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new androidx.compose.ui.text.AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        return true;
    }

    /** The Compose node with the text KEY (topmost window first: a dialog's before the screen's), or the nearest node around it, that has the action PROPERTY. */
    private androidx.compose.ui.semantics.SemanticsNode composeNode(String key,
            androidx.compose.ui.semantics.SemanticsPropertyKey<? extends androidx.compose.ui.semantics.AccessibilityAction<?>> property) {
        List<View> windows = windows();
        java.util.Collections.reverse(windows);
        for (View window : windows) for (androidx.compose.ui.semantics.SemanticsNode node : Graph.composeNodes(List.of(window))) {
            if (!key.equalsIgnoreCase(String.valueOf(composeText(node)))) {
                continue;
            }
            for (androidx.compose.ui.semantics.SemanticsNode at = node; at != null; at = at.getParent()) {
                androidx.compose.ui.semantics.AccessibilityAction<?> action = at.getConfig().getOrElseNullable(property, () -> null);
                if (action != null && action.getAction() != null) {
                    return at;
                }
            }
        }
        return null;
    }

    private static View find(View view, String key, boolean idOnly, android.graphics.Rect spot) {
        if (!view.isShown()) {
            return null;
        }
        if ((view.getId() != View.NO_ID && key.equals(idName(view))
                || !idOnly && (view instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())
                        || view.getContentDescription() != null && key.equalsIgnoreCase(view.getContentDescription().toString())))
                && (spot == null || tapSpot(view, spot))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, idOnly, spot);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether a finger can tap the view, with the spot it taps (in its window) put in {@code spot}: the view's visible
     * rectangle, or, where it shows nothing of itself (a title clipped under its card's cover), that of the views around it
     * up to the nearest one that listens for taps (the card).
     */
    private static boolean tapSpot(View view, android.graphics.Rect spot) {
        View listener = view;
        while (listener != null && !listener.hasOnClickListeners()) {
            listener = listener.getParent() instanceof View ? (View) listener.getParent() : null;
        }
        for (View at = view; at != null; at = at != listener && listener != null ? (View) at.getParent() : null) {
            if (at.getGlobalVisibleRect(spot) && !spot.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static String idName(View view) {
        if ((view.getId() >>> 24) == 0) {
            return null; // a generated id (View.generateViewId) names no resource; looking it up prints "Invalid ID"
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void printToast() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("[start] toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Prints the activity on screen, its texts, its dialogs' texts, a new toast, a new download and the server's failed requests; saves a screenshot. */
    private void report(File file) throws Exception {
        Activity activity = stack.peek().get();
        System.out.println("[start] on screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            printTexts(windows.get(i), i == 0 ? "text" : "dialog text");
        }
        for (androidx.compose.ui.semantics.SemanticsNode node : composeNodes()) {
            if (composeText(node) != null && !composeText(node).isEmpty()) {
                androidx.compose.ui.geometry.Rect at = node.getBoundsInWindow(); // clipped by its parents, against the window
                boolean shown = !at.isEmpty() && at.getRight() > 0 && at.getBottom() > 0
                        && at.getLeft() < windows.get(0).getWidth() && at.getTop() < windows.get(0).getHeight();
                System.out.println("[start] text" + (shown ? "" : " (not shown)") + ": " + composeText(node));
            }
        }
        printToast();
        org.robolectric.shadows.ShadowDownloadManager manager = shadowOf((android.app.DownloadManager) activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        for (; downloads < manager.getRequestCount(); downloads++) { // the system's downloads the app asked for (ids from 0)
            System.out.println("[start] download: " + shadowOf(manager.getRequest(downloads)).getUri());
        }
        synchronized (server.log) {
            for (; logged < server.log.size(); logged++) {
                if (Boolean.getBoolean("start.log") || !server.log.get(logged).matches(".* 2\\d\\d")) {
                    System.out.println("[start] server: " + server.log.get(logged));
                }
            }
        }
        screenshot(windows, file);
    }

    /** Idles the main looper while background threads get time to post their results. */
    void settle() throws Exception {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        shadowOf(Looper.getMainLooper()).idle();
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            Graph.reportNetwork(); // the device's network, to the callbacks that wait for it (WorkManager's constraints)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the main clock runs as time passes (debounced taps)
            frame();
            snackbarShown();
        }
    }

    /** A snackbar that has slid in while the work settles: its texts are printed and the screen is saved as it shows. */
    private void snackbarShown() throws Exception {
        List<View> windows = stack.isEmpty() ? List.of() : windows();
        for (View window : windows) {
            View bar = snackbar(window);
            if (bar != null && bar.getTranslationY() == 0f && snackbars.add(bar)) {
                printTexts(bar, "snackbar");
                screenshot(windows, new File("target/start" + (stepNumber == 0 ? "" : "-" + stepNumber) + "-snackbar.png"));
            }
        }
    }

    private static View snackbar(View view) {
        for (Class<?> type = view.getClass(); type != null; type = type.getSuperclass()) {
            if (type.getSimpleName().equals("SnackbarBaseLayout")) {
                return view.isShown() ? view : null;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = snackbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Draws each shown window once, as a device draws its frames while time passes: what moves on as it is drawn
     * (a drawer sliding open or shut, whose listeners hear it once it rests) gets there before the next step.
     */
    static void frame() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(StartProgram.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        for (View root : new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"))) {
            if (root.isShown() && root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    static void printTexts(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("[start] " + label + (notShown((TextView) view) ? " (not shown)" : "") + ": " + text);
            }
        }
        if (view instanceof android.webkit.WebView) {
            printPage((android.webkit.WebView) view, label);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), label);
            }
        }
    }

    /**
     * Whether the text is not drawn on screen: its view's visible rectangle in the window is empty (no size, clipped by
     * a parent or scrolled out), or the window draws that rectangle the same without the text's glyphs (without the
     * view where the text's spans colour it themselves): a view above covers it.
     */
    static boolean notShown(TextView view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            return true;
        }
        boolean spans = view.getText() instanceof android.text.Spanned && ((android.text.Spanned) view.getText())
                .getSpans(0, view.length(), android.text.style.ForegroundColorSpan.class).length > 0;
        android.content.res.ColorStateList colors = view.getTextColors(), links = view.getLinkTextColors();
        float alpha = view.getAlpha();
        int[][] pixels = new int[2][shown.width() * shown.height()];
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = Bitmap.createBitmap(shown.width(), shown.height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(-shown.left, -shown.top);
            if (i == 1 && spans) {
                view.setAlpha(0f);
            } else if (i == 1) {
                view.setTextColor(android.graphics.Color.TRANSPARENT);
                view.setLinkTextColor(android.graphics.Color.TRANSPARENT);
            }
            view.getRootView().draw(canvas);
            bitmap.getPixels(pixels[i], 0, shown.width(), 0, 0, shown.width(), shown.height());
        }
        view.setAlpha(alpha);
        view.setTextColor(colors);
        view.setLinkTextColor(links);
        return java.util.Arrays.equals(pixels[0], pixels[1]);
    }

    /**
     * A web view's page on the server's replacement: Robolectric neither fetches nor draws pages (nor runs
     * their scripts), so the page is fetched from the URL the web view loaded, with the headers it sent,
     * and its text (scripts left out) is printed.
     */
    static void printPage(android.webkit.WebView view, String label) {
        String url = shadowOf(view).getLastLoadedUrl();
        if (url == null || !url.startsWith("http://127.0.0.1")) {
            return;
        }
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            java.util.Map<String, String> headers = shadowOf(view).getLastAdditionalHttpHeaders();
            if (headers != null) {
                headers.forEach(connection::setRequestProperty);
            }
            System.out.println("[start] " + label + " page: " + url + " " + connection.getResponseCode());
            if (connection.getResponseCode() < 400) {
                String page = new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                for (String line : page.replaceAll("(?s)<script.*?</script>", "").replaceAll("<[^>]+>", "\n").split("\n")) {
                    if (!line.isBlank()) {
                        System.out.println("[start] " + label + " page text: " + line.trim());
                    }
                }
            }
        } catch (java.io.IOException e) {
            System.out.println("[start] " + label + " page: " + url + " failed: " + e.getMessage());
        }
    }

    /** Draws the activity's window and, centred over it, each dialog window (over its dim, where it asks for one). */
    static void screenshot(List<View> windows, File file) throws Exception {
        View decor = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            if (window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams params
                    && (params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb((int) (params.dimAmount * 255), 0, 0, 0)); // the dim behind a dialog
            }
            int save = canvas.save();
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: " + file.getPath() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
    }
}
