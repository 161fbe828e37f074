/*
 * Holds integer identifiers for RecyclerView's custom XML attributes as static constants, read
 * alongside R$styleable.RecyclerView, which repeats most of these values.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static final int fastScrollEnabled = 2130969030;
    public static final int fastScrollHorizontalThumbDrawable = 2130969031;
    public static final int fastScrollHorizontalTrackDrawable = 2130969032;
    public static final int fastScrollVerticalThumbDrawable = 2130969033;
    public static final int fastScrollVerticalTrackDrawable = 2130969034;
    public static final int layoutManager = 2130969250;
    /**
     * recyclerViewStyle is the only constant here that does not appear in
     * R$styleable.RecyclerView.
     */
    public static final int recyclerViewStyle = 2130969586;
    public static final int reverseLayout = 2130969600;
    public static final int spanCount = 2130969691;
    public static final int stackFromEnd = 2130969706;
}
