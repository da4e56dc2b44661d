package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welrotix.saathi.R;

import n1.a_2;

/**
 * One scratched card of the scratch-card grid (res/layout/item_scratched_card.xml): the reward's
 * image, title and status, and its coupon code (tapped to copy).
 */
public final class ScratchCardBinding implements a_2 {
  @NonNull public final CardView root;

  @NonNull public final ImageView imageIv;

  @NonNull public final TextView titleTv;

  @NonNull public final TextView statusTv;

  @NonNull public final TextView couponCodeTv;

  public ScratchCardBinding(@NonNull CardView root, @NonNull ImageView imageIv,
      @NonNull TextView titleTv, @NonNull TextView statusTv, @NonNull TextView couponCodeTv) {
    this.root = root;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
    this.statusTv = statusTv;
    this.couponCodeTv = couponCodeTv;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scratched_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scratched_card_image;
      ImageView imageIv = B1.f_2.d0(rootView, id);
      if (imageIv == null) {
        break missingId;
      }
      id = R.id.scratched_card_title;
      TextView titleTv = B1.f_2.d0(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.scratched_card_status;
      TextView statusTv = B1.f_2.d0(rootView, id);
      if (statusTv == null) {
        break missingId;
      }
      id = R.id.scratched_card_coupon;
      TextView couponCodeTv = B1.f_2.d0(rootView, id);
      if (couponCodeTv == null) {
        break missingId;
      }
      return new ScratchCardBinding((CardView) rootView, imageIv, titleTv, statusTv, couponCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
