/*
 * Declares a fragment-scoped Dagger component that takes AppComponent and FragmentModule and
 * exposes only the Activity. It declares no inject methods, so it fills no fields.
 */
package com.example.movietickets.di;

import android.app.Activity;

import com.example.baselibrary.di.component.AppComponent;
import com.example.baselibrary.di.mode.FragmentModule;
import com.example.baselibrary.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    Activity getActivity();
}
