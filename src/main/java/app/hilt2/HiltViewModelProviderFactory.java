/*
 * Routes view-model creation. Classes listed as keys in multiBindings go to a
 * HiltViewModelMapFactory built from the holder, and all others go to the delegate factory.
 * fromActivity builds the same pair directly from an activity's component.
 */
package app.hilt2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.comics.deserialization.ComicsHolder;
import app.di.ActivityComponent;
import dagger.hilt.EntryPoints;

import java.util.Map;

public final class HiltViewModelProviderFactory implements ViewModelProvider.Factory {

    /**
     * Shared key under which HiltViewModelMapFactory reads an optional creation callback from
     * CreationExtras.
     */
    public static final HiltViewModelKey VIEW_MODEL_KEY = new HiltViewModelKey();

    /**
     * Keys come from ActivityComponent.getViewModelKeys().
     */
    public final Map<Class<?>, Boolean> multiBindings;

    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelMapFactory assistedFactory;

    public HiltViewModelProviderFactory(Map<Class<?>, Boolean> multiBindings, ViewModelProvider.Factory delegate, ComicsHolder holder) {
        this.multiBindings = multiBindings;
        this.delegate = delegate;
        this.assistedFactory = new HiltViewModelMapFactory(holder);
    }


    public static HiltViewModelProviderFactory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // The result is cast to ActivityComponent, so the activity's component must be one.
        Object viewModelComponent = EntryPoints.get(activity, ViewModelComponentBase.class);

        return new HiltViewModelProviderFactory(((ActivityComponent) viewModelComponent).getViewModelKeys(), delegate
                , new ComicsHolder(23, ((ActivityComponent) viewModelComponent).appComponent, ((ActivityComponent) viewModelComponent).subcomponent)
        );

    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Only key presence is tested; a class mapped to false still takes the injected path.
        if (multiBindings.containsKey(modelClass)) {
            return assistedFactory.create(modelClass, extras);
        } else {
            return delegate.create(modelClass, extras);
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (multiBindings.containsKey(modelClass)) {
            return assistedFactory.create(modelClass);
        } else {
            return delegate.create(modelClass);
        }
    }
}
