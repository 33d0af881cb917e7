package app.ixvafen;

/**
 * Entry point of the activity component for IxvaFenActivity. IxvaFenActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface IxvaFenComponent {
}
