/*
 * Chooses whether PreferenceDelegate saves through the editor's commit or apply.
 */
package app.preferences;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommitType {
  COMMIT,
  APPLY;

  private static final EnumEntries commitTypes =
      EnumEntriesKt.enumEntries(values());
}
