/*
 * Keeps the dependency graph in a single enum instance. init(Application) must run before any
 * getter; until then the component is null, and getActivityComponent hands null to its builder.
 */
package app.core;

import android.app.Application;

import app.data.AppPrefs;
import app.ui.di.ActivityComponent;
import app.ui.di.ActivityComponentImpl;

/**
 * Holds the app's Dagger component, built once from the application, and the app's stored settings.
 */
public enum AppComponentHolder {
    INSTANCE;

    public AppComponent appComponent;
    public AppPrefs preferences;

    public void init(Application application) {
        // Calling init again replaces the component, so later callers get the new graph.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(application)).build();
    }

    /** Takes the settings again after a sign-in. */
    public void init(AppPrefs preferences) {
        setPreferences(preferences);
    }

    public void setPreferences(AppPrefs preferences) {
        this.preferences = preferences;
    }

    public AppComponent getComponent() {
        return appComponent;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public ActivityComponent getActivityComponent() {
        // Each call builds a new ActivityComponent on top of the shared app component.
        return ActivityComponentImpl.builder().setDependency(appComponent).build();
    }
}
