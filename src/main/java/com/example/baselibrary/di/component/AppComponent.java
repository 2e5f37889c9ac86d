/*
 * Dagger singleton component assembled from AppModule and HttpModule. It exposes the Retrofit,
 * database and preference helpers, the DataManager and the App object to any code that reads them
 * from the component.
 */
package com.example.baselibrary.di.component;

import com.example.baselibrary.base.App;
import com.example.baselibrary.di.mode.AppModule;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.db.DataBaseHelper;
import com.example.baselibrary.model.prefs.ImplPublicPreferencesHelper;
import com.example.baselibrary.net.http.module.HttpModule;
import com.example.baselibrary.net.http.module.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    RetrofitHelper retrofitHelper();

    DataBaseHelper realmHelper();

    ImplPublicPreferencesHelper preferencesHelper();

    DataManager getDataManager();

    App getContext();
}
