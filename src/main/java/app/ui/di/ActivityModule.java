/*
 * Dagger module built around one AppPrefs instance; it supplies the saved token from those prefs
 * to the graph.
 */
package app.ui.di;

import app.core.utils.App;
import app.data.AppPrefs;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    public AppPrefs prefs;

    public ActivityModule(AppPrefs prefs) {
        this.prefs = prefs;
    }

    /**
     * This is an unqualified String binding, so any plain String requested from the graph receives
     * the stored token.
     */
    @Provides
    public String provideToken() {
        // Not scoped, so the prefs are read again on each injection.
        return prefs.getString(App.PREF_TOKEN);
    }

}
