package com.lorvarix.comics;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as a device would: Robolectric creates the application from the manifest,
 * the launcher activity is launched, the main looper and background work are left to settle, then
 * the activity on screen and the texts it shows are printed and a screenshot is saved to
 * target/start.png. Runs only when asked for:
 *
 *   mvn -B test -Dtest=StartProgram -Dstart=true
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartProgram {
    /** How long background work (coroutines on IO threads, network calls) is given to finish. */
    static final long SETTLE_MILLIS = Long.getLong("start.settleMillis", 5000L);

    @Test
    public void start() throws Exception {
        assumeTrue("run with -Dstart=true", Boolean.getBoolean("start"));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("[start] the manifest declares no launcher activity yet");
            return;
        }
        System.out.println("[start] launcher: " + launch.getComponent().getClassName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        settle();

        Activity activity = controller.get();
        // Each activity that the one on screen starts is launched in turn, as a device would.
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int hops = 0; next != null && hops < 5; hops++) {
            System.out.println("[start] started: " + next.getComponent());
            Class<? extends Activity> nextType =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(nextType, next).setup().get();
            settle();
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("[start] on screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        screenshot(decor, new File("target/start.png"));
    }

    /** Idles the main looper while background threads get time to post their results. */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        shadowOf(Looper.getMainLooper()).idle();
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("[start] text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void screenshot(View decor, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: " + file.getPath()
                + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
    }
}
