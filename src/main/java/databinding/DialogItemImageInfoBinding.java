package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.welrotix.saathi.R;

import n1.a_2;

/**
 * The note the More screen shows once a call back was requested
 * (res/layout/dialog_item_image_info.xml): an image and the text.
 */
public final class DialogItemImageInfoBinding implements a_2 {
  @NonNull public final CardView root;

  @NonNull public final ImageView imageView;

  @NonNull public final TextView messageText;

  public DialogItemImageInfoBinding(@NonNull CardView root, @NonNull ImageView imageView,
      @NonNull TextView messageText) {
    this.root = root;
    this.imageView = imageView;
    this.messageText = messageText;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogItemImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_item_image_info, null, false);
    int id;
    missingId: {
      id = R.id.image_info_image;
      ImageView imageView = B1.f_2.d0(root, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.image_info_text;
      TextView messageText = B1.f_2.d0(root, id);
      if (messageText == null) {
        break missingId;
      }
      return new DialogItemImageInfoBinding((CardView) root, imageView, messageText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
