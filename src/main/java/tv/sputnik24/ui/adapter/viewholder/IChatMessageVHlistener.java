/*
 * Empty interface; implementers share only the type and no declared methods.
 */
package tv.sputnik24.ui.adapter.viewholder;

public interface IChatMessageVHlistener {
}
