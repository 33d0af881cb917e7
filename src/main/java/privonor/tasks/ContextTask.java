package privonor.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.lorvarix.comics.view.core.badge.BadgesLayout;

import io.privonor.core.net.cg_2;
import io.privonor.sdk.internal.o_2;

import java.io.File;

import app.coroutine.NoArgFunction;
import app.lifecycle2.ImageUtils;

/**
 * One class for several no-argument tasks, chosen by kind.
 */
public final class ContextTask implements NoArgFunction {
  public final int kind;
  public final Context context;

  public ContextTask(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 to 3 each have their own case; any other kind falls through to the dimension lookup.
    switch (this.kind) {
      case 0:
        cg_2.b(this.context);
        return null;
      case 1:
        return o_2.u(this.context);
      case 2:
        {
          // Cases 2 and 3 behave the same: they throw when there is no cache dir, and otherwise
          // create it if missing and return it. The mkdirs result is ignored, so a directory that
          // already exists is fine.
          Bitmap.Config config = ImageUtils.DEFAULT_BITMAP_CONFIG;
          File cacheDir = this.context.getCacheDir();
          if (cacheDir == null) {
            throw new IllegalStateException("cacheDir == null");
          }
          cacheDir.mkdirs();
          return cacheDir;
        }
      case 3:
        {
          Bitmap.Config config = ImageUtils.DEFAULT_BITMAP_CONFIG;
          File cacheDir = this.context.getCacheDir();
          if (cacheDir == null) {
            throw new IllegalStateException("cacheDir == null");
          }
          cacheDir.mkdirs();
          return cacheDir;
        }
      default:
        // Returns the dimension in pixels as a Float, or a boxed 0.0f when resources are null.
        int i = BadgesLayout.defaultValue;
        Resources resources = this.context.getResources();
        if (resources != null) {
          return Float.valueOf(resources.getDimensionPixelSize(2131166164));
        }
        return 0.0f;
    }
  }
}
