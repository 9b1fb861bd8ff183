/*
 * Runs as a Robolectric lifecycle plugin, whose onSetupApplicationState is called while each
 * test's environment is set up, before that test's code runs.
 */
package testing;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Field;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric builds a new application for every test, and the manifest's application starts
 * Koin, which lives in a static context: each test begins with Koin stopped. The static
 * LocalBroadcastManager is dropped too, so no earlier test's screen hears a theme broadcast.
 */
public final class StaticStateReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // Starting Koin while a context is already started throws, so the previous test's context
        // is stopped before the new application starts it again.
        GlobalContext.INSTANCE.stopKoin();
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            // mInstance is static, so it is set with a null target; the next getInstance then
            // builds a fresh manager.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, the test setup fails at once instead of running
            // with the old manager.
            throw new IllegalStateException(e);
        }
    }
}
