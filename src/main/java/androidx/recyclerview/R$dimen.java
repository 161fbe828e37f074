/*
 * Holds integer identifiers for dimension resources used by fast scrolling and by item drag and
 * swipe handling.
 */
package androidx.recyclerview;

public abstract class R$dimen {
    public static final int fastscroll_default_thickness = 2131165367;
    public static final int fastscroll_margin = 2131165368;
    public static final int fastscroll_minimum_range = 2131165369;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165377;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165378;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165379;
}
