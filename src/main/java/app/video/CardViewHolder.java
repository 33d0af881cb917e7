/*
 * Holds a banner card binding and picks the banner image's scale type from the screen width in dp.
 */
package app.video;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.RecyclerView;


import banner4.BannerCardBinding;
import app.ui.support.DispatchTask;

public final class CardViewHolder extends RecyclerView.ViewHolder {
  public static final int DEFAULT_POSITION;
  public final BannerCardBinding binding;
  public final Context context;

  static {
    DEFAULT_POSITION = 0;
  }

  public CardViewHolder(BannerCardBinding binding, Context context) {
    super(binding.card);
    this.binding = binding;
    this.context = context;
  }

  public final void applyCardSize() {
    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
    // Holds the screen width in dp: 1080 px at density 2.625 gives about 411.4 and takes the
    // matrix branch, while 1600 px at density 2.0 gives 800 and uses CENTER_CROP.
    float density = displayMetrics.widthPixels / displayMetrics.density;
    if (density >= 648.0f) {
      this.binding.bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    } else {
      AppCompatImageView imageView = this.binding.bannerImage;
      imageView.setScaleType(ImageView.ScaleType.MATRIX);
      // Below 648 dp a DispatchTask runs once, just before the image's next draw.
      OneShotPreDrawListener.add(imageView, new DispatchTask(0, imageView, imageView));
    }
  }
}
