package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SlotCardBinding;

import com.welrotix.saathi.presentation.views.AudioPlayerView;

/**
 * View binding of the new-referral screen (layout component_contact_import): the contact search
 * with its list, and the form (name, phone number, Aadhaar number) with its submit button. Some
 * views are also reached under a second name: actionButton is addFromContacts, submitButton and
 * loaderView are referButton, inputEditText is contactSearchField, nameInput, phoneInput and
 * emailInput are the name, phone and Aadhaar fields.
 */
public class FragmentNewReferralBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final NestedScrollView root;
    @NonNull public final TextView aadhaarLabel;
    @NonNull public final EditText aadhaarField;
    @NonNull public final AppCompatButton addFromContacts;
    @NonNull public final AudioPlayerView audioPlayer;
    @NonNull public final ImageView cancelButton;
    @NonNull public final RecyclerView contactsRecyclerView;
    @NonNull public final TextView detailsTitle;
    @NonNull public final EditText contactSearchField;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TextView nameLabel;
    @NonNull public final EditText nameField;
    @NonNull public final SlotCardBinding progressLayout;
    @NonNull public final EditText phoneField;
    @NonNull public final AppCompatButton referButton;
    @NonNull public final TextView phoneLabel;
    @NonNull public final TextView tagView;

    @NonNull public final AppCompatButton actionButton;
    @NonNull public final AppCompatButton submitButton;
    @NonNull public final AppCompatButton loaderView;
    @NonNull public final EditText inputEditText;
    @NonNull public final EditText nameInput;
    @NonNull public final EditText phoneInput;
    @NonNull public final EditText emailInput;

    public FragmentNewReferralBinding(@NonNull NestedScrollView root, @NonNull TextView aadhaarLabel,
            @NonNull EditText aadhaarField, @NonNull AppCompatButton addFromContacts,
            @NonNull AudioPlayerView audioPlayer, @NonNull ImageView cancelButton,
            @NonNull RecyclerView contactsRecyclerView, @NonNull TextView detailsTitle,
            @NonNull EditText contactSearchField, @NonNull NestedScrollView scrollView,
            @NonNull TextView nameLabel, @NonNull EditText nameField,
            @NonNull SlotCardBinding progressLayout, @NonNull EditText phoneField,
            @NonNull AppCompatButton referButton, @NonNull TextView phoneLabel,
            @NonNull TextView tagView) {
        this.root = root;
        this.aadhaarLabel = aadhaarLabel;
        this.aadhaarField = aadhaarField;
        this.addFromContacts = addFromContacts;
        this.audioPlayer = audioPlayer;
        this.cancelButton = cancelButton;
        this.contactsRecyclerView = contactsRecyclerView;
        this.detailsTitle = detailsTitle;
        this.contactSearchField = contactSearchField;
        this.scrollView = scrollView;
        this.nameLabel = nameLabel;
        this.nameField = nameField;
        this.progressLayout = progressLayout;
        this.phoneField = phoneField;
        this.referButton = referButton;
        this.phoneLabel = phoneLabel;
        this.tagView = tagView;
        this.actionButton = addFromContacts;
        this.submitButton = referButton;
        this.loaderView = referButton;
        this.inputEditText = contactSearchField;
        this.nameInput = nameField;
        this.phoneInput = phoneField;
        this.emailInput = aadhaarField;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
