/*
 * Single-instance enum factory: create() returns INSTANCE, and get() builds a new DataBaseHelper
 * on every call.
 */
package com.example.baselibrary.model.db;

import dagger.internal.Factory;

public enum DataBaseHelper_Factory implements Factory<DataBaseHelper> {
  INSTANCE;

  @Override
  public DataBaseHelper get() {
    return new DataBaseHelper();
  }

  public static Factory<DataBaseHelper> create() {
    return INSTANCE;
  }
}
