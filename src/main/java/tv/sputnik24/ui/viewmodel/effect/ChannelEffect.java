/*
 * Marker interface with no methods; every ChannelEffect$ class in this package implements it.
 */
package tv.sputnik24.ui.viewmodel.effect;

public interface ChannelEffect {
}
