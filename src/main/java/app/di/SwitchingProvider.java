package app.di;

public final class SwitchingProvider implements dagger.internal.Provider, di.InjectProvider {
    public final AppComponent component;
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        throw new AssertionError(id);
    }
}
