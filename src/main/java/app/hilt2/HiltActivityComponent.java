package app.hilt2;

/**
 * Extends the view model base so that activity components resolve under the same key.
 */
public interface HiltActivityComponent extends ViewModelComponentBase {

}
