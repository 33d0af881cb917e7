package app.files;

import java.io.File;

/**
 * Holds a file and hands it out through takeFile; subclasses decide how often
 * (OneShotFileSource only once).
 */
public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    /**
     * Returns the held file on every call.
     */
    public File takeFile() {
        return file;
    }
}
