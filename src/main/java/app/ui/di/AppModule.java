package app.ui.di;

import app.data.AppPrefs;

import dagger.Provides;

@dagger.Module
public class AppModule {

    public AppPrefs repository;

    public AppModule(AppPrefs repository) {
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
