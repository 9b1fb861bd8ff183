/*
 * Backs one property with one SharedPreferences key: getValue reads the key named at construction
 * and setValue writes it. The preferences are opened on first access. An empty configured file
 * name gives the default preferences; otherwise the named file is opened with the configured mode.
 * On read, the default value's runtime type picks the getter; on write, the new value's type picks
 * the putter. Only Long, String, Integer, Boolean and Float are accepted. The config's CommitType
 * chooses apply or commit.
 */
package app.preferences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PreferenceDelegate {

    private final String name;
    private final Object defaultValue;
    private final Lazy preferences;
    private final PreferenceConfig config;

    public PreferenceDelegate(PreferenceConfig config, String name, Object defaultValue) {
        super();
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(name, "name");
        this.config = config;
        this.name = name;
        this.defaultValue = defaultValue;

        // Uses the default preferences when no file name is configured.
        final class PreferencesInitializer extends Lambda implements Function0 {

            PreferencesInitializer() {
                super(0);
            }

            @Override
            public final SharedPreferences invoke() {
                return config.getFileName().length() == 0 ? PreferenceManager.getDefaultSharedPreferences(config.getContext())
                    : config.getContext().getSharedPreferences(config.getFileName(), config.getMode());
            }
        }
        // Opening is deferred until the first getPreferences call, so constructing a delegate
        // touches no file.
        this.preferences = LazyKt.lazy(new PreferencesInitializer());
    }

    private final Object readValue(String name, Object defaultValue) {
        SharedPreferences preferences = getPreferences();
        Object result;
        // A null default matches no branch and throws, so each delegate needs a non-null default
        // of a supported type. If the stored value's type differs from the default's,
        // SharedPreferences throws ClassCastException.
        if (defaultValue instanceof Long) {
            result = preferences.getLong(name, ((Number) defaultValue).longValue());
        } else if (defaultValue instanceof String) {
            result = preferences.getString(name, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            result = preferences.getInt(name, ((Number) defaultValue).intValue());
        } else if (defaultValue instanceof Boolean) {
            result = preferences.getBoolean(name, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            result = preferences.getFloat(name, ((Number) defaultValue).floatValue());
        } else {
            throw new IllegalArgumentException("This type can't be saved into Preferences");
        }
        return result;
    }

    private SharedPreferences getPreferences() {
        Object value = preferences.getValue();
        // Throws if the initializer produced null instead of returning it.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    private final Object writeValue(String name, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        SharedPreferences.Editor e;
        if (value instanceof Long) {
            e = editor.putLong(name, ((Number) value).longValue());
        } else if (value instanceof String) {
            e = editor.putString(name, (String) value);
        } else if (value instanceof Integer) {
            e = editor.putInt(name, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            e = editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Float) {
            e = editor.putFloat(name, ((Number) value).floatValue());
        } else {
            throw new IllegalArgumentException("This type can't be saved into Preferences");
        }
        Object r;
        // apply yields no result, so Unit is returned; commit returns whether the write succeeded.
        // setValue discards either result.
        if (config.getCommitType() == CommitType.APPLY) {
            e.apply();
            r = Unit.INSTANCE;
        } else {
            r = e.commit();
        }
        return r;
    }

    /**
     * thisRef is unused and property is only null-checked, so the key comes from the constructor's
     * name and not from the property.
     */
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return readValue(name, defaultValue);
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        writeValue(name, value);
    }
}
