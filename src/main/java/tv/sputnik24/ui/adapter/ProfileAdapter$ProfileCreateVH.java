/*
 * Holds the "create profile" card in the profile list. A click opens the profile editor with no
 * profile and a true flag. The Down key moves focus to the exit button through the key listener
 * shared with the profile cards. Focus changes switch the card between an enlarged light look and
 * a normal dark look.
 */
package tv.sputnik24.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.MainNavigationDirections$ActionGlobalEditProfileFragment;
import tv.sputnik24.databinding.ItemProfileCreate2Binding;
import tv.sputnik24.ui.fragment.SwitchProfileFragment;

public final class ProfileAdapter$ProfileCreateVH extends RecyclerView.ViewHolder {
    public final ItemProfileCreate2Binding binding;

    /**
     * The adapter's switchProfileListener is cast to SwitchProfileFragment here, which holds
     * because the adapter constructor only accepts that fragment.
     */
    public ProfileAdapter$ProfileCreateVH(ProfileAdapter profileAdapter, ItemProfileCreate2Binding itemProfileCreate2Binding) {
        super(itemProfileCreate2Binding.rootView);
        this.binding = itemProfileCreate2Binding;
        // The shared R8 lambdas (click id 4, focus id 7) in place: open the editor to create a profile; the focus look.
        itemProfileCreate2Binding.contentContainer.setOnClickListener(v -> ((SwitchProfileFragment) profileAdapter.switchProfileListener).getMainActivity()
                .getNavControllerSafety().navigate(new MainNavigationDirections$ActionGlobalEditProfileFragment(null, true)));
        itemProfileCreate2Binding.contentContainer.setOnFocusChangeListener((v, hasFocus) -> setFocusedState(hasFocus));
        // Variant 1 of the shared key listener returns false, so the Down key still reaches the
        // normal focus search after the exit button is asked to take focus.
        itemProfileCreate2Binding.contentContainer.setOnKeyListener(new ProfileAdapter$ProfileVH$$ExternalSyntheticLambda1(profileAdapter, 1));
    }

    /**
     * When focused, the card is scaled to 1.2, given a white background, a black-tinted plus icon
     * and white text; when unfocused, it goes back to scale 1.0, a chinese_black background, an
     * untinted icon and grey_philippine text.
     */
    public final void setFocusedState(boolean z) {
        // f starts at the focused scale and drops to 1.0 only when unfocused, so X and Y always
        // get the same factor.
        float f = 1.2f;
        this.binding.rootView.setScaleX(z ? 1.2f : 1.0f);
        if (!z) {
            f = 1.0f;
        }
        this.binding.rootView.setScaleY(f);
        CardView cardView = this.binding.cvProfile;
        Context context = this.binding.rootView.getContext();
        // i keeps its white value for the text when focused, while i2 separately picks the card
        // color.
        int i = R.color.white;
        int i2 = R.color.white;
        if (!z) {
            i2 = R.color.chinese_black;
        }
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, i2));
        if (z) {
            this.binding.ivPlus.setColorFilter(ContextCompat.getColor(this.binding.rootView.getContext(), R.color.black));
        } else {
            // Clearing the filter, rather than setting another color, restores the icon's own
            // drawable colors.
            this.binding.ivPlus.clearColorFilter();
        }
        TextView textView = this.binding.tvCreate;
        Context context2 = this.binding.rootView.getContext();
        if (!z) {
            i = R.color.grey_philippine;
        }
        textView.setTextColor(ContextCompat.getColor(context2, i));
    }
}
