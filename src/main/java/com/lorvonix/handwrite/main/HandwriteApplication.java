/*
 * Starts the app: onCreate starts Koin with this application as Android context, INFO logging and
 * every module from AppModules, then runs the base class start-up, and finally executes the
 * AppComponent use case with StartParams(false).
 */
package com.lorvonix.handwrite.main;

import base.BaseApplication;

import di.AppModules;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.logger.Level;

import startup.AppComponent;
import startup.StartParams;

import usecase.UseCase;

public final class HandwriteApplication extends BaseApplication {

  private final Lazy appComponent;

  public HandwriteApplication() {
    super();
    // Nothing is resolved here: the synchronized lazy runs the Koin lookup once, on the first
    // getAppComponent call.
    appComponent = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppComponentInitializer(this, null, null));
  }

  private AppComponent getAppComponent() {
    return (AppComponent) appComponent.getValue();
  }

  @Override
  public void onCreate() {
    final class KoinSetup extends Lambda implements Function1 {
      public final void configure(KoinApplication koinApplication) {
        Intrinsics.checkNotNullParameter(koinApplication, "koinApplication");
        KoinExtKt.androidContext(koinApplication, HandwriteApplication.this);
        KoinExtKt.androidLogger(koinApplication, Level.INFO);
        koinApplication.modules(AppModules.all());
      }

      @Override
      public Object invoke(Object koinApplication) {
        this.configure((KoinApplication) koinApplication);
        return Unit.INSTANCE;
      }

      KoinSetup() {
        super(1);
      }
    }

    // Koin has to be started before getAppComponent below, because the lazy value is resolved from
    // it.
    DefaultContextExtKt.startKoin(new KoinSetup());
    super.onCreate();
    final StartParams params = new StartParams(false);
    // The mask 2 tells the default wrapper to use the default for the argument after params, so
    // the null passed in its place is ignored.
    UseCase.execute$default(this.getAppComponent(), params, null, 2, null);
  }
}
