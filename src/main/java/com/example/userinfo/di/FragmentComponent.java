/*
 * Declares a Dagger component with FragmentScope, built from FragmentModule and depending on
 * AppComponent. It exposes only an Activity and has no inject methods.
 */
package com.example.userinfo.di;

import android.app.Activity;

import com.example.baselibrary.di.component.AppComponent;
import com.example.baselibrary.di.mode.FragmentModule;
import com.example.baselibrary.di.scope.FragmentScope;

import dagger.Component;

/**
 * FragmentComponent
 * 依赖于AppComponent
 */
@FragmentScope //Fragment生命周期Scope
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {
    Activity getActivity();
}
