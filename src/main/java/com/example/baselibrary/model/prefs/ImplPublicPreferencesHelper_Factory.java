/*
 * Single-instance Dagger factory: create() returns INSTANCE, and each get() builds a new
 * ImplPublicPreferencesHelper, which opens its preferences file through the App instance.
 */
package com.example.baselibrary.model.prefs;

import dagger.internal.Factory;

public enum ImplPublicPreferencesHelper_Factory implements Factory<ImplPublicPreferencesHelper> {
  INSTANCE;

  @Override
  public ImplPublicPreferencesHelper get() {
    return new ImplPublicPreferencesHelper();
  }

  public static Factory<ImplPublicPreferencesHelper> create() {
    return INSTANCE;
  }
}
