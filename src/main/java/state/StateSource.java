package state;

/**
 * The source that SelectorQuery reads. The graph binds it as id 26 (a dependency of the user
 * session view model); the tree names no implementation of it.
 */
public interface StateSource {
}
