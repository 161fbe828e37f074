/*
 * Shows an on-screen keyboard as a grid of Key2 views driven by D-pad and back keys, and reports
 * key presses, focus changes, back presses and exits to the left to an IKeyboardListener. The
 * constructor inflates the full two-row layout. applyEmailEditingStyle and
 * applyNumbersEditingStyle replace it with an email or phone-digit layout, and the concrete type
 * of binding decides which branches run afterwards. setLanguage writes a character set onto keys
 * named btn1, btn2 and so on and rewires their listeners. It shares currentKeysLayout and
 * lastLanguage with the symbols toggle and switchLanguage. Until
 * setOnKeyListener(IKeyboardListener) supplies a listener, every event is dropped silently.
 */
package tv.sputnik24.ui.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import androidx.startup.StartupException;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import kotlin.UnsignedKt;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.Keyboard2Binding;
import tv.sputnik24.databinding.Keyboard2EmailBinding;
import tv.sputnik24.databinding.Keyboard2NumbersBinding;
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

public final class Keyboard2 extends GridLayout {
    /**
     * Binding of the layout currently inflated into the grid. Its concrete type (full, email or
     * numbers) is what every instanceof branch tests, so any code that swaps the layout must also
     * replace this field.
     */
    public ViewBinding binding;
    /**
     * Receives all key, focus and back events. Every handler reads this field when the event
     * happens and skips the call while it is null.
     */
    public IKeyboardListener keyboardListener;
    /**
     * Ten digits, so no index reaches 14 and they always land on btn1 to btn10.
     */
    public final String numbersPhoneSet;
    /**
     * 32 letters, so the Russian layout fills btn1 through btn32 with an offset of 1 throughout.
     */
    public final String russianSet = "абвгдежзийклмнопрстуфхцчшщъыьэюя";
    /**
     * 28 characters: indices 0 to 13 go to btn1 to btn14, and indices 14 to 27 go to btn17 to
     * btn30. For example, index 14, the letter o, goes to btn17.
     */
    public final String englishSet = "abcdefghijklmnopqrstuvwxyz-.";
    /**
     * Also 28 characters, mapped exactly like the English set, so btn15, btn16, btn31 and btn32
     * stay hidden while it shows.
     */
    public final String numbersSet = "1234567890@#$_()&-+/*\":;!?,.";
    /**
     * Layout currently written onto the keys. The symbols key reads it to decide which way to
     * toggle.
     */
    public Language currentKeysLayout;
    /**
     * Last layout shown other than NUMBERS. Toggling back from symbols and switchLanguage both
     * start from it, and it starts as RU like currentKeysLayout.
     */
    public Language lastLanguage;
    /**
     * Most recently focused character or domain key. The symbols, language, space and delete keys
     * never update it.
     */
    public View lastFocusedKey;

    /**
     * Inflates the full keyboard directly into this grid and binds it, so the children and binding
     * already exist when onFinishInflate writes the starting layout onto them.
     */
    public Keyboard2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.numbersPhoneSet = "0123456789";
        this.currentKeysLayout = Language.RU;
        this.lastLanguage = Language.RU;
        Intrinsics.checkNotNullParameter(context, "context");

        View v = View.inflate(context, R.layout.keyboard2, this);
        Keyboard2Binding binding = Keyboard2Binding.bind(v);

        this.binding = binding;
        // 20 columns by 2 rows for the full keyboard. The email and numbers methods reset both
        // counts when they replace this layout.
        setColumnCount(20);
        setRowCount(2);
    }

    /**
     * The language key's click: Russian and English take turns, and the given symbols key reads 123
     * again.
     */
    public final void switchLanguage(Key2 btnAbc123) {
        // The next alphabet is chosen from lastLanguage, not currentKeysLayout, so the key also
        // works from the symbols page. For example, with lastLanguage RU while symbols show, the
        // press moves to EN. Any value other than RU, including NUMBERS_PHONE, leads to RU.
        setLanguage(lastLanguage == Language.RU ? Language.EN : Language.RU);
        btnAbc123.setSymbol("123");
    }

    /**
     * Writes a character set onto the numbered keys and gives each one new click, key and focus
     * listeners, replacing the ones from the previous call since a view holds one of each. It then
     * records the layout and shows or hides the four keys that only Russian uses.
     */
    private final void setLanguage(Language key) {

        String selectedLanguage;
        switch (key) {
            case RU:
                selectedLanguage = russianSet;
                break;
            case EN:
                selectedLanguage = englishSet;
                break;
            case NUMBERS:
                selectedLanguage = numbersSet;
                break;
            case NUMBERS_PHONE:
                selectedLanguage = numbersPhoneSet;
                break;
            default:
                throw new IllegalStateException();
        }

        // Key numbers come from the character index, starting at 1. Layouts other than Russian
        // shift indices from 14 upward by two more.
        for (int i = 0; i<selectedLanguage.length(); i++) {

            int offset = 1;

            // Layouts other than Russian skip btn15 and btn16
            if (!(key == Language.RU || i < 14)) offset = 3;

            // For English, i = 14 gives offset 3 and btn17; for Russian, the same index gives
            // btn15.
            final String btnName = "btn" + (i + offset);
            // The id is looked up by name at run time, so the keys in whichever layout is inflated
            // must be named btn1, btn2 and so on. getIdentifier returns 0 for an unknown name.
            final int id = getResources().getIdentifier(btnName, "id", getContext().getPackageName());
            final View view;
            // When no view carries that id, findViewById returns null and the Kotlin null check
            // throws. The catch then logs the id and skips only this character; the rest of the
            // set is still placed.
            try {
                view = findViewById(id);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById<Key2>(id)");
            } catch (Exception e) {
                android.util.Log.i(getClass().getSimpleName(), "cant find view with id=" + id);
                continue;
            }

            // The cast requires every numbered view found to be a Key2. The character is passed as
            // a one-letter string.
            char element = selectedLanguage.charAt(i);
            ((Key2) view).setSymbol(String.valueOf(element));

            view.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(17, this, view));

            // Consumes only the release of the back key (action 1 is ACTION_UP, key code 4 is
            // KEYCODE_BACK) and reports it. Every other event returns false, so normal D-pad focus
            // movement between keys still happens.
            view.setOnKeyListener((v, keyCode, event) -> {
                Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                if (event.getAction() != 1 || keyCode != 4) {
                    return false;
                }
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardBackPressed();
                }
                return true;
            });

            // Gaining focus records the key in lastFocusedKey. Both gaining and losing focus are
            // forwarded to the listener.
            view.setOnFocusChangeListener((view1, hasFocus) -> {
                Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                if (hasFocus) {
                    lastFocusedKey = view1;
                }
                if (keyboardListener != null) {
                    keyboardListener.keyboardHasFocus(hasFocus);
                }
            });
        }

        // Recorded after the keys are written. NUMBERS is kept out of lastLanguage so that the
        // symbols toggle and switchLanguage can return to the alphabet shown before it;
        // NUMBERS_PHONE is stored there like an alphabet.
        currentKeysLayout = key;
        if (key != Language.NUMBERS) {
            lastLanguage = key;
        }

        // Only the Russian layout uses the extra keys
        boolean hideFullStops = key != Language.RU;

        // The numbers binding matches neither branch, so in that layout no key is hidden or shown
        // here.
        if (this.binding instanceof Keyboard2Binding) {
            Keyboard2Binding me = (Keyboard2Binding) this.binding;

            if (me != null) {
                View btn15 = me.btn15;
                Intrinsics.checkNotNullExpressionValue(btn15, "btn15");
                // GONE rather than INVISIBLE, so the hidden keys take no layout space and cannot
                // receive D-pad focus.
                btn15.setVisibility(hideFullStops ? View.GONE : View.VISIBLE);

                View btn16 = me.btn16;
                Intrinsics.checkNotNullExpressionValue(btn16, "btn16");
                btn16.setVisibility(hideFullStops ? View.GONE : View.VISIBLE);

                View btnminus31 = me.btn31;
                Intrinsics.checkNotNullExpressionValue(btnminus31, "btn31");
                btnminus31.setVisibility(hideFullStops ? View.GONE : View.VISIBLE);

                View btnminus32 = me.btn32;
                Intrinsics.checkNotNullExpressionValue(btnminus32, "btn32");
                btnminus32.setVisibility(hideFullStops ? View.GONE : View.VISIBLE);
            }
        }

        if (this.binding instanceof Keyboard2EmailBinding) {
            Keyboard2EmailBinding me = (Keyboard2EmailBinding) this.binding;

            if (me != null) {
                View btn15 = me.btn15;
                Intrinsics.checkNotNullExpressionValue(btn15, "btn15");
                btn15.setVisibility(hideFullStops ? View.GONE : View.VISIBLE);

                View btn16 = me.btn16;
                Intrinsics.checkNotNullExpressionValue(btn16, "btn16");
                btn16.setVisibility(hideFullStops ? View.GONE : View.VISIBLE);

                View btn31 = me.btn31;
                Intrinsics.checkNotNullExpressionValue(btn31, "btn31");
                btn31.setVisibility(hideFullStops ? View.GONE : View.VISIBLE);

                View btn32 = me.btn32;
                Intrinsics.checkNotNullExpressionValue(btn32, "btn32");
                btn32.setVisibility(hideFullStops ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the current layout with the email layout. The old children are removed first so the
     * new inflation does not stack on them. Then English letters are written and the domain and
     * control keys are wired, and calling it again rebuilds everything from scratch.
     */
    public final void applyEmailEditingStyle() {
        removeAllViews();

        {
            View v = View.inflate(getContext(), R.layout.keyboard2_email, this);
            Keyboard2EmailBinding binding = Keyboard2EmailBinding.bind(v);

            this.binding = binding;
            setColumnCount(20);
            setRowCount(3);

            // Sets lastLanguage to EN and, through the email branch of setLanguage, hides the four
            // keys that only Russian uses.
            setLanguage(Language.EN);
        }

        if (this.binding instanceof Keyboard2EmailBinding) {
            Keyboard2EmailBinding me = (Keyboard2EmailBinding) this.binding;

            if (me != null) {
                // Domain keys get fixed text and are never rewritten by setLanguage, so they keep
                // their labels across layout toggles. Each one is wired with the same focus, back
                // and click handling as a character key.
                me.btnDotCom.setSymbol(".com");
                me.btnDotCom.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (hasFocus) {
                        lastFocusedKey = view;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                me.btnDotCom.setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });

                // Only Key2 views are forwarded, and the key itself is passed to onKeySelected.
                me.btnDotCom.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (v instanceof Key2) {
                        Key2 key2 = (Key2) v;
                        if (keyboardListener != null) {
                            keyboardListener.onKeySelected(key2);
                        }
                    }
                });

                me.btnDotRu.setSymbol(".ru");
                me.btnDotRu.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (hasFocus) {
                        lastFocusedKey = view;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                me.btnDotRu.setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });
                me.btnDotRu.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (v instanceof Key2) {
                        Key2 key2 = (Key2) v;
                        if (keyboardListener != null) {
                            keyboardListener.onKeySelected(key2);
                        }
                    }
                });

                me.btnGmail.setSymbol("@gmail.com");
                me.btnGmail.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (hasFocus) {
                        lastFocusedKey = view;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                me.btnGmail.setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });
                me.btnGmail.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (v instanceof Key2) {
                        Key2 key2 = (Key2) v;
                        if (keyboardListener != null) {
                            keyboardListener.onKeySelected(key2);
                        }
                    }
                });

                me.btnYandex.setSymbol("@yandex.ru");
                me.btnYandex.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (hasFocus) {
                        lastFocusedKey = view;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                me.btnYandex.setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });
                me.btnYandex.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (v instanceof Key2) {
                        Key2 key2 = (Key2) v;
                        if (keyboardListener != null) {
                            keyboardListener.onKeySelected(key2);
                        }
                    }
                });

                me.btnAt.setSymbol("@");
                me.btnAt.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (hasFocus) {
                        lastFocusedKey = view;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                me.btnAt.setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });
                me.btnAt.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (v instanceof Key2) {
                        Key2 key2 = (Key2) v;
                        if (keyboardListener != null) {
                            keyboardListener.onKeySelected(key2);
                        }
                    }
                });

                // The symbols key forwards focus changes but, unlike the character keys, does not
                // set lastFocusedKey.
                Key2 btnAbc123 = me.btnAbc123;
                btnAbc123.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                // From RU or EN, the key is relabelled with the alphabet to return to and the
                // symbols are written; from NUMBERS, lastLanguage is restored and the label goes
                // back to 123. For example, Russian then a click shows symbols with the label АБВ,
                // and a second click restores Russian with 123. A NUMBERS_PHONE layout matches no
                // case, so the click does nothing.
                me.btnAbc123.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    Intrinsics.checkNotNullParameter(btnAbc123, "$this_apply");
                    switch (currentKeysLayout) {
                        case RU:
                        case EN:
                            // Reading lastLanguage here is unaffected by the following
                            // setLanguage(NUMBERS), which leaves it unchanged.
                            switch (lastLanguage) {
                                case RU:
                                    btnAbc123.setSymbol("АБВ");
                                    break;
                                case EN:
                                    btnAbc123.setSymbol("ABC");
                                    break;
                            }
                            setLanguage(Language.NUMBERS);
                            break;
                        case NUMBERS:
                            setLanguage(lastLanguage);
                            btnAbc123.setSymbol("123");
                            break;
                    }
                });
                // On the press of D-pad left (action 0 is ACTION_DOWN, key code 21 is
                // KEYCODE_DPAD_LEFT), the listener is told focus is leaving the keyboard. The
                // event is consumed so focus does not move inside the grid, and the release of
                // back is handled as on the other keys.
                btnAbc123.setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() == 0) {
                        if (keyCode != 21) {
                            return false;
                        }
                        if (keyboardListener != null) {
                            keyboardListener.goingLeftFromKeyboard();
                        }
                        return true;
                    }
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });

                View btnSwitchLanguage = me.btnSwitchLanguage;
                btnSwitchLanguage.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                btnSwitchLanguage.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(18, Keyboard2.this, me));
                // Only the release of back is consumed; D-pad presses pass through to normal focus
                // movement.
                btnSwitchLanguage.setOnKeyListener((v, keyCode, event) -> { if (event.getAction() != 1 || keyCode != 4) return false; if (keyboardListener != null) keyboardListener.onKeyboardBackPressed(); return true; });

                // Space forwards focus changes without recording lastFocusedKey and reports clicks
                // like a character key.
                me.btnSpace.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                me.btnSpace.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (v instanceof Key2) {
                        Key2 key2 = (Key2) v;
                        if (keyboardListener != null) {
                            keyboardListener.onKeySelected(key2);
                        }
                    }
                });
                me.btnSpace.setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });

                // The delete key gets no click listener. Pressing the D-pad centre (key code 23)
                // down is what reports it through onKeySelected.
                View btnBackSpace = me.btnDelete;
                btnBackSpace.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                btnBackSpace.setOnKeyListener((v, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() == 0) {
                        if (keyCode != 23) {
                            return false;
                        }
                        // After reporting, the down event reaches the final check and returns
                        // false, because only an up event with the back code is consumed.
                        if (v instanceof Key2) {
                            Key2 key2 = (Key2) v;
                            if (keyboardListener != null) {
                                keyboardListener.onKeySelected(key2);
                            }
                        }
                    }
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });
            }
        }
    }

    /**
     * Replaces the current layout with a single row of phone digits. NUMBERS_PHONE puts 0 to 9 on
     * btn1 to btn10 and also becomes lastLanguage. Then the delete key and the first digit get
     * their own handling at the ends of the row.
     */
    public final void applyNumbersEditingStyle() {
        removeAllViews();

        {
            View v = View.inflate(getContext(), R.layout.keyboard2_numbers, this);
            Keyboard2NumbersBinding binding = Keyboard2NumbersBinding.bind(v);

            this.binding = binding;
            // 11 columns by 1 row for the digit layout.
            setColumnCount(11);
            setRowCount(1);
            setLanguage(Language.NUMBERS_PHONE);
        }

        if (this.binding instanceof Keyboard2NumbersBinding) {
            Keyboard2NumbersBinding me = (Keyboard2NumbersBinding) this.binding;

            if (me != null) {
                View btnBackSpace = me.btnDelete;
                btnBackSpace.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                // The check for D-pad right (22) comes before the centre check, so that press is
                // consumed instead of falling through to return false. Centre reports the key just
                // as in the other layouts.
                btnBackSpace.setOnKeyListener((v, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() == 0) {
                        // Moving right from the last key is swallowed
                        if (keyCode == 22) {
                            return true;
                        }
                        if (keyCode != 23) {
                            return false;
                        }
                        if (v instanceof Key2) {
                            Key2 key2 = (Key2) v;
                            if (keyboardListener != null) {
                                keyboardListener.onKeySelected(key2);
                            }
                        }
                    }
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });
            }

            // If btn1 is missing, findViewById returns null and the call on it throws. The catch
            // then logs the problem, and the rest of the digit keyboard keeps working.
            try {
                View btn1 = findViewById(R.id.btn1);
                ((Key2) btn1).setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    // Pressing left on the first digit tells the listener focus is leaving the
                    // keyboard and consumes the event.
                    if (event.getAction() == 0) {
                        if (keyCode != 21) {
                            return false;
                        }
                        if (keyboardListener != null) {
                            keyboardListener.goingLeftFromKeyboard();
                        }
                        return true;
                    }
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });
            } catch (Exception e) {
                android.util.Log.e("Keyboard2", "cant find btn1 for numbers keyboard");
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        // Runs once the XML holding this view is inflated, after the constructor has built the
        // full layout. The email and numbers methods do their own wiring, because they replace
        // these children.
        super.onFinishInflate();

        // Writes the starting layout, RU from the constructor. Since lastLanguage is also RU, the
        // first switchLanguage moves to EN.
        setLanguage(currentKeysLayout);

        // Control keys are wired here only when the full layout is bound.
        if (this.binding instanceof Keyboard2Binding) {
            Keyboard2Binding me = (Keyboard2Binding) this.binding;
            if (me != null) {
                Key2 btnAbc123 = me.btnAbc123;
                btnAbc123.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                // Same toggle between letters and symbols as in the email layout, tied to the full
                // layout's symbols key.
                me.btnAbc123.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    Intrinsics.checkNotNullParameter(btnAbc123, "$this_apply");
                    switch (currentKeysLayout) {
                        case RU:
                        case EN:
                            switch (lastLanguage) {
                                case RU:
                                    btnAbc123.setSymbol("АБВ");
                                    break;
                                case EN:
                                    btnAbc123.setSymbol("ABC");
                                    break;
                            }
                            setLanguage(Language.NUMBERS);
                            break;
                        case NUMBERS:
                            setLanguage(lastLanguage);
                            btnAbc123.setSymbol("123");
                            break;
                    }
                });
                btnAbc123.setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() == 0) {
                        if (keyCode != 21) {
                            return false;
                        }
                        if (keyboardListener != null) {
                            keyboardListener.goingLeftFromKeyboard();
                        }
                        return true;
                    }
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });

                View btnSwitchLanguage = me.btnSwitchLanguage;
                btnSwitchLanguage.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                btnSwitchLanguage.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(16, Keyboard2.this, me));
                btnSwitchLanguage.setOnKeyListener((v, keyCode, event) -> { if (event.getAction() != 1 || keyCode != 4) return false; if (keyboardListener != null) keyboardListener.onKeyboardBackPressed(); return true; });

                me.btnSpace.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                me.btnSpace.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (v instanceof Key2) {
                        Key2 key2 = (Key2) v;
                        if (keyboardListener != null) {
                            keyboardListener.onKeySelected(key2);
                        }
                    }
                });
                me.btnSpace.setOnKeyListener((view, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });


                View btnBackSpace = me.btnDelete;
                btnBackSpace.setOnFocusChangeListener((view, hasFocus) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHasFocus(hasFocus);
                    }
                });
                // Delete works as in the email layout: a centre press reports it on key down, and
                // only the release of back is consumed.
                btnBackSpace.setOnKeyListener((v, keyCode, event) -> {
                    Intrinsics.checkNotNullParameter(Keyboard2.this, "this$0");
                    if (event.getAction() == 0) {
                        if (keyCode != 23) {
                            return false;
                        }
                        if (v instanceof Key2) {
                            Key2 key2 = (Key2) v;
                            if (keyboardListener != null) {
                                keyboardListener.onKeySelected(key2);
                            }
                        }
                    }
                    if (event.getAction() != 1 || keyCode != 4) {
                        return false;
                    }
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardBackPressed();
                    }
                    return true;
                });
            }
        }
    }

    /**
     * Puts focus on btn1 of the full or email layout. With the numbers layout, or when btn1 is
     * null, the grid itself requests focus instead. The early returns keep that grid request from
     * following a key request that was made.
     */
    public final void setFocusOnFirstLatter() {
        if (this.binding instanceof Keyboard2Binding) {
            Keyboard2Binding me = (Keyboard2Binding) this.binding;
            if (me != null) {
                View key2 = me.btn1;
                if (key2 != null) {
                    key2.requestFocus();
                    return;
                }
            }
        }
        if (this.binding instanceof Keyboard2EmailBinding) {
            Keyboard2EmailBinding me = (Keyboard2EmailBinding) this.binding;
            if (me != null) {
                View key2 = me.btn1;
                if (key2 != null) {
                    key2.requestFocus();
                    return;
                }
            }
        }
        requestFocus();
    }

    /** Dims every key while the keyboard is left (true) and shows them fully again (false). */
    public final void setAlphaAllKeys(boolean dimmed) {
        // Applies to each direct child of the grid. Alpha only changes drawing, so dimmed keys
        // still take focus and clicks.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setAlpha(dimmed ? 0.4f : 1f);
    }

    /**
     * Overloads View.setOnKeyListener by parameter type and stores the keyboard's own listener
     * instead of a key handler for the grid. A null callback throws from the Kotlin check. A later
     * call replaces the earlier listener, and every handler picks up the new one because it reads
     * the field when the event happens.
     */
    public final void setOnKeyListener(IKeyboardListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.keyboardListener = callback;
    }

    /**
     * RU and EN are alphabets, NUMBERS is the symbols page reached from the 123 key, and
     * NUMBERS_PHONE is the digit-only layout. Only RU shows btn15, btn16, btn31 and btn32.
     */
    public enum Language {
        RU,
        EN,
        NUMBERS,
        NUMBERS_PHONE;
    }
}
