/*
 * Binds a list of banner cards, each sized from screenWidth, using the items held in differ.
 * onCreateViewHolder looks up every required child of the item layout and wraps them in a
 * ScreenBinding inside an ItemViewHolder. onBindViewHolder casts back to that holder and fills
 * text, colours and up to two buttons. Items with the ids "empty_start" and "empty_end" keep an
 * invisible card that still takes up space. Both button views of every card, spacers included, get
 * an ItemClickListener built from the item, the shared clickListener and the bound position.
 */
package app.adapters;

import app.cache2.BannerClickListener;

import app.extensions.ViewBindingUtils;

import app.ui.binding.ScreenBinding;

import B1.f_2;

import X.n_2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.E0_2;
import androidx.recyclerview.widget.b0_2;

import com.welrotix.saathi.data.models.response.home.DynamicBannerData;
import com.welrotix.saathi.data.models.response.leaderboard.ButtonLinkData;

import j4.a_2;

import ui.text.g1_2;

import z8.p_2;

public final class BannerAdapter extends b0_2 {
   /**
    * The constructor stores the BannerClickListener here, so it must be assignable to p_2.
    */
   public final p_2 clickListener;
   public final androidx.recyclerview.widget.h_2 differ;
   public final float density;
   /**
    * Used as a pixel width: each card is 65% of it, truncated to int.
    */
   public final int screenWidth;

   public BannerAdapter(int screenWidth, float density, BannerClickListener clickListener) {
      super();
      this.screenWidth = screenWidth;
      this.density = density;
      this.clickListener = clickListener;
      // The differ gets this adapter and an ItemDiffCallback built with 0, where JobListAdapter
      // passes 1. Its list f is what getItemCount and onBindViewHolder read.
      this.differ = new androidx.recyclerview.widget.h_2(this, new ItemDiffCallback(0));
   }

   @Override
   public final int getItemCount() {
      return this.differ.f.size();
   }

   @Override
   public final void onBindViewHolder(E0_2 holder, int position) {
      a_2.n(holder, "holder");
      Object item = this.differ.f.get(position);
      a_2.m(item, "get(...)");
      DynamicBannerData data = (DynamicBannerData)item;
      p_2 clickListener = this.clickListener;
      a_2.n(clickListener, "clickListener");
      // The cast holds because onCreateViewHolder only returns ItemViewHolder instances.
      ScreenBinding binding = ((ItemViewHolder)holder).binding;
      // For example, a screenWidth of 1080 gives 702 and 1000 gives 650. The height of -2 is
      // ViewGroup.LayoutParams.WRAP_CONTENT. The params are set before the spacer check, so
      // spacers are as wide as real cards.
      int width = (int)(this.screenWidth * 0.65);
      ((ConstraintLayout)binding.eleventhView).setLayoutParams(new ViewGroup.LayoutParams(width, -2));
      // The "empty_start" and "empty_end" items only act as invisible spacers
      if (!a_2.e(data.getId(), "empty_start") && !a_2.e(data.getId(), "empty_end")) {
         ((ConstraintLayout)binding.eleventhView).setVisibility(0);
         TextView headingTv = (TextView)binding.ninthView;
         a_2.m(headingTv, "headingTv");
         ViewBindingUtils.setText(headingTv, data.getHeading());
         float density = this.density;
         // Sizes are passed in dip (unit 1 is TypedValue.COMPLEX_UNIT_DIP) after dividing by
         // density. With density 2.0 the heading gets 8 dip. When density is the display's own
         // density, the dip scaling brings this back to about 16 pixels.
         float bodyTextSize = 16 / density;
         headingTv.setTextSize(1, bodyTextSize);
         TextView titleTv = (TextView)binding.thirteenthView;
         a_2.m(titleTv, "titleTv");
         ViewBindingUtils.setText(titleTv, data.getTitle());
         // A missing title colour falls back to black. A non-null string that Color.parseColor
         // cannot read throws IllegalArgumentException.
         String titleColor = data.getTitleColor();
         if (titleColor == null) {
            titleColor = "#000000";
         }

         titleTv.setTextColor(Color.parseColor(titleColor));
         // For example, 12.5 dip at density 2.0.
         titleTv.setTextSize(1, 25 / density);
         TextView subtitleTv = (TextView)binding.twelfthView;
         a_2.m(subtitleTv, "subtitleTv");
         ViewBindingUtils.setText(subtitleTv, data.getSubtitle());
         subtitleTv.setTextSize(1, bodyTextSize);
         TextView buttonOneTv = (TextView)binding.firstView;
         float buttonTextSize = 12 / density;
         buttonOneTv.setTextSize(1, buttonTextSize);
         // contentLayout is passed to constraintSet.c here and again to constraintSet.a after the
         // button block, so every d call below falls between the two.
         n_2 constraintSet = new n_2();
         ConstraintLayout contentLayout = (ConstraintLayout)binding.fifthView;
         constraintSet.c(contentLayout);
         ButtonLinkData buttonOne = data.getButtonTextOne();
         String buttonOneText = buttonOne != null ? buttonOne.getText() : null;
         ButtonLinkData buttonTwo;
         String buttonTwoText;
         // Both buttons are made visible first because a recycled holder may still be GONE from an
         // earlier item. Each branch below then hides only what its item lacks.
         buttonOneTv.setVisibility(0);
         ((TextView)binding.thirdView).setVisibility(0);
         // Show and constrain the buttons depending on which of the two button texts are present
         buttons: {
            // Taken only when both texts are non-empty. An empty string counts as missing, just
            // like a null ButtonLinkData or a null text.
            if (buttonOneText != null && buttonOneText.length() != 0) {
               buttonTwo = data.getButtonTextTwo();
               buttonTwoText = buttonTwo != null ? buttonTwo.getText() : null;
               if (buttonTwoText != null && buttonTwoText.length() != 0) {
                  buttonOne = data.getButtonTextOne();
                  ViewBindingUtils.setText(buttonOneTv, buttonOne != null ? buttonOne.getText() : null);
                  TextView buttonTwoTv = (TextView)binding.thirdView;
                  a_2.m(buttonTwoTv, "buttonTwoTv");
                  buttonTwo = data.getButtonTextTwo();
                  ViewBindingUtils.setText(buttonTwoTv, buttonTwo != null ? buttonTwo.getText() : null);
                  View guideline = (Guideline)binding.eighthView;
                  // Both buttons are tied to the same guideline with mirrored side arguments, and
                  // break buttons skips the remaining checks.
                  constraintSet.d(buttonOneTv.getId(), 7, guideline.getId(), 6);
                  constraintSet.d(buttonTwoTv.getId(), 6, guideline.getId(), 7);
                  break buttons;
               }
            }

            // Reached when either text is missing. This branch covers a present first text with a
            // missing second.
            buttonOne = data.getButtonTextOne();
            buttonOneText = buttonOne != null ? buttonOne.getText() : null;
            if (buttonOneText != null && buttonOneText.length() != 0) {
               buttonTwo = data.getButtonTextTwo();
               buttonTwoText = buttonTwo != null ? buttonTwo.getText() : null;
               if (buttonTwoText == null || buttonTwoText.length() == 0) {
                  buttonOne = data.getButtonTextOne();
                  ViewBindingUtils.setText(buttonOneTv, buttonOne != null ? buttonOne.getText() : null);
                  ((TextView)binding.thirdView).setVisibility(8);
                  // buttonTwoTv is already GONE, and buttonOneTv is constrained against target 0
                  // instead of the guideline.
                  constraintSet.d(buttonOneTv.getId(), 7, 0, 7);
                  break buttons;
               }
            }

            buttonOne = data.getButtonTextOne();
            buttonOneText = buttonOne != null ? buttonOne.getText() : null;
            if (buttonOneText == null || buttonOneText.length() == 0) {
               buttonTwo = data.getButtonTextTwo();
               buttonTwoText = buttonTwo != null ? buttonTwo.getText() : null;
               if (buttonTwoText != null && buttonTwoText.length() != 0) {
                  // For example, an empty first text and "Apply" as the second leave only
                  // buttonTwoTv visible.
                  buttonOneTv.setVisibility(8);
                  TextView buttonTwoTv = (TextView)binding.thirdView;
                  a_2.m(buttonTwoTv, "buttonTwoTv");
                  buttonTwo = data.getButtonTextTwo();
                  ViewBindingUtils.setText(buttonTwoTv, buttonTwo != null ? buttonTwo.getText() : null);
                  constraintSet.d(buttonOneTv.getId(), 6, 0, 6);
               } else {
                  // Neither text is present, so both views are hidden.
                  buttonOneTv.setVisibility(8);
                  ((TextView)binding.thirdView).setVisibility(8);
               }
            } else {
               buttonOneTv.setVisibility(8);
               ((TextView)binding.thirdView).setVisibility(8);
            }
         }

         // Must stay after the labelled block: it is the last constraintSet call and takes the
         // same contentLayout that c read.
         constraintSet.a(contentLayout);
         TextView buttonTwoTv = (TextView)binding.thirdView;
         a_2.m(buttonTwoTv, "buttonTwoTv");
         buttonTwo = data.getButtonTextTwo();
         // Runs for every case, so buttonTwoTv's text is refreshed even where a branch hid it. A
         // hidden view stays GONE.
         ViewBindingUtils.setText(buttonTwoTv, buttonTwo != null ? buttonTwo.getText() : null);
         // The base and content colours below go to Color.parseColor as given, with no fallback
         // like the title's.
         buttonTwoTv.setTextSize(1, buttonTextSize);
         ((ConstraintLayout)binding.tenthView).setBackgroundColor(Color.parseColor(data.getBaseColor()));
         ((ConstraintLayout)binding.secondView).setBackgroundColor(Color.parseColor(data.getContentColor()));
         // The tag background is a rectangle (shape 0 is GradientDrawable.RECTANGLE). Its eight
         // radii, an x and a y value per corner, are all 20 pixels, and it is filled with the
         // item's tag colour.
         GradientDrawable drawable = new GradientDrawable();
         drawable.setShape(0);
         drawable.setCornerRadii(new float[]{20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F, 20.0F});
         drawable.setColor(Color.parseColor(data.getTagColor()));
         ((View)binding.fourthView).setBackground(drawable);
      } else {
         ((ConstraintLayout)binding.eleventhView).setVisibility(4);
      }

      ((TextView)binding.firstView).setOnClickListener(new ItemClickListener(data, clickListener, position, 0));
      ((TextView)binding.thirdView).setOnClickListener(new ItemClickListener(data, clickListener, position, 1));
   }

   @Override
   public final E0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each child lookup below first stores its resource id in id, so a failed lookup can be
      // named afterwards.
      View view = g1_2.r(parent, "parent", 2131558659, parent, false);
      int id = 2131362013;
      ConstraintLayout layout = (ConstraintLayout)f_2.d0(view, 2131362013);
      if (layout != null) {
         id = 2131362014;
         TextView firstTextView = (TextView)f_2.d0(view, 2131362014);
         if (firstTextView != null) {
            id = 2131362016;
            TextView secondTextView = (TextView)f_2.d0(view, 2131362016);
            if (secondTextView != null) {
               id = 2131362033;
               CardView cardView = (CardView)f_2.d0(view, 2131362033);
               if (cardView != null) {
                  id = 2131362106;
                  ConstraintLayout secondLayout = (ConstraintLayout)f_2.d0(view, 2131362106);
                  if (secondLayout != null) {
                     id = 2131362595;
                     Guideline guideline = (Guideline)f_2.d0(view, 2131362595);
                     if (guideline != null) {
                        id = 2131362604;
                        TextView thirdTextView = (TextView)f_2.d0(view, 2131362604);
                        if (thirdTextView != null) {
                           id = 2131362638;
                           ImageView imageView = (ImageView)f_2.d0(view, 2131362638);
                           if (imageView != null) {
                              id = 2131362744;
                              ConstraintLayout thirdLayout = (ConstraintLayout)f_2.d0(view, 2131362744);
                              if (thirdLayout != null) {
                                 ConstraintLayout rootLayout = (ConstraintLayout)view;
                                 id = 2131363322;
                                 TextView fourthTextView = (TextView)f_2.d0(view, 2131363322);
                                 if (fourthTextView != null) {
                                    id = 2131363356;
                                    View tagView = f_2.d0(view, 2131363356);
                                    if (tagView != null) {
                                       id = 2131363403;
                                       TextView fifthTextView = (TextView)f_2.d0(view, 2131363403);
                                       if (fifthTextView != null) {
                                          // rootLayout fills two argument positions of
                                          // ScreenBinding: once as the root and once among the
                                          // children.
                                          ScreenBinding binding = new ScreenBinding(rootLayout, layout, firstTextView, secondTextView, cardView, secondLayout, guideline, thirdTextView, imageView, thirdLayout, rootLayout, fourthTextView, tagView, fifthTextView);
                                          return new ItemViewHolder(binding);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null. id then holds that lookup's resource, and the
      // exception message carries its name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
