/*
 * A field-free DrawerEffect with two distinct static instances that can be told apart only by
 * identity.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class DrawerEffect$Expand implements DrawerEffect {
    public static final DrawerEffect$Expand INSTANCE = new DrawerEffect$Expand();
    public static final DrawerEffect$Expand INSTANCE$1 = new DrawerEffect$Expand();
}
