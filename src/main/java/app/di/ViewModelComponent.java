package app.di;

/**
 * What the fragment base classes read from their fragment's component: the singleton component
 * (appComponent; singletonComponent is the same object) and the component of the fragment's
 * activity. The fragment component (FragmentComponentImpl) is one, so a base class may cast its
 * component to either class.
 */
public abstract class ViewModelComponent {
    public final AppComponent appComponent;
    /** The same object as appComponent; some injectors read it under this name. */
    public final AppComponent singletonComponent;
    public final ActivityComponent activityComponent;

    protected ViewModelComponent(ActivityComponent activityComponent) {
        this.appComponent = activityComponent.singletonComponent;
        this.singletonComponent = activityComponent.singletonComponent;
        this.activityComponent = activityComponent;
    }
}
