/*
 * Empty marker type for anything in a message row that can take pseudo-focus.
 */
package tv.sputnik24.ui.adapter.viewholder;

public interface MessageItem {
}
