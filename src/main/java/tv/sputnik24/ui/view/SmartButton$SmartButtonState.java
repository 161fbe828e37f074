/*
 * Display modes for SmartButton.setState, which branches on their ordinals, so order matters.
 */
package tv.sputnik24.ui.view;

public enum SmartButton$SmartButtonState {
    PROGRESS_BAR,
    TEXT
}
