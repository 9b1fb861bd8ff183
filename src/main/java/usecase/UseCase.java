/*
 * Subclasses supply run. execute calls it synchronously on the caller's thread and passes its
 * Either to an optional callback, and execute$default is the static form used when a Kotlin caller
 * omits the callback.
 */
package usecase;

import kotlin.jvm.functions.Function1;

import result.Either;

/**
 * A unit of work with its parameters; execute runs it and hands the result to the callback.
 */
public abstract class UseCase {

    /**
     * Does the work for params and returns its outcome.
     */
    public abstract Either run(Object params);

    /**
     * Runs the use case; onResult, when given, gets the result.
     */
    public final void execute(Object params, Function1 onResult) {
        Either result = run(params);
        if (onResult != null) {
            onResult.invoke(result);
        }
    }

    /**
     * Kotlin's default-argument form of execute: bit 2 of mask leaves out onResult. marker is not
     * read.
     */
    public static void execute$default(UseCase useCase, Object params, Function1 onResult, int mask, Object marker) {
        // Example: a mask of 2 discards any onResult passed in, while a mask of 0 keeps it.
        if ((mask & 2) != 0) {
            onResult = null;
        }
        useCase.execute(params, onResult);
    }
}
