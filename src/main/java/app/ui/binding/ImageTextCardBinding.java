/*
 * Holds a card's image and its title and subtitle text views in final fields; the root CardView is
 * passed as the last argument.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import n1.a_2;

public final class ImageTextCardBinding implements a_2 {

  @NonNull public final ImageView imgVoice;

  @NonNull public final TextView txtVoiceTitle;

  @NonNull public final TextView txtVoiceSubtitle;

  // The root card is not kept.
  public ImageTextCardBinding(@NonNull ImageView imgVoice, @NonNull TextView txtVoiceTitle,
      @NonNull TextView txtVoiceSubtitle, @NonNull CardView rootView) {
    this.imgVoice = imgVoice;
    this.txtVoiceTitle = txtVoiceTitle;
    this.txtVoiceSubtitle = txtVoiceSubtitle;
  }
}
