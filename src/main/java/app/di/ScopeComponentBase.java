package app.di;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the singleton component (AppComponent). It is what Hilt's runtime finds on the
 * application: a GeneratedComponent that builds the activity-retained component, from which the
 * activity, fragment and view-model components come (ActivityRetainedComponentManager asks the
 * application's component for ActivityRetainedComponentBuilderEntryPoint). It also gives the
 * SwitchingProvider cases the application and its context from the context module.
 */
public abstract class ScopeComponentBase implements GeneratedComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * The application context module the component was created with.
     */
    public abstract ApplicationContextModule applicationContextModule();

    public final Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule());
    }

    public final Application application() {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule());
    }

    /**
     * Hilt's fragments ask whether the fragment context fix is disabled: the program disables
     * nothing, so the set is empty and the fix stays on.
     */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * One activity-retained component per ActivityRetainedComponentManager, that is per activity
     * and its configuration changes.
     */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new SubcomponentImpl.Builder((AppComponent) this);
    }
}
