/*
 * Enum constants passed through a Bundle via getSerializable; @Keep preserves their names against
 * code shrinking.
 */
package tv.sputnik24.ui.fragment;

import androidx.annotation.Keep;

@Keep
public enum EditEntity {
    USERNAME,
    EMAIL
}
