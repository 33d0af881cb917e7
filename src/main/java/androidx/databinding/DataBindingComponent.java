package androidx.databinding;

/**
 * The component handed to every binding. The app declares its binding adapters as static
 * methods only, so no adapter instance needs to be supplied through it.
 */
public interface DataBindingComponent {
}
