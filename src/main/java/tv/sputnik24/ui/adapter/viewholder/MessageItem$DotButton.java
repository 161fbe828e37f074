/*
 * Four fixed instances name the menu buttons. Since equals is not overridden, two DotButton values
 * match only when they are the same instance.
 */
package tv.sputnik24.ui.adapter.viewholder;

public final class MessageItem$DotButton implements MessageItem {
    public static final MessageItem$DotButton DOTS;
    public static final MessageItem$DotButton REACT;
    public static final MessageItem$DotButton REPLY;
    public static final MessageItem$DotButton REPORT;

    static {
        REPLY = new MessageItem$DotButton();
        DOTS = new MessageItem$DotButton();
        REACT = new MessageItem$DotButton();
        REPORT = new MessageItem$DotButton();
    }
}
