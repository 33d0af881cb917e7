package app.di;

/**
 * Builds the binding of one index of a view-model component (EpisodesComponent, kind 2): the
 * component's provider fields are one ProviderFactory per index, 0 to 130, in the order of the
 * view-model keys of HiltViewModelMapFactory. get() builds the view model of its index from the
 * app component's providers and the companion builders of EpisodesComponent.
 */
public final class ProviderFactory implements dagger.internal.Provider, di.InjectProvider {
    public final AppComponent component;
    public final EpisodesComponent owner;
    public final int index;
    public final int kind;

    public ProviderFactory(AppComponent component, EpisodesComponent owner, int index, int kind) {
        this.component = component;
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (index) {
            // The keys of HiltViewModelMapFactory name the view models of the indexes under
            // names no class of the tree holds (h9.i, hc.U, ...), so no index is tied to a view
            // model class yet; HiltViewModelMapFactory finds the view models of
            // ActivityComponent.getViewModelKeys() in SubcomponentImpl.ViewModelScope instead, so no
            // index is asked for.
            default:
                throw new AssertionError(index);
        }
    }
}
