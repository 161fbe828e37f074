/*
 * Gives InterestsAdapter a callback that keeps a reference to the owning InterestsFragment.
 */
package tv.sputnik24.ui.fragment

class InterestsAdapterCallback(private val fragment: InterestsFragment)
