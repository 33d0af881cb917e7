package app.tag2;

/**
 * This type has no members; HiltFragment casts the component it injects InjectableFragment from
 * to it.
 */
public interface HiltFragment_GeneratedInjector {
}
