/*
 * Dagger module for the application graph: it hands out the App it was built with and assembles
 * DataManager from the HTTP, database and preferences helpers. Both methods are @Singleton, and
 * the component wraps them in ScopedProvider, so each object is made once.
 */
package com.example.baselibrary.di.mode;

import com.example.baselibrary.base.App;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.db.DataBaseHelper;
import com.example.baselibrary.model.prefs.ImplPublicPreferencesHelper;
import com.example.baselibrary.net.http.module.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(RetrofitHelper httpHelper, DataBaseHelper dbHelper, ImplPublicPreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
