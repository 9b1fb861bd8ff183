package base;

import android.app.Application;

/**
 * The application class under the app's own: the manifest names a subclass.
 */
public class BaseApplication extends Application {
}
