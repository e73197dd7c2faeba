package app.ui.di;

import app.alarm.clock.core.data.PreferencesManager;

import dagger.Provides;

@dagger.Module
public class AppModule {

    public PreferencesManager repository;

    public AppModule(PreferencesManager repository) {
        this.repository = repository;
    }

    /**
     * This is an unqualified String binding, so any plain String requested from the graph receives
     * the stored token.
     */
    @Provides
    public String provideToken() {
        return repository.getString("pref_token");
    }

}
