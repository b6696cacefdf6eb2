/*
 * Declares a runtime-retained javax.inject scope annotation that Dagger components and bindings
 * can share.
 */
package com.telririo.commonlibrary.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {

}
