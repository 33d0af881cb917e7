/*
 * Produces a byte resource from a GifDrawable by reading the drawable's ByteBuffer, passing it to
 * a_2.e and wrapping the resulting byte array in a BytesResource. The options argument is not
 * read.
 */
package app.glide.transcode;

import resource.AbstractButtonClickBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.j;

import data.buffer.BytesResource;

import gif.GifDrawable;

import java.nio.ByteBuffer;

/**
 * A {@link ResourceTranscoder} that converts {@link GifDrawable} resources to
 * their original encoded formatted byte arrays.
 */
public class GifDrawableToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public AbstractButtonClickBinding<byte[]> transcode(@NonNull AbstractButtonClickBinding<GifDrawable> toTranscode,
                                                        @NonNull j options) {
        GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(com.bumptech.glide.util.a_2.e(byteBuffer));
    }

}
