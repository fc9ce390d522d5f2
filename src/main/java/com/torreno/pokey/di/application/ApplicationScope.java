/*
 * Declares a Dagger scope annotation that stays visible at runtime through reflection.
 */
package com.torreno.pokey.di.application;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
