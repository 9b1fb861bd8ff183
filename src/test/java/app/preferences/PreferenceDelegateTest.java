/*
 * Tests PreferenceDelegate round trips through the factory. Each supported type is written and
 * read back from the default or a named file, the commit type decides between apply and commit on
 * the editor, and an unsupported type throws.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A placeholder Kotlin property reference, passed as the property argument that getValue and
     * setValue require.
     */
    private final KProperty property = new PropertyReference0Impl(Object.class, "p", "getP()", 0);

    /**
     * Writes value through a new delegate and returns what the same delegate reads back.
     */
    private Object roundTrip(PreferenceConfig config, String name, Object defaultValue, Object value) {
        PreferenceDelegate delegate = PreferenceDelegateFactory.INSTANCE.create(config, name, defaultValue);
        delegate.setValue(null, property, value);
        return delegate.getValue(null, property);
    }

    @Test
    public void eachTypeIsWrittenAndReadInDefaultOrNamedFile() {
        // Mask 14 defaults commitType to APPLY, fileName to "" and mode to MODE_PRIVATE.
        PreferenceConfig defaults = new PreferenceConfig(context, null, null, 5, 14, null);
        assertEquals(new PreferenceConfig(context, CommitType.APPLY, "", Context.MODE_PRIVATE), defaults);
        PreferenceConfig named = new PreferenceConfig(context, CommitType.COMMIT, "named", 0);
        // Each case lists the key, the default and the value to write. Together they cover Long,
        // String, Int, Boolean and Float.
        Object[][] cases = {{"l", 1L, 7L}, {"s", "a", "b"}, {"i", 1, 7}, {"b", false, true}, {"f", 1f, 7.5f}};
        for (Object[] c : cases) {
            assertEquals(c[2], roundTrip(defaults, (String) c[0], c[1], c[2]));
            assertEquals(c[2], roundTrip(named, "n" + c[0], c[1], c[2]));
        }
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        // The config with an empty file name used the default shared preferences, so key s is
        // found there.
        assertEquals("b", shared.getString("s", null));
        assertEquals(7.5f, context.getSharedPreferences("named", 0).getFloat("nf", 0f), 0f);
        // An unread key gives the default value.
        assertEquals(3, PreferenceDelegateFactory.INSTANCE.create(named, "x", 3).getValue(null, property));
    }

    @Test
    public void commitTypePicksApplyOrCommit() {
        List<String> calls = new ArrayList<>();
        SharedPreferences real = context.getSharedPreferences("spy", 0);
        // The file's editor records the calls made on it.
        Context spy = new ContextWrapper(context) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                SharedPreferences.Editor editor = real.edit();
                Object proxy = Proxy.newProxyInstance(getClassLoader(),
                        new Class<?>[] {SharedPreferences.Editor.class}, (p, m, a) -> {
                            calls.add(m.getName());
                            Object r = m.invoke(editor, a);
                            // Chained calls such as putInt return the real editor; handing back
                            // the proxy instead keeps the following apply or commit logged.
                            return r == editor ? p : r;
                        });
                return (SharedPreferences) Proxy.newProxyInstance(getClassLoader(),
                        new Class<?>[] {SharedPreferences.class},
                        (p, m, a) -> m.getName().equals("edit") ? proxy : m.invoke(real, a));
            }
        };
        roundTrip(new PreferenceConfig(spy, CommitType.APPLY, "spy", 0), "k", 0, 1);
        roundTrip(new PreferenceConfig(spy, CommitType.COMMIT, "spy", 0), "k", 0, 2);
        // Reads do not use the editor, so only the writes appear. APPLY ends with apply and COMMIT
        // ends with commit.
        assertEquals(Arrays.asList("putInt", "apply", "putInt", "commit"), calls);
        // The second write went through commit into the real file.
        assertEquals(2, real.getInt("k", 0));
    }

    @Test
    public void unsupportedTypeThrows() {
        // A Double default has no supported preference type, so both reading and writing throw
        // IllegalArgumentException.
        PreferenceDelegate delegate = PreferenceDelegateFactory.INSTANCE.create(
                new PreferenceConfig(context, CommitType.COMMIT, "", 0), "d", 1.0);
        assertThrows(IllegalArgumentException.class, () -> delegate.getValue(null, property));
        assertThrows(IllegalArgumentException.class, () -> delegate.setValue(null, property, 2.0));
    }
}
