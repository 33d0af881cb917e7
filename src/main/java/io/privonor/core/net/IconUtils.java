/*
 * Converts and stores app icons. For an installed package the icon comes from PackageManager and
 * is rasterised by drawableToBitmap. Otherwise getIconForPackage falls back to a PNG blob stored
 * in the PartnerAppIcon table. scheduleIconSave runs saveIcons on a background executor, which
 * starts a fetch for each non-blank URL and then writes the icon map to the app database.
 * loadPngBytes turns an image file into PNG bytes.
 */
package io.privonor.core.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.util6.CommonUtils;
import app.artist3.IntentUtilsKt;

import io.privonor.logger.JoeLogger;
import io.privonor.logger.LogTag;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class IconUtils {
    public static final LogTag logTag = LogTags.PLAYTIME;

    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        // A BitmapDrawable that already holds a bitmap is returned as-is, without drawing.
        if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables that report no size (-1 by default) are drawn into a 1x1 bitmap, so
        // createBitmap never receives a zero or negative dimension.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas; otherwise the drawable draws at its own bounds, which are
        // empty by default.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void scheduleIconSave(Context context, HashMap iconUrls) {
        // Moves the fetches and the database write off the calling thread.
        TaskExecutor.getExecutor().execute(() -> saveIcons(iconUrls, context));
    }

    public static void saveIcons(Map map, Context context) {
        HashMap icons = new HashMap();
        try {
            // Keys are package names and values are icon URLs; null or blank URLs are skipped.
            for (String packageName : (Set<String>) map.keySet()) {
                String iconUrl = (String) map.get(packageName);
                if (iconUrl != null && !iconUrl.trim().isEmpty()) {
                    SdkState.getSettings().fetchIcon(context, iconUrl, new IconFetchCallback(icons, packageName));
                }
            }
            // The map is written once every fetch has been started. An exception from a fetch or
            // from the write is logged, not rethrown.
            AppDatabase.instance.getDatabase(context).saveIcons(icons);
        } catch (Exception e) {
            CommonUtils.logError(((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Error in getAndSaveIcons"), new LogTag[]{logTag}, e);
        }
    }

    public static Bitmap getIconForPackage(Context context, String packageName) {
        Bitmap bitmap;
        try {
            context.getPackageName();
            // Installed packages use their live icon; only a NameNotFoundException leads to the
            // stored-blob path.
            return drawableToBitmap(context.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            JoeLogger.Log log = ((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("getIconForPackage: Could not retrieve icon from installed package");
            log.withTag(logTag);
            log.withError(e);
            log.log();
            AppDatabase database = AppDatabase.instance.getDatabase(context);
            byte[] blob = null;
            // A null package name skips the query, so the method returns null.
            if (packageName != null) {
                try {
                    Cursor query = ((ActivityDatabase) database.databaseLazy.getValue()).getReadableDatabase().query("PartnerAppIcon", new String[]{"image_data"}, "package_name = ?", new String[]{packageName}, (String) null, (String) null, (String) null);
                    byte[] found = null;
                    try {
                        // Only the first matching row is used.
                        if (query != null && query.moveToNext()) {
                            found = query.getBlob(0);
                        }
                    } catch (Throwable t) {
                        // The cursor is closed on both the failing and the normal path. A failure
                        // is rethrown to the outer catch, which logs it and leaves the blob null.
                        IntentUtilsKt.closeSuppressed(query, t);
                        throw t;
                    }
                    IntentUtilsKt.closeSuppressed(query, (Throwable) null);
                    blob = found;
                } catch (Exception e2) {
                    CommonUtils.logError(((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("Database operation failed"), new LogTag[]{AppDatabase.logTag}, e2);
                }
            }
            if (blob != null) {
                try {
                    // decodeByteArray returns null for data it cannot decode, so the result can be
                    // null even when a blob exists.
                    bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
                } catch (Exception e3) {
                    CommonUtils.logError(((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("getImage: Could not decode bitmap from byte array"), new LogTag[]{logTag}, e3);
                    return null;
                }
            } else {
                bitmap = null;
            }
            return bitmap;
        }
    }

    public static byte[] loadPngBytes(File file) {
        // Returns null when the file does not decode as an image.
        Bitmap decodedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (decodedBitmap == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // PNG is lossless, so the quality argument of 0 is ignored.
            decodedBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            // An empty output, or an exception while compressing, also yields null.
            if (byteArray.length == 0) {
                return null;
            }
            return byteArray;
        } catch (Exception e) {
            CommonUtils.logError(((JoeLogger) LoggerHolder.LOGGER.getValue()).warn("getBytes: Could not convert bitmap to byte array"), new LogTag[]{logTag}, e);
            return null;
        }
    }
}
