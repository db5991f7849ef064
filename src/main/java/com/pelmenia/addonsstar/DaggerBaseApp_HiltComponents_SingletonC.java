/*
 * Builds the app's dependency graph as nested components, and each one holds the SingletonCImpl it
 * was built from. Hilt_BaseApp calls builder(), supplies the application context module and calls
 * build(). SingletonCImpl then wires the data layer into memoized providers, so ModsApi,
 * RemoteDataSource, ModsDatabase, LocalDataSource and Repository are each made at most once per
 * singleton component. The activity-retained, activity and fragment components come from the
 * builders they return and only pass the singleton down. The view-model component gives Hilt one
 * provider per ViewModel class, and every provider pulls the same Repository from the singleton.
 */
package com.pelmenia.addonsstar;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pelmenia.addonsstar.data.Repository;
import com.pelmenia.addonsstar.data.entity.source.local.LocalDataSource;
import com.pelmenia.addonsstar.data.entity.source.local.ModsDatabase;
import com.pelmenia.addonsstar.data.entity.source.remote.ModsApi;
import com.pelmenia.addonsstar.data.entity.source.remote.RemoteDataSource;
import com.pelmenia.addonsstar.di.AppModule_ProvideDataBaseFactory;
import com.pelmenia.addonsstar.di.AppModule_ProvideLocalSourceFactory;
import com.pelmenia.addonsstar.di.AppModule_ProvideRemoteSourceFactory;
import com.pelmenia.addonsstar.di.AppModule_ProvideWebServiceFactory;
import com.pelmenia.addonsstar.di.RepositoryModule_ProvideRepositoryFactory;
import com.pelmenia.addonsstar.ui.MainActivity;
import com.pelmenia.addonsstar.ui.MainActivity_GeneratedInjector;
import com.pelmenia.addonsstar.ui.details.DetailsFragment;
import com.pelmenia.addonsstar.ui.details.DetailsFragment_GeneratedInjector;
import com.pelmenia.addonsstar.ui.details.DetailsViewModel;
import com.pelmenia.addonsstar.ui.details.DetailsViewModel_Factory;
import com.pelmenia.addonsstar.ui.details.DetailsViewModel_HiltModules;
import com.pelmenia.addonsstar.ui.mods.ModsFragment;
import com.pelmenia.addonsstar.ui.mods.ModsFragment_GeneratedInjector;
import com.pelmenia.addonsstar.ui.mods.ModsViewModel;
import com.pelmenia.addonsstar.ui.mods.ModsViewModel_Factory;
import com.pelmenia.addonsstar.ui.mods.ModsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelmenia.addonsstar.ui.splash.SplashFragment;
import com.pelmenia.addonsstar.ui.splash.SplashFragment_GeneratedInjector;
import com.pelmenia.addonsstar.ui.trial.TrialFragment;
import com.pelmenia.addonsstar.ui.trial.TrialFragment_GeneratedInjector;
import com.pelmenia.addonsstar.ui.trial.TrialViewModel;
import com.pelmenia.addonsstar.ui.trial.TrialViewModel_Factory;
import com.pelmenia.addonsstar.ui.trial.TrialViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The app's Hilt components: singleton, activity-retained, activity, fragment and view-model. The
 * singleton level builds the data layer once; the view-model level maps each ViewModel class to
 * its factory.
 */
public final class DaggerBaseApp_HiltComponents_SingletonC {
  /**
   * No instances: the class only groups the builder, the component types and
   * internalFactoryFactory.
   */
  private DaggerBaseApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh builder on each call; builders share nothing until build() runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() will not run while it
     * is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module throws here, at the setter, and not later when the database factory asks for
      // the context.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns Object because callers cast it to the injector or entry-point interfaces that
     * SingletonCImpl implements; each call makes a new, independent graph.
     */
    public Object build() {
      // Throws IllegalStateException if the module was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root of the graph: owns the data-layer providers and builds activity-retained components that
   * keep a reference back to it.
   */
  private static final class SingletonCImpl implements GeneratedComponent, BaseApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Each provider below is wrapped in DoubleCheck, so its first get() builds the value and later
     * calls return that same instance, with locking for calls from several threads.
     */
    private final Provider<ModsApi> provideWebServiceProvider;

    private final Provider<RemoteDataSource> provideRemoteSourceProvider;

    private final Provider<ModsDatabase> provideDataBaseProvider;

    private final Provider<LocalDataSource> provideLocalSourceProvider;

    private final Provider<Repository> provideRepositoryProvider;

    /**
     * Providers are created in dependency order. Each factory captures the provider fields it
     * needs, so a provider must be assigned before any line that passes it on, or the factory
     * would hold null.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.provideWebServiceProvider = DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create());
      // The remote source factory reads the memoized ModsApi provider, so the API is created only
      // when the remote source is first built.
      this.provideRemoteSourceProvider = DoubleCheck.provider(AppModule_ProvideRemoteSourceFactory.create(provideWebServiceProvider));
      // The database factory gets the application Context through ApplicationContextModule; no
      // Context is read until the database provider is first asked for.
      this.provideDataBaseProvider = DoubleCheck.provider(AppModule_ProvideDataBaseFactory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModule)));
      this.provideLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideLocalSourceFactory.create(provideDataBaseProvider));
      // Repository depends on both sources, so the first get() builds the API, remote source,
      // database and local source in turn.
      this.provideRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoryFactory.create(provideRemoteSourceProvider, provideLocalSourceProvider));
    }

    /**
     * BaseApp has no injected members here, so this does nothing; Hilt_BaseApp still calls it once
     * from onCreate.
     */
    @Override
    public void injectBaseApp(BaseApp baseApp) {
    }

    /**
     * An empty set leaves Hilt's fragment getContext flag unset, so its default applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * The returned builder ignores the SavedStateHandleHolder it is given; build() makes a new
     * retained component on this singleton each time.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder() {
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
          return this;
        }

        @Override
        public ActivityRetainedComponent build() {
          return new ActivityRetainedCImpl(SingletonCImpl.this);
        }
      };
    }
  }

  /**
   * Holds its own lifecycle object and passes the singleton to every activity component it builds.
   */
  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonCImpl singletonCImpl;

    /**
     * One lifecycle per retained component, returned unchanged by every call to
     * getActivityRetainedLifecycle.
     */
    private final ActivityRetainedLifecycle activityRetainedLifecycle = new RetainedLifecycleImpl();

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle;
    }

    /**
     * The Activity passed in is not kept; each build() gives a new ActivityCImpl.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder() {
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          return this;
        }

        @Override
        public ActivityComponent build() {
          return new ActivityCImpl(singletonCImpl);
        }
      };
    }
  }

  /**
   * Serves MainActivity. Its injection is empty, and it supplies the view-model factory factory
   * and the fragment component builders.
   */
  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // internalFactoryFactory builds a new instance on each call, so activity and fragment
      // callers never share one.
      return internalFactoryFactory(singletonCImpl);
    }

    /**
     * The Fragment passed in is dropped; the component built for each of the four fragments is the
     * same kind of object over the singleton.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          return this;
        }

        @Override
        public FragmentComponent build() {
          return new FragmentCImpl(singletonCImpl);
        }
      };
    }
  }

  /**
   * One component type serves all four fragments; their inject methods are empty, so only the
   * view-model factory lookup does work.
   */
  private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      SplashFragment_GeneratedInjector, ModsFragment_GeneratedInjector, TrialFragment_GeneratedInjector,
      DetailsFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectModsFragment(ModsFragment modsFragment) {
    }

    @Override
    public void injectTrialFragment(TrialFragment trialFragment) {
    }

    @Override
    public void injectDetailsFragment(DetailsFragment detailsFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return internalFactoryFactory(singletonCImpl);
    }
  }

  /**
   * A new one is made for each ViewModel creation by the builder in internalFactoryFactory; it
   * only exposes the provider maps that Hilt's factory reads.
   */
  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new map on each call. Each provider makes a new ViewModel on every get(), but all three
      // pass in the single Repository the singleton memoizes.
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      map.put(ModsViewModel.class, () -> ModsViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()));
      map.put(TrialViewModel.class, () -> TrialViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()));
      map.put(DetailsViewModel.class, () -> DetailsViewModel_Factory.newInstance(singletonCImpl.provideRepositoryProvider.get()));
      return map;
    }

    /**
     * Empty: no ViewModel here takes assisted arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  /**
   * The key set that tells Hilt's factory which ViewModels it builds, and the builder of their
   * component.
   */
  private static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory(SingletonCImpl singletonCImpl) {
    // Keys must match the classes in getHiltViewModelMap, since Hilt's factory uses this set to
    // decide whether a requested ViewModel class is one it builds. The values come from each
    // class's key module.
    Map<Class<?>, Boolean> keySet = new HashMap<>();
    keySet.put(ModsViewModel.class, ModsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keySet.put(TrialViewModel.class, TrialViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keySet.put(DetailsViewModel.class, DetailsViewModel_HiltModules.KeyModule.provide());
    // The builder ignores the SavedStateHandle and ViewModelLifecycle it receives, so no ViewModel
    // here can have them injected; build() makes a new ViewModelCImpl over the same singleton.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelComponentBuilder() {
      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
      }

      @Override
      public ViewModelComponent build() {
        return new ViewModelCImpl(singletonCImpl);
      }
    });
  }
}
