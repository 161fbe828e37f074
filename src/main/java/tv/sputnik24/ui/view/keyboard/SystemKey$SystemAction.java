package tv.sputnik24.ui.view.keyboard;

/**
 * Enum contains keyboard system keys types.
 *
 * @property SPACE Space key
 * @property CAPSLOCK Caps lock key
 * @property BACKSPACE Backspace key
 * @property SEARCH Search key
 * @property APPLY Apply key
 */
public enum SystemKey$SystemAction {
    /**
     * Declaration order matches the "0" to "4" attribute values in the SystemKey constructor, but
     * that mapping uses explicit strings rather than ordinals.
     */
    SPACE,
    CAPSLOCK,
    BACKSPACE,
    SEARCH,
    APPLY;

    private SystemKey$SystemAction() {
    }
}
