/*
 * Glide decoder from File to File: handles accepts any file and any options, and decode wraps the
 * same File in a FileResource, ignoring the width, height and options.
 */
package glide.file;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {

  @Override
  public boolean handles(@NonNull File file, @NonNull Options options) {
    return true;
  }

  @Override
  public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
    return new com.bumptech.glide.load.resource.file.FileResource(file);
  }
}
