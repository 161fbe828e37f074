package tv.sputnik24.ui.fragment

/**
 * Holds the owning edit-profile fragment, which hands it to its age-limit adapter.
 */
class EditProfileAgeLimitListener(val fragment: EditProfileFragment)
