package com.example.baselibrary.net.http.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * @desciption 基础url注解
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface BaseUrl {
}
