/*
 * Hands out its file once: the first takeFile call sets consumed and returns the file, and every
 * later call returns null.
 */
package app.files;

import java.io.File;

public final class OneShotFileSource extends FileSource {
    public boolean consumed;

    @Override
    public final File takeFile() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return file;
    }

    public OneShotFileSource(File file) {
        super(file);
    }
}
