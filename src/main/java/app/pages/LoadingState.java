/*
 * Page state for loading that carries no data, so every instance equals every other and all share
 * one fixed hash code and text.
 */
package app.pages;

public final class LoadingState extends PageState {
    public LoadingState() {
        super();
    }

    @Override
    public final boolean equals(Object object) {
        return this == object ? true : object instanceof LoadingState && true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Loading(isLoading=true)";
    }
}
