package com.telririo.commonlibrary.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 数据的全局 Scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {

}
