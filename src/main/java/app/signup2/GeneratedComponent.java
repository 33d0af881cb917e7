/*
 * Member-less interface; it declares nothing to implement.
 */
package app.signup2;

public interface GeneratedComponent {
}
