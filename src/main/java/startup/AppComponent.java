/*
 * A use case whose run ignores its parameters and sets up the ads SDK through AdsInitializer's
 * shared instance. It always reports success as a Right holding Kotlin's Unit.
 */
package startup;

import app.ads.AdsInitializer;

import kotlin.Unit;

import result.Either;

import usecase.UseCase;

/**
 * The app's start-up work, run once by the application: the ads SDK's process-wide request
 * configuration is set before any screen asks for an ad.
 */
public final class AppComponent extends UseCase {

    @Override
    public Either run(Object params) {
        AdsInitializer.instance.createAdRequest();
        return new Either.Right(Unit.INSTANCE);
    }
}
