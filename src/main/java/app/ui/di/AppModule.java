package app.ui.di;

import app.core.utils.App;
import app.data.AppPrefs;

import dagger.Provides;

@dagger.Module
public class AppModule {

    public AppPrefs prefs;

    public AppModule(AppPrefs prefs) {
        this.prefs = prefs;
    }

    /**
     * This is an unqualified String binding, so any plain String requested from the graph receives
     * the stored token.
     */
    @Provides
    public String provideToken() {
        return prefs.getString(App.PREF_TOKEN);
    }

}
