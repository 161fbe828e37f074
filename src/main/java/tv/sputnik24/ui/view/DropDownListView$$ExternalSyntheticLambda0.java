/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * integer id and two captured objects, and onClick switches on the id to decide what f$0 and f$1
 * are cast to and which action runs. Adapter cases find the clicked row with the holder's
 * getAbsoluteAdapterPosition and pass that row's model to a callback, fragment or view model.
 * Fragment cases read text or a chosen id from a view binding and hand it to a view model. Every
 * case casts unchecked, so the id must match the two objects' types or the click throws
 * ClassCastException.
 */
package tv.sputnik24.ui.view;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavHostController;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

import tv.sputnik24.MainNavigationDirections$ActionGlobalEditProfileFragment;
import tv.sputnik24.core.domain.ChatMessageModel;
import tv.sputnik24.core.domain.DeviceModel;
import tv.sputnik24.core.util.logger.Log;
import tv.sputnik24.core.util.logger.LogKt;
import tv.sputnik24.databinding.DialogPasswordBinding;
import tv.sputnik24.databinding.FragmentChat2Binding;
import tv.sputnik24.databinding.FragmentChildPasswordManagementBinding;
import tv.sputnik24.databinding.FragmentCountryBinding;
import tv.sputnik24.databinding.FragmentEditProfileBinding;
import tv.sputnik24.databinding.FragmentEditingTextBinding;
import tv.sputnik24.databinding.FragmentGenderBinding;
import tv.sputnik24.databinding.FragmentPhoneEditBinding;
import tv.sputnik24.databinding.Keyboard2Binding;
import tv.sputnik24.databinding.Keyboard2EmailBinding;
import tv.sputnik24.ui.adapter.AgeLimitAdapter;
import tv.sputnik24.ui.adapter.AgeLimitAdapter$AgeVH;
import tv.sputnik24.ui.adapter.ButtonsListAdapter;
import tv.sputnik24.ui.adapter.ButtonsListAdapter$ButtonIconVH;
import tv.sputnik24.ui.adapter.ChannelTagAdapter;
import tv.sputnik24.ui.adapter.ChannelTagAdapter$ChannelTagVH;
import tv.sputnik24.ui.adapter.DevicesAdapter;
import tv.sputnik24.ui.adapter.DevicesAdapter$DeviceVH;
import tv.sputnik24.ui.adapter.ProfileAdapter;
import tv.sputnik24.ui.adapter.ProfileAdapter$ProfileVH;
import tv.sputnik24.ui.adapter.SubscriptionsAdapter$SubscriptionVH;
import tv.sputnik24.ui.adapter.UserpicDialogCollectionAdapter;
import tv.sputnik24.ui.adapter.UserpicDialogCollectionAdapter$UserpicVH;
import tv.sputnik24.ui.dialog.EnterPasswordDialog;
import tv.sputnik24.ui.fragment.ChannelFragmentRef;
import tv.sputnik24.ui.fragment.ChildPasswordManagementFragment;
import tv.sputnik24.ui.fragment.CountryFragment;
import tv.sputnik24.ui.fragment.DevicesFragment;
import tv.sputnik24.ui.fragment.EditEntity;
import tv.sputnik24.ui.fragment.EditProfileFragment;
import tv.sputnik24.ui.fragment.EditingPhoneFragment;
import tv.sputnik24.ui.fragment.EditingTextFragment;
import tv.sputnik24.ui.fragment.EditingTextFragmentArgs;
import tv.sputnik24.ui.fragment.GenderFragment;
import tv.sputnik24.ui.fragment.PlayerWithChatFragment;
import tv.sputnik24.ui.fragment.SubscriptionsFragment;
import tv.sputnik24.ui.fragment.SwitchProfileFragment;
import tv.sputnik24.ui.fragment.SwitchProfileFragment$showPasswordDialog$1;
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener;
import tv.sputnik24.ui.model.AgeTag;
import tv.sputnik24.ui.model.SubscriptionUI;
import tv.sputnik24.ui.model.Tag;
import tv.sputnik24.ui.model.UserProfile;
import tv.sputnik24.ui.model.Userpic;
import tv.sputnik24.ui.view.keyboard.Key2;
import tv.sputnik24.ui.view.keyboard.Keyboard2;
import tv.sputnik24.ui.viewmodel.ChatViewModel;
import tv.sputnik24.ui.viewmodel.EditProfileViewModel;
import tv.sputnik24.ui.viewmodel.EditingTextViewModel;
import tv.sputnik24.ui.viewmodel.Settings2ViewModel;
import tv.sputnik24.ui.viewmodel.state.ChatMessageState;
import tv.sputnik24.ui.viewmodel.state.ChatMessageState$InProgress;
import tv.sputnik24.ui.viewmodel.state.DrawerProfileState$Known;
import tv.sputnik24.ui.viewmodel.state.EditingEmailState$InProgress;
import tv.sputnik24.ui.viewmodel.state.EditingUserNameState$InProgress;
import tv.sputnik24.ui.viewmodel.state.ProfilesState$FetchingInProgress;

public final class DropDownListView$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Ids 0 to 17 have their own cases, and any other value falls
     * through to the default keyboard branch.
     */
    public final int $r8$classId;
    /**
     * Its runtime type depends on the id: an adapter for ids 1 to 7, a binding for 8 and 11,
     * Keyboard2 for 16, 17 and the default, and otherwise a fragment or the drop-down view.
     */
    public final Object f$0;
    /**
     * The partner of f$0. It is usually the clicked row's view holder, or the binding, dialog,
     * fragment or key view the chosen case needs.
     */
    public final Object f$1;

    public DropDownListView$$ExternalSyntheticLambda0(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            // Same action as tapping the drop-down itself: expand or collapse it with the stored
            // context.
            case 0:
                ((DropDownListView) this.f$0).toggleList((Context) this.f$1);
                return;
            case 1: {
                // Single-choice selection. Clear the first selected age tag, then mark the clicked
                // one. For example, with row 2 selected and row 4 clicked, rows 2 and 4 are both
                // redrawn. Clicking the already-selected row clears it and sets it again.
                AgeLimitAdapter adapter = (AgeLimitAdapter) this.f$0;
                AgeLimitAdapter$AgeVH holder = (AgeLimitAdapter$AgeVH) this.f$1;
                List listOfAges = adapter.listOfAges;
                AgeTag selectedTag = null;
                // The loop stops at the first selected tag, so only one tag is cleared per click.
                for (Object item : listOfAges) {
                    if (((AgeTag) item).isSelected) {
                        selectedTag = (AgeTag) item;
                        break;
                    }
                }
                if (selectedTag != null) {
                    selectedTag.isSelected = false;
                    // The row is located by identity through indexOf, because only the tag object
                    // is kept from the loop.
                    adapter.notifyItemChanged(listOfAges.indexOf(selectedTag));
                }
                ((AgeTag) listOfAges.get(holder.getAbsoluteAdapterPosition())).isSelected = true;
                adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                return;
            }
            case 2: {
                // Hands the clicked row's category to the adapter's callback, which is invoked as
                // a one-argument function.
                ButtonsListAdapter adapter = (ButtonsListAdapter) this.f$0;
                ButtonsListAdapter$ButtonIconVH holder = (ButtonsListAdapter$ButtonIconVH) this.f$1;
                ((Function1) adapter.categoryCallback)
                        .invoke(adapter.categories.get(holder.getAbsoluteAdapterPosition()));
                return;
            }
            case 3: {
                ChannelTagAdapter adapter = (ChannelTagAdapter) this.f$0;
                ChannelTagAdapter$ChannelTagVH holder = (ChannelTagAdapter$ChannelTagVH) this.f$1;
                ChannelFragmentRef categoryCallback = (ChannelFragmentRef) adapter.categoryCallback;
                Tag tag = (Tag) adapter.categories.get(holder.getAbsoluteAdapterPosition());
                // Opens the channel collection for the clicked tag through the owning fragment's
                // main activity, passing the tag's id and name.
                categoryCallback.getFragment().getMainActivity().showChannelsCollection(tag.id, tag.name);
                return;
            }
            case 4: {
                DevicesAdapter adapter = (DevicesAdapter) this.f$0;
                DevicesAdapter$DeviceVH holder = (DevicesAdapter$DeviceVH) this.f$1;
                ArrayList listOfDevices = adapter.listOfDevices;
                // Both the id and the device name come from the clicked row. They are logged and
                // then handed to a confirmation dialog rather than acted on here.
                int deviceId = ((DeviceModel) listOfDevices.get(holder.getAbsoluteAdapterPosition())).id;
                String device = ((DeviceModel) listOfDevices.get(holder.getAbsoluteAdapterPosition())).device;
                DevicesFragment.DevicesAdapterOwner listener = adapter.listener;
                LogKt.d(listener, "try logout device " + device + "; with id = " + deviceId);
                listener.getFragment().showConfirmationDialog(Integer.valueOf(deviceId), device);
                return;
            }
            case 5: {
                ProfileAdapter adapter = (ProfileAdapter) this.f$0;
                ProfileAdapter$ProfileVH holder = (ProfileAdapter$ProfileVH) this.f$1;
                AsyncListDiffer differ = adapter.differ;
                // The profile is read from the differ's current list, which is the list the
                // adapter is showing at click time.
                UserProfile profile = (UserProfile) differ.getCurrentList().get(holder.getAbsoluteAdapterPosition());
                int position = holder.getAbsoluteAdapterPosition();
                SwitchProfileFragment switchProfileListener = (SwitchProfileFragment) adapter.switchProfileListener;
                // While profiles are still being fetched, the click does nothing beyond the log at
                // the end of this case.
                if (!(switchProfileListener.getMainActivity().getMainViewModel().getProfilesState().getValue() instanceof ProfilesState$FetchingInProgress)) {
                    Object drawerState = switchProfileListener.getMainActivity().getMainViewModel().getDrawerProfileState()
                            .getValue();
                    DrawerProfileState$Known known = drawerState instanceof DrawerProfileState$Known
                            ? (DrawerProfileState$Known) drawerState : null;
                    UserProfile currentProfile = known != null ? known.profile : null;
                    // Three outcomes. If the active drawer profile is a child, show the
                    // not-a-parent toast. If the clicked profile is not a child, show the
                    // main-profile toast. Otherwise open the clicked child profile for editing.
                    if (currentProfile != null && currentProfile.getProfileIsChild()) {
                        String string = switchProfileListener.requireContext().getString(R.string.you_are_not_a_parent);
                        switchProfileListener.showToast(string);
                    } else if (!profile.getProfileIsChild()) {
                        String string = switchProfileListener.requireContext().getString(R.string.edit_main_profile);
                        switchProfileListener.showToast(string);
                    } else {
                        // The clicked position is saved in the settings view model before leaving
                        // the screen.
                        switchProfileListener.getSettings2ViewModel().setLastFocusedProfilePosition(position);
                        NavHostController navControllerSafety = switchProfileListener.getMainActivity()
                                .getNavControllerSafety();
                        // Navigation is skipped when the activity has no nav controller. The false
                        // argument opens edit mode rather than profile creation.
                        if (navControllerSafety != null) {
                            navControllerSafety.navigate(new MainNavigationDirections$ActionGlobalEditProfileFragment(profile,
                                    false));
                        }
                    }
                }
                // Runs whatever branch was taken above, including the fetching-in-progress case.
                Log.INSTANCE.d("clicked profile: " + differ.getCurrentList().get(holder.getAbsoluteAdapterPosition()));
                return;
            }
            case 6: {
                AgeLimitAdapter adapter = (AgeLimitAdapter) this.f$0;
                SubscriptionsAdapter$SubscriptionVH holder = (SubscriptionsAdapter$SubscriptionVH) this.f$1;
                // In this case the adapter's listOfAges holds SubscriptionUI items, which may be
                // null.
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                SubscriptionUI subscriptionUI = (SubscriptionUI) adapter.listOfAges.get(absoluteAdapterPosition);
                // Only rows that show a button react to the click.
                if (subscriptionUI != null && subscriptionUI.hasButton) {
                    // A new SubscriptionUI with every field copied is built and only the copy's
                    // hasButton is cleared, so the row object in the current list keeps its flag.
                    SubscriptionUI subscriptionCopy = new SubscriptionUI(subscriptionUI.id, subscriptionUI.name,
                            subscriptionUI.price, subscriptionUI.excerpt, subscriptionUI.image,
                            subscriptionUI.advantages, subscriptionUI.durations, subscriptionUI.active,
                            subscriptionUI.nextSubscribe, subscriptionUI.existsPriceFirstBuy,
                            subscriptionUI.priceNextMonth, subscriptionUI.repeatPayment, subscriptionUI.hasButton);
                    subscriptionCopy.hasButton = false;
                    // The SubscriptionsFragment is found from the clicked view. Its adapter's list
                    // is replaced by the two-element list of the copy and a null entry, passing
                    // true.
                    AgeLimitAdapter subscriptionsAdapter = ((SubscriptionsFragment) FragmentManager.findFragment(view)).getSubscriptionsAdapter();
                    if (subscriptionsAdapter != null) {
                        subscriptionsAdapter.setSubscriptionsList(
                                CollectionsKt.listOf(new SubscriptionUI[]{subscriptionCopy, null}), true);
                    }
                }
                return;
            }
            case 7: {
                UserpicDialogCollectionAdapter adapter = (UserpicDialogCollectionAdapter) this.f$0;
                UserpicDialogCollectionAdapter$UserpicVH holder = (UserpicDialogCollectionAdapter$UserpicVH) this.f$1;
                // The clicked userpic goes straight to the adapter's listener with no local state
                // change.
                Userpic userpic = (Userpic) adapter.mUserpicList.get(holder.getAbsoluteAdapterPosition());
                adapter.listener.userpicSelected(userpic);
                return;
            }
            case 8: {
                DialogPasswordBinding binding = (DialogPasswordBinding) this.f$0;
                EnterPasswordDialog dialog = (EnterPasswordDialog) this.f$1;
                CustomEditText customEditText = binding.customEditText;
                // An empty field keeps the dialog open and shows the need-password toast.
                // Otherwise the entered password is sent with the profile and child flag held by
                // the dialog's listener.
                boolean isEmpty = Intrinsics.areEqual(customEditText.getText(), "");
                SwitchProfileFragment$showPasswordDialog$1 listener = dialog.listener;
                if (isEmpty) {
                    String string = dialog.context.getString(R.string.need_password);
                    listener.this$0.showToast(string);
                } else {
                    String password = customEditText.getText();
                    listener.this$0.getMainActivity().getMainViewModel()
                            .switchToProfile(listener.$profile, listener.$isChildId, password);
                    // The dialog is dismissed only after the profile switch has been requested.
                    dialog.dismiss();
                }
                return;
            }
            case 9: {
                ChildPasswordManagementFragment fragment = (ChildPasswordManagementFragment) this.f$0;
                FragmentChildPasswordManagementBinding binding = (FragmentChildPasswordManagementBinding) this.f$1;
                Settings2ViewModel settings2ViewModel = fragment.getSettings2ViewModel();
                // The field text is passed unchecked, so an empty text is saved as it is.
                String password = binding.customEditText.getText();
                settings2ViewModel.setChildPassword(password);
                return;
            }
            case 10: {
                CountryFragment fragment = (CountryFragment) this.f$0;
                FragmentCountryBinding binding = (FragmentCountryBinding) this.f$1;
                Settings2ViewModel settings2ViewModel = fragment.getSettings2ViewModel();
                // getCurrentElementId gives the selected item's id, then the last item's id, then
                // 0. A selected id of 3 is saved as "3".
                String countryId = String.valueOf(binding.btnCountry.getCurrentElementId());
                settings2ViewModel.saveCountry(countryId);
                return;
            }
            case 11: {
                FragmentEditProfileBinding binding = (FragmentEditProfileBinding) this.f$0;
                EditProfileFragment fragment = (EditProfileFragment) this.f$1;
                CustomEditText customEditText = binding.customEditText;
                // An empty name stops the save with a fixed toast. Creation and editing then
                // follow separate paths.
                if (Intrinsics.areEqual(customEditText.getText(), "")) {
                    fragment.showToast("Введите имя ребенка");
                } else {
                    // The profile-creation argument decides between creating a new child profile
                    // and editing the profile passed in the arguments.
                    boolean isProfileCreation = fragment.getArgs().isProfileCreation;
                    AgeLimitAdapter ageLimitAdapter = fragment.getAgeLimitAdapter();
                    if (isProfileCreation) {
                        List userpicCollection = fragment.getEditProfileViewModel().getUserpicCollection();
                        if (userpicCollection != null) {
                            EditProfileViewModel editProfileViewModel = fragment.getEditProfileViewModel();
                            String name = customEditText.getText();
                            Integer currentUserpicId = fragment.getEditProfileViewModel().getCurrentUserpicId();
                            // With no current userpic chosen, the first userpic in the collection
                            // is used. If that collection is empty, CollectionsKt.first throws
                            // NoSuchElementException.
                            int userpicId = currentUserpicId != null ? currentUserpicId.intValue()
                                    : ((Userpic) CollectionsKt.first(userpicCollection)).id;
                            int selectedAgeLimit = ageLimitAdapter.getSelectedAgeLimit();
                            editProfileViewModel.createChildProfile(name, userpicId, selectedAgeLimit);
                        } else {
                            // Without a loaded userpic collection, nothing is saved and a
                            // cannot-edit toast is shown instead.
                            String string = fragment.requireContext().getString(R.string.profile_edit_cannot);
                            fragment.showToast(string);
                        }
                    } else {
                        // Editing needs the profile from the arguments. A null profile gives the
                        // same cannot-edit toast.
                        UserProfile userProfile = fragment.getArgs().userProfile;
                        if (userProfile != null) {
                            List userpicCollection = fragment.getEditProfileViewModel().getUserpicCollection();
                            if (userpicCollection != null) {
                                EditProfileViewModel editProfileViewModel = fragment.getEditProfileViewModel();
                                int profileId = userProfile.getProfileId();
                                String name = customEditText.getText();
                                Integer currentUserpicId = fragment.getEditProfileViewModel().getCurrentUserpicId();
                                int userpicId = currentUserpicId != null ? currentUserpicId.intValue()
                                        : ((Userpic) CollectionsKt.first(userpicCollection)).id;
                                int selectedAgeLimit = ageLimitAdapter.getSelectedAgeLimit();
                                editProfileViewModel.editChildProfile(profileId, name, userpicId, selectedAgeLimit);
                            } else {
                                String string = fragment.requireContext().getString(R.string.profile_edit_cannot);
                                fragment.showToast(string);
                            }
                        } else {
                            String string = fragment.requireContext().getString(R.string.profile_edit_cannot);
                            fragment.showToast(string);
                        }
                    }
                }
                return;
            }
            case 12: {
                EditingPhoneFragment fragment = (EditingPhoneFragment) this.f$0;
                FragmentPhoneEditBinding binding = (FragmentPhoneEditBinding) this.f$1;
                Settings2ViewModel settings2ViewModel = fragment.getSettings2ViewModel();
                String text = binding.customEditText.getText();
                // Keep only the digits of the entered phone number
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char charAt = text.charAt(index);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // For example, "+1 (555) 010-99" becomes "155501099". Text with no digits gives an
                // empty string.
                String phone = builder.toString();
                settings2ViewModel.savePhone(phone);
                return;
            }
            case 13: {
                EditingTextFragment fragment = (EditingTextFragment) this.f$0;
                FragmentEditingTextBinding binding = (FragmentEditingTextBinding) this.f$1;
                // ViewModelProvider(fragment) returns the fragment-scoped EditingTextViewModel, so
                // this is the instance the fragment's other code uses. lazyOf only wraps the
                // already-created value.
                Lazy viewModelLazy = LazyKt.lazyOf(new ViewModelProvider(fragment).get(EditingTextViewModel.class));
                EditingTextViewModel editingTextViewModel = (EditingTextViewModel) viewModelLazy.getValue();
                View currentFocus = fragment.requireActivity().getCurrentFocus();
                // The id of the view focused at click time is stored, or null when nothing has
                // focus.
                editingTextViewModel.setLastFocusedViewId(currentFocus != null ? Integer.valueOf(currentFocus.getId()) : null);
                EditEntity editEntity = ((EditingTextFragmentArgs) fragment.getArgs()).editEntity;
                CustomEditText customEditText = binding.customEditText;
                // Ordinal 0 edits the user name and ordinal 1 edits the email. Other entities
                // ignore the click.
                switch (editEntity.ordinal()) {
                    case 0:
                        // A request is sent only if the trimmed text is non-empty and no username
                        // edit is in progress, so repeated clicks during a request are ignored.
                        // The untrimmed text is what gets sent.
                        if (!Intrinsics.areEqual(StringsKt.trim(customEditText.getText()).toString(), "")
                                && !Intrinsics.areEqual(((EditingTextViewModel) viewModelLazy.getValue()).getEditingUserNameState()
                                .getValue(), EditingUserNameState$InProgress.INSTANCE)) {
                            EditingTextViewModel viewModel = (EditingTextViewModel) viewModelLazy.getValue();
                            String text = customEditText.getText();
                            viewModel.editUsername(text);
                        }
                        break;
                    case 1:
                        // Same guard as the username branch, but checked against the email editing
                        // state.
                        if (!Intrinsics.areEqual(StringsKt.trim(customEditText.getText()).toString(), "")
                                && !Intrinsics.areEqual(((EditingTextViewModel) viewModelLazy.getValue()).getEditingEmailState()
                                .getValue(), EditingEmailState$InProgress.INSTANCE)) {
                            EditingTextViewModel viewModel = (EditingTextViewModel) viewModelLazy.getValue();
                            String text = customEditText.getText();
                            viewModel.editUEmail(text);
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            case 14: {
                GenderFragment fragment = (GenderFragment) this.f$0;
                FragmentGenderBinding binding = (FragmentGenderBinding) this.f$1;
                Settings2ViewModel settings2ViewModel = fragment.getSettings2ViewModel();
                // Element id 1 saves true. Any other id, including the fallback 0, saves false.
                boolean gender = binding.btnGender.getCurrentElementId() == 1;
                settings2ViewModel.saveGender(gender);
                return;
            }
            case 15: {
                PlayerWithChatFragment fragment = (PlayerWithChatFragment) this.f$0;
                FragmentChat2Binding binding = (FragmentChat2Binding) this.f$1;
                ChatViewModel chatViewModel = fragment.getChatViewModel();
                StateFlow messageSendingState;
                ChatMessageState sendingState;
                // With no chat view model or no sending-state flow, the state is null and treated
                // as not in progress.
                if (chatViewModel != null && (messageSendingState = chatViewModel.getMessageSendingState()) != null) {
                    sendingState = (ChatMessageState) messageSendingState.getValue();
                } else {
                    sendingState = null;
                }
                // Clicks made while a message is still being sent are ignored.
                if (!(sendingState instanceof ChatMessageState$InProgress)) {
                    BlinkingEditText etChatMessage = binding.etChatMessage;
                    Editable text = etChatMessage.getText();
                    CharSequence trimmedText = text != null ? StringsKt.trim(text) : null;
                    // Text that is empty or only whitespace clears the field instead of sending.
                    if (trimmedText != null && trimmedText.length() != 0) {
                        Editable currentText = etChatMessage.getText();
                        // The sent message is the trimmed text.
                        String message = String.valueOf(currentText != null ? StringsKt.trim(currentText) : null);
                        ChatViewModel senderViewModel = fragment.getChatViewModel();
                        if (senderViewModel != null) {
                            ChatViewModel parentViewModel = fragment.getChatViewModel();
                            ChatMessageModel currentParentMessage;
                            Long parentMessageId;
                            // If a parent message is currently set, its id goes with the message.
                            // Otherwise null is passed.
                            if (parentViewModel != null
                                    && (currentParentMessage = parentViewModel.getCurrentParentMessage()) != null) {
                                parentMessageId = currentParentMessage.id;
                            } else {
                                parentMessageId = null;
                            }
                            senderViewModel.sendMessage(message, parentMessageId);
                        }
                    } else {
                        etChatMessage.setText("");
                    }
                }
                return;
            }
            // Ids 16 and default hand off to Keyboard2's language switch together with the matching
            // binding's 123 key.
            case 16:
                ((Keyboard2) this.f$0).switchLanguage(((Keyboard2Binding) this.f$1).btnAbc123);
                return;
            case 17: {
                Keyboard2 keyboard = (Keyboard2) this.f$0;
                View key = (View) this.f$1;
                // The clicked view is passed on as a Key2. Nothing happens when no keyboard
                // listener is attached.
                IKeyboardListener keyboardListener = keyboard.keyboardListener;
                if (keyboardListener != null) {
                    keyboardListener.onKeySelected((Key2) key);
                }
                return;
            }
            default:
                ((Keyboard2) this.f$0).switchLanguage(((Keyboard2EmailBinding) this.f$1).btnAbc123);
                return;
        }
    }
}
