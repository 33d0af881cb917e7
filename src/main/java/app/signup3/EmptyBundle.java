/*
 * Holds one shared, initially empty Android Bundle in a static field.
 */
package app.signup3;

import android.os.Bundle;

public abstract class EmptyBundle {
    public static final Bundle empty = new Bundle();
}
