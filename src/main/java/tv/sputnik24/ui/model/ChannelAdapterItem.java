/*
 * Marker type with no methods, implemented by Channel2 and ChannelShimmerItem so both fit one
 * collection typed to it.
 */
package tv.sputnik24.ui.model;

public interface ChannelAdapterItem {
}
