/*
 * Abstract FileSource subtype that only forwards its file to the parent constructor.
 */
package app.files;

import java.io.File;

public abstract class FileWrapper extends FileSource {
    public FileWrapper(File file) {
        super(file);
    }
}
