/*
 * Pairs the RecyclerView attribute array with named index constants, so each attribute can be
 * found in that array by name instead of by position.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    /**
     * Order matters because each index constant below names a position here; the last nine entries
     * repeat values from R$attr.
     */
    public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969030, 2130969031, 2130969032, 2130969033,
            2130969034, 2130969250, 2130969600, 2130969691, 2130969706};
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    /**
     * Index 3 holds 2130969030, the same value as R$attr.fastScrollEnabled.
     */
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
}
