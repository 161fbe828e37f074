/*
 * Holds a fixed reference to a ChannelFragment, exposed as fragment.
 */
package tv.sputnik24.ui.fragment

internal class ChannelFragmentRef(
  fragment: ChannelFragment,
) {

  val fragment: ChannelFragment = fragment
}
