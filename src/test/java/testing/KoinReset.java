package testing;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric builds a new application for every test, and the manifest's application starts
 * Koin, which lives in a static context: each test begins with Koin stopped.
 */
public final class KoinReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
