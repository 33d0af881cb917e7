package app.hilt2;

/**
 * Interface that fromActivity uses as the component lookup key; the activity component implements
 * it.
 */
public interface ViewModelComponentBase {
}
