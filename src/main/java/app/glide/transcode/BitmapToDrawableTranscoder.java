/*
 * Turns a Bitmap resource into a BitmapDrawable resource by wrapping it with the Resources given
 * at construction. The options argument is not read.
 */
package app.glide.transcode;

import resource.AbstractButtonClickBinding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.BitmapDrawableResource;

import com.bumptech.glide.load.j;
import com.bumptech.glide.util.k_2;

public class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        // The Resources are stored as returned by k_2.d, not as passed in.
        this.resources = k_2.d(resources);
    }

    @Nullable
    @Override
    public AbstractButtonClickBinding<BitmapDrawable> transcode(@NonNull AbstractButtonClickBinding<Bitmap> toTranscode,
                                                    @NonNull j options) {
        // Passes the incoming bitmap resource itself to BitmapDrawableResource.wrap; this class
        // does no pixel work.
        return BitmapDrawableResource.wrap(resources, toTranscode);
    }
}
