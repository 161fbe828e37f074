package tv.sputnik24.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import tv.sputnik24.databinding.FragmentSwitchProfileBinding;
import tv.sputnik24.ui.fragment.SwitchProfileFragment;

/**
 * Key listener shared by both card types. Profile cards pass variant 0 and the create card passes
 * 1, and both branches behave the same.
 */
public final class ProfileAdapter$ProfileVH$$ExternalSyntheticLambda1 implements View.OnKeyListener {
    public final int variant;
    public final ProfileAdapter adapter;

    public ProfileAdapter$ProfileVH$$ExternalSyntheticLambda1(ProfileAdapter adapter, int variant) {
        this.variant = variant;
        this.adapter = adapter;
    }

    // On D-pad down (action 0, key code 20) the fragment's binding is handed to the shared key handler
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // the shared focus action (Settings2Fragment$onResume$1.INSTANCE$15) in place: Down goes to the exit button
        Runnable handler = () -> {
            FragmentSwitchProfileBinding binding = ((SwitchProfileFragment) adapter.switchProfileListener).getBinding().binding;
            if (binding != null) binding.btnExit.requestFocus();
        };
        switch (variant) {
            case 0:
                if (event.getAction() == 0 && keyCode == 20) {
                    handler.run();
                }
                // Returning false leaves the key to the default focus handling, even after the
                // handler ran.
                return false;
            default:
                if (event.getAction() == 0 && keyCode == 20) {
                    handler.run();
                }
                return false;
        }
    }
}
