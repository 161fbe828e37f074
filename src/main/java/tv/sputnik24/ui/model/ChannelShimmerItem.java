/*
 * ChannelAdapterItem with no fields, so instances carry no data and compare by reference.
 */
package tv.sputnik24.ui.model;

public final class ChannelShimmerItem implements ChannelAdapterItem {
}
