/*
 * Empty interface that InjectableFragment casts its generated component to when it first attaches.
 */
package app.di.base;

public interface FragmentComponent {
}
