package app.glide.transcode;

import resource.AbstractButtonClickBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.j;

/**
 * Z is the loaded resource type and R the produced type. Implementations may return null when the
 * input cannot be converted.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Transcodes a loaded resource to the given transcoded class.
     *
     * @param toTranscode loaded resource to transcode
     * @param options     any parameters for a particular transcoder
     * @return a resource containing the new transcoded data
     */
    @Nullable
    AbstractButtonClickBinding<R> transcode(@NonNull AbstractButtonClickBinding<Z> toTranscode, @NonNull j options);
}
