/*
 * Sets the light theme family before the base activity's onCreate picks and applies the theme.
 */
package app.theme;

import android.os.Bundle;

public abstract
class LightThemedActivity extends ThemedActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setUseDarkDefault(false);
        super.onCreate(savedInstanceState);
    }

}
