/*
 * Holds the four settings that decide which SharedPreferences a PreferenceDelegate opens and how
 * it saves: context, save type, file name and file mode. equals, hashCode and toString use exactly
 * these four fields, so two configs with the same values are interchangeable.
 */
package app.preferences;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceConfig {

    private final Context context;
    private final CommitType commitType;
    private final String fileName;
    private final int mode;

    public PreferenceConfig(Context context, CommitType commitType, String fileName, int mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commitType, "commitType");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.context = context;
        this.commitType = commitType;
        this.fileName = fileName;
        this.mode = mode;
    }

    // Replaces the arguments flagged in mask with their defaults.
    public PreferenceConfig(Context context, CommitType commitType, String fileName, int mode, int mask, DefaultConstructorMarker marker) {
        // Bit 2 selects APPLY, bit 4 an empty file name (later meaning the default preferences)
        // and bit 8 MODE_PRIVATE; the context is always used as given. For mask 10, commitType
        // becomes APPLY and mode MODE_PRIVATE, while fileName is kept.
        this(context, (mask & 2) != 0 ? CommitType.APPLY : commitType, (mask & 4) != 0 ? "" : fileName, (mask & 8) != 0 ? Context.MODE_PRIVATE : mode);
    }

    public final Context getContext() {
        return context;
    }

    public final CommitType getCommitType() {
        return commitType;
    }

    public final String getFileName() {
        return fileName;
    }

    public final int getMode() {
        return mode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceConfig)) {
            return false;
        }
        PreferenceConfig config = (PreferenceConfig) obj;
        if (!Intrinsics.areEqual(context, config.context)) {
            return false;
        }
        if (commitType != config.commitType) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, config.fileName)) {
            return false;
        }
        return mode == config.mode;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the order equals compares them. The constructor's
        // null checks mean no field here can be null.
        return ((((context.hashCode() * 31) + commitType.hashCode()) * 31) + fileName.hashCode()) * 31 + mode;
    }

    public String toString() {
        return "PreferenceConfig(context=" + context + ", commitType=" + commitType + ", fileName=" + fileName + ", mode=" + mode + ")";
    }
}
