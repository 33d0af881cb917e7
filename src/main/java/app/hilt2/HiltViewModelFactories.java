/*
 * Builds the view-model factory for an activity or a fragment. Each method reaches the activity
 * component through an entry point, takes its map of view-model class keys, and packs the app
 * component and subcomponent into a ComicsHolder. It returns a HiltViewModelProviderFactory that
 * sends those keys to the injected path and every other class to the given factory.
 */
package app.hilt2;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.comics.deserialization.ComicsHolder;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.SubcomponentImpl;
import app.di.ViewModelComponent;
import dagger.hilt.EntryPoints;

import java.util.Map;
import java.util.Objects;

public abstract class HiltViewModelFactories {

    public static HiltViewModelProviderFactory createActivityFactory(
            ComponentActivity componentActivity, ViewModelProvider.Factory factory) {
        ActivityComponent activityComponent = (ActivityComponent) EntryPoints.get(componentActivity, ActivityFactoryEntryPoint.class);
        // Only the key set matters downstream; the Boolean values are never read.
        Map<Class<?>, Boolean> builders = activityComponent.getViewModelKeys();

        Object screenHandler = ComicsHolder.screenHandler;
        SubcomponentImpl subcomponent = activityComponent.subcomponent;
        AppComponent appComponent = activityComponent.appComponent;
        ComicsHolder comicsHolder = new ComicsHolder(23, appComponent, subcomponent);
        // Fails with NullPointerException on a null fallback factory, before any factory object is
        // built.
        Objects.requireNonNull(factory);

        return new HiltViewModelProviderFactory(builders, factory, comicsHolder);
    }

    public static HiltViewModelProviderFactory createFragmentFactory(
            Fragment fragment, ViewModelProvider.Factory factory) {
        // Fragments reach the activity component through the ViewModelComponent that this lookup
        // returns.
        ActivityComponent activityComponent = ((ViewModelComponent) EntryPoints.get(fragment, HiltGeneratedComponent.class)).activityComponent;
        Map<Class<?>, Boolean> builders = activityComponent.getViewModelKeys();

        Object screenHandler = ComicsHolder.screenHandler;
        SubcomponentImpl subcomponent = activityComponent.subcomponent;
        AppComponent appComponent = activityComponent.appComponent;
        ComicsHolder comicsHolder = new ComicsHolder(23, appComponent, subcomponent);
        Objects.requireNonNull(factory);

        return new HiltViewModelProviderFactory(builders, factory, comicsHolder);
    }

}
