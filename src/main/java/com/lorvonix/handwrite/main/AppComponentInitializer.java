package com.lorvonix.handwrite.main;

import android.content.ComponentCallbacks;

import startup.AppComponent;

import ta.a_2;

import ua.n_2;
import ua.z_2;

/**
 * Each c() call resolves AppComponent by class with the stored qualifier and parameters. The
 * application passes null for both.
 */
public final class AppComponentInitializer extends n_2 implements a_2 {
  final ComponentCallbacks callbacks;
  final hc.a_2 qualifier;
  final a_2 parameters;

  public AppComponentInitializer(ComponentCallbacks callbacks, hc.a_2 qualifier, a_2 parameters) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object c() {
    ComponentCallbacks $this$inject$iv = this.callbacks;
    return qb.a_2.a($this$inject$iv).e(z_2.b(AppComponent.class), this.qualifier, this.parameters);
  }
}
