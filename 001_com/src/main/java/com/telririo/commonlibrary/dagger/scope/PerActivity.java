package com.telririo.commonlibrary.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger 的Scope注解
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {

}
