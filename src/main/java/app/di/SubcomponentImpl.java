package app.di;


import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

/**
 * The activity-retained component: it outlives configuration changes of one activity, builds that
 * activity's ActivityComponent, and builds the components of the view models the activity's
 * factories create. The screens reach it as activityComponent.subcomponent.
 */
public final class SubcomponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent,
        GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Cleared (dispatchOnCleared) by ActivityRetainedComponentManager when the activity finishes.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public SubcomponentImpl(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponent.Builder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * Builds the component of one view model.
     */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelScope.Builder(appComponent, this);
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public SubcomponentImpl build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new SubcomponentImpl(appComponent, savedStateHandleHolder);
        }
    }

    /**
     * The component of one view model, built by Hilt's HiltViewModelFactory for the classes in
     * the activity's view-model keys. It hands out the providers of those view models by class.
     */
    public static final class ViewModelScope implements dagger.hilt.android.components.ViewModelComponent,
            GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        public final AppComponent appComponent;
        public final SubcomponentImpl subcomponent;
        public final SavedStateHandle savedStateHandle;
        public final ViewModelLifecycle viewModelLifecycle;

        ViewModelScope(AppComponent appComponent, SubcomponentImpl subcomponent, SavedStateHandle savedStateHandle,
                ViewModelLifecycle viewModelLifecycle) {
            this.appComponent = appComponent;
            this.subcomponent = subcomponent;
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
        }

        /**
         * Keyed like ActivityComponent.getViewModelKeys(); both are empty until the view models'
         * bindings join the graph.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            return Collections.emptyMap();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }

        public static final class Builder implements ViewModelComponentBuilder {
            private final AppComponent appComponent;
            private final SubcomponentImpl subcomponent;
            private SavedStateHandle savedStateHandle;
            private ViewModelLifecycle viewModelLifecycle;

            Builder(AppComponent appComponent, SubcomponentImpl subcomponent) {
                this.appComponent = appComponent;
                this.subcomponent = subcomponent;
            }

            @Override
            public Builder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
                return this;
            }

            @Override
            public ViewModelScope build() {
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
                return new ViewModelScope(appComponent, subcomponent, savedStateHandle, viewModelLifecycle);
            }
        }
    }
}
