/*
 * Wraps a Koin lookup of AppComponent as a Kotlin zero-argument function, holding the
 * ComponentCallbacks through which the Koin container is reached.
 */
package com.lorvonix.handwrite.main;

import android.content.ComponentCallbacks;

import startup.AppComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Each invoke() call resolves AppComponent by class with the stored qualifier and parameters. The
 * application passes null for both.
 */
public final class AppComponentInitializer extends Lambda implements Function0 {
  final ComponentCallbacks callbacks;
  final Qualifier qualifier;
  final Function0 parameters;

  public AppComponentInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    // Arity 0 matches Function0.
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    // Goes through the global Koin context, so it only succeeds once Koin has been started.
    return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(AppComponent.class), this.qualifier, this.parameters);
  }
}
