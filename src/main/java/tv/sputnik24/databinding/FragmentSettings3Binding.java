/*
 * Gives typed access to the views of R.layout.fragment_settings3. These include a
 * FragmentContainerView, a SettingsTabs view, a progress bar, a SmartButton2 and a LinearLayout
 * named unAuthorizedContainer. inflate builds the tree and hands the root to bind, which must find
 * all seven children before constructing the binding. The first one missing raises a
 * NullPointerException naming it, and getRoot returns the FrameLayout at the top.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SettingsTabs;
import tv.sputnik24.ui.view.SmartButton2;

/**
 * Every child field maps one-to-one to a lookup in bind; no ID is checked here without being kept.
 */
public final class FragmentSettings3Binding implements ViewBinding {
    public final SmartButton2 btnLetsAuth;
    public final View focusPixel;
    public final LinearLayout llSettingsContent;
    public final ProgressBar pbLoadingSettings;
    /**
     * Declared as FrameLayout, so bind only succeeds when the layout's top element is a
     * FrameLayout or a subclass.
     */
    public final FrameLayout rootView;
    public final FragmentContainerView settingsNavHostFragment;
    public final SettingsTabs settingsTabs;
    public final LinearLayout unAuthorizedContainer;

    /**
     * Stores references without checks; bind is what ensures none is null.
     */
    public FragmentSettings3Binding(
            FrameLayout rootView,
            SmartButton2 btnLetsAuth,
            View focusPixel,
            LinearLayout llSettingsContent,
            ProgressBar pbLoadingSettings,
            FragmentContainerView settingsNavHostFragment,
            SettingsTabs settingsTabs,
            LinearLayout unAuthorizedContainer) {
        this.rootView = rootView;
        this.btnLetsAuth = btnLetsAuth;
        this.focusPixel = focusPixel;
        this.llSettingsContent = llSettingsContent;
        this.pbLoadingSettings = pbLoadingSettings;
        this.settingsNavHostFragment = settingsNavHostFragment;
        this.settingsTabs = settingsTabs;
        this.unAuthorizedContainer = unAuthorizedContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSettings3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater gets false, so attachment happens only through that explicit call.
     */
    public static FragmentSettings3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so the throw reports the first missing view. Example: if
     * btnLetsAuth, focusPixel and llSettingsContent are found but pbLoadingSettings is not, the
     * message names pbLoadingSettings.
     */
    public static FragmentSettings3Binding bind(View rootView) {
        int id = R.id.btnLetsAuth;
        SmartButton2 btnLetsAuth = (SmartButton2) ViewBindings.findChildViewById(rootView, R.id.btnLetsAuth);
        if (btnLetsAuth != null) {
            id = R.id.focusPixel;
            View focusPixel = ViewBindings.findChildViewById(rootView, R.id.focusPixel);
            if (focusPixel != null) {
                id = R.id.llSettingsContent;
                LinearLayout llSettingsContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSettingsContent);
                if (llSettingsContent != null) {
                    id = R.id.pbLoadingSettings;
                    ProgressBar pbLoadingSettings = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbLoadingSettings);
                    if (pbLoadingSettings != null) {
                        id = R.id.settingsNavHostFragment;
                        // The FragmentContainerView is only looked up here; this binding does
                        // nothing with any fragment it hosts.
                        FragmentContainerView settingsNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.settingsNavHostFragment);
                        if (settingsNavHostFragment != null) {
                            id = R.id.settingsTabs;
                            SettingsTabs settingsTabs = (SettingsTabs) ViewBindings.findChildViewById(rootView, R.id.settingsTabs);
                            if (settingsTabs != null) {
                                id = R.id.unAuthorizedContainer;
                                LinearLayout unAuthorizedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.unAuthorizedContainer);
                                if (unAuthorizedContainer != null) {
                                    // The root cast to FrameLayout comes after all seven children
                                    // are found, so a wrong root type surfaces only once nothing
                                    // is missing.
                                    return new FragmentSettings3Binding((FrameLayout) rootView, btnLetsAuth, focusPixel, llSettingsContent, pbLoadingSettings, settingsNavHostFragment, settingsTabs, unAuthorizedContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
