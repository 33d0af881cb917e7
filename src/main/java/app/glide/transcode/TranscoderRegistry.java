/*
 * Keeps transcoders registered for a source and target class and looks them up by class, returning
 * an identity transcoder when no conversion is needed. Lookups scan entries in registration order
 * and take the first match, so an earlier registration wins over a later one for the same pair.
 * All three public methods synchronize on the registry, so registration and lookup can run on
 * different threads.
 */
package app.glide.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    /**
     * Append-only list. Duplicates are kept, and getTranscoder only ever returns the first
     * matching entry.
     */
    private final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> fromResourceClass,
                                                                      @NonNull Class<R> toResourceClass) {
        // If the source already is the target type, for example BitmapDrawable to Drawable,
        // UnitTranscoder is returned and registered entries are never consulted.
        if (toResourceClass.isAssignableFrom(fromResourceClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(fromResourceClass, toResourceClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // A failed lookup throws here, whereas getTranscodeClasses returns an empty list.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromResourceClass
                + " to " + toResourceClass);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> fromResourceClass,
                                                                  @NonNull Class<R> toResourceClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (toResourceClass.isAssignableFrom(fromResourceClass)) {
            transcodeClasses.add(toResourceClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(fromResourceClass, toResourceClass)) {
                // Keeps each target class once, in first-seen order, even when several entries
                // convert to it.
                if (!transcodeClasses.contains(entry.resourceClass)) {
                    transcodeClasses.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return transcodeClasses;
    }

    public synchronized <Z, R> void register(@NonNull Class<Z> fromResourceClass,
                                             @NonNull Class<R> toResourceClass,
                                             @NonNull ResourceTranscoder<Z, R> transcoder) {
        transcoders.add(new TranscoderEntry<>(fromResourceClass, toResourceClass, transcoder));
    }

    public static final class TranscoderEntry<Z, R> {
        final Class<Z> sourceClass;
        final Class<R> resourceClass;
        final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> sourceClass,
                               @NonNull Class<R> resourceClass,
                               @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean matches(@NonNull Class<?> lookingForSourceClass, @NonNull Class<?> lookingForResourceClass) {
            // Matches when the entry's source is the requested source or a supertype of it, and
            // the entry's target is the requested target or a subtype of it. For example, an entry
            // for Drawable to byte[] answers a request from BitmapDrawable to byte[].
            return sourceClass.isAssignableFrom(lookingForSourceClass)
                    && lookingForResourceClass.isAssignableFrom(resourceClass);
        }
    }
}
