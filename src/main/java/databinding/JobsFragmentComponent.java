package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SlotCardBinding;

import com.welrotix.saathi.presentation.views.AudioPlayerView;

/** The new-referral screen's binding (FragmentNewReferralBinding) under the name the screen builds it by. */
public final class JobsFragmentComponent extends FragmentNewReferralBinding {
    public JobsFragmentComponent(@NonNull NestedScrollView root, @NonNull TextView aadhaarLabel,
            @NonNull EditText aadhaarField, @NonNull AppCompatButton addFromContacts,
            @NonNull AudioPlayerView audioPlayer, @NonNull ImageView cancelButton,
            @NonNull RecyclerView contactsRecyclerView, @NonNull TextView detailsTitle,
            @NonNull EditText contactSearchField, @NonNull NestedScrollView scrollView,
            @NonNull TextView nameLabel, @NonNull EditText nameField,
            @NonNull SlotCardBinding progressLayout, @NonNull EditText phoneField,
            @NonNull AppCompatButton referButton, @NonNull TextView phoneLabel,
            @NonNull TextView tagView) {
        super(root, aadhaarLabel, aadhaarField, addFromContacts, audioPlayer, cancelButton,
                contactsRecyclerView, detailsTitle, contactSearchField, scrollView, nameLabel,
                nameField, progressLayout, phoneField, referButton, phoneLabel, tagView);
    }
}
