package ui.snackbar;

import app.theme.ThemedActivity;

/**
 * Themed base of the screens that ask the user from time to time.
 */
public abstract class BaseSnackbarActivity extends ThemedActivity {
}
