/*
 * Runtime-retained Dagger scope annotation, used like ActivityScope but for fragment-level
 * components.
 */
package com.example.baselibrary.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {

}
