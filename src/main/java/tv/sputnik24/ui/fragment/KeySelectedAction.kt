/*
 * Routes a key chosen on the on-screen keyboard into the text field of whichever screen binding it
 * is called with. The key's style decides the edit: a one-character Char appends its value, Space
 * appends a blank, Space2 removes the last character, and on every screen but search a ServiceKey
 * appends its value. A binding of any other type is ignored.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.databinding.FragmentChildPasswordManagementBinding
import tv.sputnik24.databinding.FragmentEditProfileBinding
import tv.sputnik24.databinding.FragmentEditingTextBinding
import tv.sputnik24.databinding.FragmentPhoneEditBinding
import tv.sputnik24.databinding.FragmentSearch2Binding
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.view.keyboard.Key2.KeyStyle
import tv.sputnik24.ui.view.keyboard.Key2.KeyStyle.Space
import tv.sputnik24.ui.view.keyboard.Key2.KeyStyle.Space2

/**
 * Bound to one key and called with the current screen's binding. Because it is a Function1, one
 * instance can be applied to any binding, and the `when` picks the branch by the binding's runtime
 * type.
 */
class KeySelectedAction(
    val key:Key2
): Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Read once so that each branch compares the same style against the Char, ServiceKey,
        // Space and Space2 cases.
        val result = key.keyStyle
        when (p1) {
            is FragmentSearch2Binding -> {
                if (result is KeyStyle.Char) {
                    // A null symbol or a symbol longer than one character fails this check, so the
                    // key then adds nothing, even though its style is Char.
                    if (key.symbol?.length == 1) {
                        p1.cetSearch.text = "${p1.cetSearch.text}${result.value}".toString()
                    }
                } else if (result == Space) {
                    // The search branch has no ServiceKey case, so service keys leave the search
                    // text unchanged.
                    p1.cetSearch.text = "${p1.cetSearch.text} ".toString()
                } else if (result == Space2) {
                    // dropLast(1) on empty text returns empty text, so backspace on an empty field
                    // does nothing and does not throw.
                    p1.cetSearch.text = p1.cetSearch.text.dropLast(1).toString()
                }
            }
            is FragmentEditingTextBinding -> {
                if (result is KeyStyle.Char) {
                    if (key.symbol?.length == 1) {
                        p1.customEditText.text = "${p1.customEditText.text}${result.value}".toString()
                    }
                } else if (result is KeyStyle.ServiceKey) {
                    // A ServiceKey with a null value is skipped, so it neither adds text nor
                    // clears the field.
                    result.value?.also {
                        p1.customEditText.text = "${p1.customEditText.text}$it".toString()
                    }
                } else if (result == Space) {
                    p1.customEditText.text = "${p1.customEditText.text} ".toString()
                } else if (result == Space2) {
                    // Same backspace rule as the search branch: the last character goes, and an
                    // empty field stays empty.
                    p1.customEditText.text = p1.customEditText.text.dropLast(1).toString()
                }
            }
            is FragmentChildPasswordManagementBinding -> {
                // The next three branches repeat the editing-text logic on their own
                // customEditText, so a change to one edit rule has to be copied into each of them.
                if (result is KeyStyle.Char) {
                    if (key.symbol?.length == 1) {
                        p1.customEditText.text = "${p1.customEditText.text}${result.value}".toString()
                    }
                } else if (result is KeyStyle.ServiceKey) {
                    result.value?.also {
                        p1.customEditText.text = "${p1.customEditText.text}$it".toString()
                    }
                } else if (result == Space) {
                    p1.customEditText.text = "${p1.customEditText.text} ".toString()
                } else if (result == Space2) {
                    p1.customEditText.text = p1.customEditText.text.dropLast(1).toString()
                }
            }
            is FragmentPhoneEditBinding -> {
                if (result is KeyStyle.Char) {
                    if (key.symbol?.length == 1) {
                        p1.customEditText.text = "${p1.customEditText.text}${result.value}".toString()
                    }
                } else if (result is KeyStyle.ServiceKey) {
                    result.value?.also {
                        p1.customEditText.text = "${p1.customEditText.text}$it".toString()
                    }
                } else if (result == Space) {
                    p1.customEditText.text = "${p1.customEditText.text} ".toString()
                } else if (result == Space2) {
                    p1.customEditText.text = p1.customEditText.text.dropLast(1).toString()
                }

            }

            is FragmentEditProfileBinding ->{
                if (result is KeyStyle.Char) {
                    if (key.symbol?.length == 1) {
                        p1.customEditText.text = "${p1.customEditText.text}${result.value}".toString()
                    }
                } else if (result is KeyStyle.ServiceKey) {
                    result.value?.also {
                        p1.customEditText.text = "${p1.customEditText.text}$it".toString()
                    }
                } else if (result == Space) {
                    p1.customEditText.text = "${p1.customEditText.text} ".toString()
                } else if (result == Space2) {
                    p1.customEditText.text = p1.customEditText.text.dropLast(1).toString()
                }

            }
            else -> {}
        }

    }
}
