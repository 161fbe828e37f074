/*
 * Maps each custom view's styleable attributes to positions. Every int array lists the attribute
 * resource ids of one group. Each Group_attribute constant is the index of that attribute within
 * its group's array, so a view reads an attribute from a styled-attributes lookup done with the
 * array by using the matching constant. The constants and the arrays must stay in the same order;
 * for example, GlowFrameView_glowRadius = 2 selects the third id in GlowFrameView.
 */
package tv.sputnik24;

public abstract class R$styleable {
    /**
     * The indexes count from 0 within each group, which is why several different constants share
     * the value 0.
     */
    public static final int CustomEditText_hint = 0;
    public static final int GlowFrameView_contentPadding = 0;
    public static final int GlowFrameView_cornerRadius = 1;
    public static final int GlowFrameView_glowRadius = 2;
    public static final int GlowFrameView_glowWidth = 3;
    public static final int Key2_key_style = 0;
    public static final int Key2_key_text = 1;
    public static final int Key_symbol = 0;
    public static final int Keyboard_actionButtonBehaviour = 0;
    public static final int LearnBubble_learningText = 0;
    public static final int PlayerButton2_type = 0;
    public static final int SimpleButton_backgroundStyle = 0;
    public static final int SimpleButton_horizontalTextMargins = 1;
    public static final int SimpleButton_text = 2;
    public static final int SmartButton2_bgColor = 0;
    public static final int SmartButton2_text = 1;
    public static final int SmartButton_backgroundStyle = 0;
    public static final int SmartButton_text = 1;
    public static final int SputnikProgressBar_size = 0;
    public static final int SystemKey_innerVerticalPadding = 0;
    public static final int SystemKey_systemAction = 1;
    public static final int VerticalSmartButton2_buttonImage = 0;
    public static final int VerticalSmartButton2_text = 1;
    /**
     * An array's length equals the number of index constants for its group. For example,
     * GlowFrameView has four ids, matching indexes 0 through 3.
     */
    public static final int[] CustomEditText = {2130969155};
    public static final int[] GlowFrameView = {2130968866, 2130968883, 2130969082, 2130969083};
    public static final int[] Key = {2130969748};
    public static final int[] Key2 = {2130969237, 2130969238};
    public static final int[] Keyboard = {2130968590};
    public static final int[] LearnBubble = {2130969333};
    public static final int[] PlayerButton2 = {2130969895};
    public static final int[] SimpleButton = {2130968670, 2130969164, 2130969782};
    /**
     * The same attribute id can appear in several groups at different positions. The id that
     * SmartButton_text selects at index 1 is the same id that SimpleButton_text selects at index
     * 2, so an index is only valid with its own group's array.
     */
    public static final int[] SmartButton = {2130968670, 2130969782};
    public static final int[] SmartButton2 = {2130968694, 2130969782};
    public static final int[] SputnikProgressBar = {2130969683};
    public static final int[] SystemKey = {2130969202, 2130969749};
    public static final int[] VerticalSmartButton2 = {2130968736, 2130969782};
}
