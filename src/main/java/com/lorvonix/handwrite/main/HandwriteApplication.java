package com.lorvonix.handwrite.main;

import base.BaseApplication;

import di.AppModules;

import ha.f_2;
import ha.g_2;
import ha.j_2;
import ha.r_2;

import startup.AppComponent;
import startup.StartParams;

import ta.l_2;

import ua.m_2;
import ua.n_2;

import usecase.UseCase;

public final class HandwriteApplication extends BaseApplication {

  private final f_2 appComponent$delegate;

  public HandwriteApplication() {
    super();
    // Created lazily in SYNCHRONIZED mode, so the first getAppComponent call builds it exactly
    // once, even if several threads race.
    appComponent$delegate = g_2.a(j_2.SYNCHRONIZED, new AppComponentInitializer(this, null, null));
  }

  private AppComponent getAppComponent() {
    final AppComponent appComponent = (AppComponent)appComponent$delegate.getValue();
    return appComponent;
  }

  @Override
  public void onCreate() {
    final class KoinSetup extends n_2 implements l_2 {
      public final void configure(yb.b_2 $this$startKoin) {
        m_2.e($this$startKoin, "$this$startKoin");
        rb.a_2.a($this$startKoin, HandwriteApplication.this);
        rb.a_2.c($this$startKoin, null, 1, null);
        $this$startKoin.d(AppModules.all());
      }

      @Override
      public Object k(Object p1) {
        this.configure((yb.b_2)p1);
        return r_2.a;
      }

      KoinSetup() {
        super(1);
      }
    }

    // Koin starts before super.onCreate and before getAppComponent. The lazy component is resolved
    // through it on first access.
    ac.a_2.a(new KoinSetup());
    super.onCreate();
    final StartParams params = new StartParams(false);
    // Mask 2 makes the Kotlin default stub use the default value for the argument passed as null.
    UseCase.execute$default(this.getAppComponent(), params, null, 2, null);
  }
}
