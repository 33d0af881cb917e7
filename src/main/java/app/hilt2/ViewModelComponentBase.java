package app.hilt2;

/**
 * Package-private interface that fromActivity uses as the component lookup key.
 */
interface ViewModelComponentBase {
}
