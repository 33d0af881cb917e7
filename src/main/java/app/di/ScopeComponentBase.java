package app.di;

public abstract class ScopeComponentBase {
}
