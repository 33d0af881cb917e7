/*
 * Deferred task whose kind, fixed at construction, decides what invoke returns. Kinds 2 and 3
 * return the app cache directory. Every other kind returns a dimension in pixels as a Float.
 */
package privonor.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.File;

import app.coroutine.NoArgFunction;
import app.lifecycle2.ImageUtils;

public final class ContextTask implements NoArgFunction {
  public final int kind;
  public final Context context;

  public ContextTask(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    // Kinds 2 and 3 each have their own case; any other kind falls through to the dimension lookup.
    // Kinds 0 and 1 are in ContextTaskOtherVersion.
    switch (this.kind) {
      case 2:
        {
          Bitmap.Config config = ImageUtils.INSTANCE.getHardwareConfig();
          File cacheDir = this.context.getCacheDir();
          // getCacheDir can return null, and that case fails here rather than at mkdirs.
          if (cacheDir == null) {
            throw new IllegalStateException("cacheDir == null");
          }
          // The result of mkdirs is ignored, so the same File comes back whether or not the
          // directory was just created.
          cacheDir.mkdirs();
          return cacheDir;
        }
      case 3:
        {
          Bitmap.Config config = ImageUtils.INSTANCE.getHardwareConfig();
          File cacheDir = this.context.getCacheDir();
          if (cacheDir == null) {
            throw new IllegalStateException("cacheDir == null");
          }
          cacheDir.mkdirs();
          return cacheDir;
        }
      default:
        Resources resources = this.context.getResources();
        if (resources != null) {
          // The int pixel size is widened to float, so 48 becomes 48.0f. Without Resources the
          // fallback is 0.0f, so this branch still returns a Float.
          return Float.valueOf(resources.getDimensionPixelSize(2131166164));
        }
        return 0.0f;
    }
  }
}
