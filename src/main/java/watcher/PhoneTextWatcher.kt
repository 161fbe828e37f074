package watcher

import android.text.Editable
import android.text.TextWatcher

/** A number is typed in international form: it starts with "+". */
class PhoneTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty() && s[0] != '+') s.insert(0, "+")
    }
}
