/*
 * Backs a RecyclerView in which every row uses one layout, picked once by the constructor's type.
 * onCreateViewHolder inflates that layout, looks up its required child views and wraps them in a
 * binding and a holder. onBindViewHolder then casts the holder and the item at the position to the
 * matching classes and fills the views. The items list is the shared state: setItems, updateItems
 * and replaceItems swap its contents and ask for a full rebind. Clicks reach the single l_2
 * listener through per-row ItemClickListener, IndexClickListener or OptionClickListener objects.
 */
package app.adapters2;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welrotix.saathi.data.models.response.languages.LanguageSupported;
import com.welrotix.saathi.data.models.response.leaderboard.CampaignsData;
import com.welrotix.saathi.data.models.response.referral.FilterData;
import com.welrotix.saathi.data.models.response.referral.IssueOptions;
import com.welrotix.saathi.data.models.response.signIn.OptionInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.binding.ContentCardBinding;
import app.ui.binding.HeaderBinding;
import bindings.ImageCardBinding;
import bindings.LanguageCardBinding;
import bindings.LanguageRowBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.MainLayoutBinding;
import clicks.ItemClickListener;
import language.LanguageCardHolder;
import language.LanguageRowHolder;
import leaderboard.CampaignViewHolder;
import listeners.IndexClickListener;
import options.OptionClickListener;
import options.OptionTitleHolder;
import options.OptionWithIconHolder;
import app.referral.ReferralItemViewHolder;
import app.referral.ShiftViewHolder;
import sharing.AppResolveHolder;
import views.ViewInflater;
import z8.l_2;

public final class SelectionListAdapter extends RecyclerView.Adapter {
    // Selects the item layout, binding and click handling this adapter uses.
    public final int type;
    /**
     * Shared by every row. Each bind passes it into the click handler it creates, and type 2
     * passes it into LanguageRowHolder at creation instead.
     */
    public final l_2 clickListener;
    /**
     * The element class must match type: String for 0, LanguageSupported for 1 and 2,
     * CampaignsData for 3, ResolveInfo (null allowed) for 4, IssueOptions for 5, FilterData for 6,
     * and OptionInfo for 7 and any other value. Both binding and getSelectedLanguage cast without
     * checking, so a mismatched element fails with ClassCastException.
     */
    public final ArrayList items;

    /**
     * The list starts empty, so getItemCount is 0 until one of the item setters runs.
     */
    public SelectionListAdapter(int type, l_2 clickListener) {
        super();
        this.type = type;
        this.clickListener = clickListener;
        this.items = new ArrayList();
    }

    /**
     * For listeners written as plain Kotlin functions ((Any?) -> Unit and the like): wrapped as
     * the l_2 the rows call.
     */
    public SelectionListAdapter(int type, kotlin.jvm.functions.Function1 clickListener) {
        this(type, (l_2) clickListener::invoke);
    }

    /**
     * Returns the first item whose isSelected is true, scanning in list order. It returns null for
     * an empty list or when nothing is selected. Every item is cast to LanguageSupported, so this
     * is only usable for types 1 and 2.
     */
    public final LanguageSupported getSelectedLanguage() {
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((LanguageSupported) item).isSelected()) {
                return (LanguageSupported) item;
            }
        }
        return null;
    }

    /**
     * Copies the list's elements into items and rebinds every row, so later changes to the
     * caller's list do not show until it is passed in again.
     */
    public final void setItems(List list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Behaves like setItems, but a null list is handled only for type 0.
     */
    public final void updateItems(ArrayList list) {
        switch (type) {
            case 0:
                // For type 0 a null list leaves the current items and the display untouched.
                if (list != null) {
                    this.items.clear();
                    this.items.addAll(list);
                    notifyDataSetChanged();
                }
                return;
            default:
                // The elements are copied into a temporary list before items is cleared. Because
                // of this, passing items itself still keeps its elements instead of emptying it.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(list);
                this.items.clear();
                this.items.addAll(arrayList);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Same clear, copy and full rebind as setItems.
     */
    public final void replaceItems(List newList) {
        this.items.clear();
        this.items.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Fills a recycled row from the item at position. Each branch sets both the selected and
     * unselected look, because a recycled view still carries the previous item's colours,
     * backgrounds and check state.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final l_2 listener = this.clickListener;
        // Branches on the adapter's fixed type rather than a per-row view type, so the holder cast
        // always matches what onCreateViewHolder built for the same type.
        switch (type) {
            case 0: {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                String imageUrl = (String) this.items.get(position);
                ImageCardBinding binding = photoViewHolder.binding;
                // The placeholder drawable is shown until the image at imageUrl has loaded into
                // the view.
                RequestBuilder request = (RequestBuilder) Glide.with(binding.getRoot().getContext()).load(imageUrl).placeholder(2131231497);
                ImageView imageView = (ImageView) binding.imageView;
                request.into(imageView);
                // A new click handler replaces the old one on every bind, so a click reports the
                // item now bound rather than the one the view first showed.
                imageView.setOnClickListener(new ItemClickListener(7, listener, imageUrl));
                return;
            }
            case 1: {
                LanguageCardHolder languageCardHolder = (LanguageCardHolder) holder;
                LanguageSupported supported = (LanguageSupported) this.items.get(position);
                LanguageCardBinding binding = languageCardHolder.binding;
                ((TextView) binding.headerText).setText(supported.getHeader());
                ((TextView) binding.nameText).setText(supported.getDisplayName());
                boolean selected = supported.isSelected();
                Object card = binding.cardView;
                // When the item is unselected the background becomes null, which clears any
                // highlight left from an earlier bind.
                Drawable background = selected ? c0.i_2.getDrawable(((CardView) card).getContext(), 2131231693) : null;
                binding.contentLayout.setBackground(background);
                ((CardView) card).setOnClickListener(new ItemClickListener(8, listener, supported));
                return;
            }
            case 2: {
                LanguageRowHolder languageRowHolder = (LanguageRowHolder) holder;
                LanguageSupported supported = (LanguageSupported) this.items.get(position);
                LanguageRowBinding binding = languageRowHolder.binding;
                binding.nameText.setText(supported.getDisplayName());
                boolean selected = supported.isSelected();
                ImageView checkIcon = binding.checkIcon;
                View rowLayout = binding.rootLayout;
                if (selected) {
                    checkIcon.setImageResource(2131231327);
                    rowLayout.setBackgroundResource(2131099675);
                } else {
                    checkIcon.setImageResource(2131231328);
                    rowLayout.setBackgroundResource(2131100758);
                }
                // This handler gets the holder rather than the listener; the holder received
                // this.clickListener when it was created for type 2.
                rowLayout.setOnClickListener(new ItemClickListener(9, languageRowHolder, supported));
                return;
            }
            case 3: {
                CampaignViewHolder campaignViewHolder = (CampaignViewHolder) holder;
                CampaignsData data = (CampaignsData) this.items.get(position);
                HeaderBinding binding = campaignViewHolder.binding;
                binding.textView.setText(data.getTitle());
                ItemClickListener clickHandler = new ItemClickListener(11, listener, data);
                TextView titleView = binding.textView;
                titleView.setOnClickListener(clickHandler);
                // The text colour and background both follow the selection flag, with a separate
                // pair for each state.
                boolean selected = data.isSelected();
                View root = binding.rootView;
                if (selected) {
                    titleView.setTextColor(c0.i_2.getColor(root.getContext(), 2131099737));
                    titleView.setBackground(c0.i_2.getDrawable(root.getContext(), 2131231492));
                } else {
                    titleView.setTextColor(c0.i_2.getColor(root.getContext(), 2131100758));
                    titleView.setBackground(c0.i_2.getDrawable(root.getContext(), 2131231491));
                }
                return;
            }
            case 4: {
                AppResolveHolder appResolveHolder = (AppResolveHolder) holder;
                ResolveInfo resolveInfo = (ResolveInfo) this.items.get(position);
                // A null entry skips all binding, so the row keeps whatever views the recycled
                // holder last showed.
                if (resolveInfo != null) {
                    ContentCardBinding binding = appResolveHolder.binding;
                    PackageManager packageManager = binding.rootView.getContext().getPackageManager();
                    CharSequence applicationLabel;
                    try {
                        applicationLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 128));
                    } catch (PackageManager.NameNotFoundException e) {
                        // rethrowUnchecked itself throws NameNotFoundException unchanged. The
                        // throw keyword only tells the compiler that this path ends, which keeps
                        // applicationLabel definitely assigned below.
                        throw rethrowUnchecked(e);
                    }
                    // The subtitle shows the owning application's label, while the title and icon
                    // come from the ResolveInfo's own label and icon.
                    binding.subtitle.setText(applicationLabel);
                    binding.title.setText(resolveInfo.loadLabel(packageManager));
                    binding.image.setImageDrawable(resolveInfo.loadIcon(packageManager));
                    binding.content.setOnClickListener(new ItemClickListener(15, listener, resolveInfo));
                }
                return;
            }
            case 5: {
                ReferralItemViewHolder referralItemViewHolder = (ReferralItemViewHolder) holder;
                final IssueOptions issueOptions = (IssueOptions) this.items.get(position);
                ListItemBinding listItemBinding = referralItemViewHolder.binding;
                Glide.with(listItemBinding.rootLayout.getContext()).load(issueOptions.getImage()).into((ImageView) listItemBinding.topView);
                String response = issueOptions.getResponse();
                if (response != null) {
                    // The text is transformed only when the response is non-null; a null response
                    // goes to setText as null.
                    response = H8.j_2.H0(response, "\\n", "\n");
                }
                TextView textA = listItemBinding.textA;
                textA.setText(response);
                View rootLayout = listItemBinding.rootLayout;
                // Selection drives three things together: the middle layout's background, a bold
                // (1) or normal (0) typeface, and the checkbox state.
                if (issueOptions.isSelected()) {
                    ((ConstraintLayout) listItemBinding.middleObject).setBackground(c0.i_2.getDrawable(rootLayout.getContext(), 2131231694));
                    textA.setTypeface(null, 1);
                    ((AppCompatCheckBox) listItemBinding.nestedObject).setChecked(true);
                } else {
                    ((ConstraintLayout) listItemBinding.middleObject).setBackground(null);
                    textA.setTypeface(null, 0);
                    ((AppCompatCheckBox) listItemBinding.nestedObject).setChecked(false);
                }
                // The position is fixed when the row is bound. Any change to items must go through
                // a setter that rebinds, or a click would report an outdated index.
                rootLayout.setOnClickListener(new IndexClickListener(position, 1, listener));
                return;
            }
            case 6: {
                FilterData filterData = (FilterData) this.items.get(position);
                HeaderBinding binding = ((ShiftViewHolder) holder).binding;
                binding.textView.setText(filterData.getValue());
                ItemClickListener clickHandler = new ItemClickListener(17, listener, filterData);
                TextView tvFilter = binding.textView;
                tvFilter.setOnClickListener(clickHandler);
                if (filterData.isSelected()) {
                    Drawable drawable;
                    Object key = filterData.getKey();
                    String extra = "left";
                    // The constant is compared against the key, so a null key falls to the else
                    // branch instead of throwing.
                    if (extra.equals(key)) {
                        int[] colours = {c0.i_2.getColor(binding.rootView.getContext(), 2131100709), c0.i_2.getColor(binding.rootView.getContext(), 2131100009)};
                        // The vertical gradient runs from y 0 to the text size, and CLAMP keeps
                        // the edge colours beyond that range. With a 40px text size, the first
                        // colour sits at the top and the second at 40px and below.
                        LinearGradient gradient = new LinearGradient(0.0f, 0.0f, 0.0f, tvFilter.getTextSize(), colours, null, Shader.TileMode.CLAMP);
                        tvFilter.getPaint().setShader(gradient);
                        drawable = c0.i_2.getDrawable(binding.rootView.getContext(), 2131231659);
                    } else {
                        int[] colors = {c0.i_2.getColor(binding.rootView.getContext(), 2131099783), c0.i_2.getColor(binding.rootView.getContext(), 2131100698)};
                        LinearGradient gradient = new LinearGradient(0.0f, 0.0f, 0.0f, tvFilter.getTextSize(), colors, null, Shader.TileMode.CLAMP);
                        tvFilter.getPaint().setShader(gradient);
                        drawable = c0.i_2.getDrawable(binding.rootView.getContext(), 2131230919);
                    }
                    // Worked case: a selected item keyed "left" gets the first colour pair, its
                    // own background and a bold face. A selected item with any other key gets the
                    // second pair and a different background.
                    tvFilter.setBackground(drawable);
                    tvFilter.setTypeface(null, 1);
                } else {
                    Object key2 = filterData.getKey();
                    String extra2 = "left";
                    if (extra2.equals(key2)) {
                        int[] colours = {c0.i_2.getColor(binding.rootView.getContext(), 2131100709), c0.i_2.getColor(binding.rootView.getContext(), 2131100009)};
                        LinearGradient gradient = new LinearGradient(0.0f, 0.0f, 0.0f, tvFilter.getTextSize(), colours, null, Shader.TileMode.CLAMP);
                        tvFilter.getPaint().setShader(gradient);
                        tvFilter.setBackground(c0.i_2.getDrawable(binding.rootView.getContext(), 2131231658));
                    } else {
                        // The paint keeps its shader across rebinds. This branch alone clears it,
                        // so the plain text colour set next actually shows instead of a gradient
                        // from an earlier item.
                        tvFilter.getPaint().setShader(null);
                        tvFilter.setTextColor(c0.i_2.getColor(binding.rootView.getContext(), 2131100705));
                        tvFilter.setBackground(c0.i_2.getDrawable(binding.rootView.getContext(), 2131231017));
                    }
                    // An unselected "left" item keeps the same gradient as its selected form but
                    // takes another background and the normal weight.
                    tvFilter.setTypeface(null, 0);
                }
                return;
            }
            case 7: {
                OptionWithIconHolder optionWithIconHolder = (OptionWithIconHolder) holder;
                final OptionInfo optionInfo = (OptionInfo) this.items.get(position);
                MainLayoutBinding mainLayoutBinding = optionWithIconHolder.binding;
                TextView titleTv = (TextView) mainLayoutBinding.contentView;
                String title = optionInfo.getTitle();
                titleTv.setText(title);
                // Visibility 0 is VISIBLE and 8 is GONE, so a null or empty title removes the view
                // from the layout.
                titleTv.setVisibility(title != null && title.length() != 0 ? 0 : 8);
                ImageView iconIv = (ImageView) mainLayoutBinding.actionView;
                String imageUrl = optionInfo.getImageUrl();
                boolean hasImage = false;
                if (imageUrl != null && imageUrl.length() != 0) {
                    hasImage = true;
                }
                iconIv.setVisibility(hasImage ? 0 : 8);
                // Glide is called even when imageUrl is null or empty. The icon view is GONE in
                // that case.
                Glide.with(iconIv).load(imageUrl).into(iconIv);
                View layout = (ConstraintLayout) mainLayoutBinding.rootView;
                // OptionClickListener receives the item and the listener, plus 0 here and 1 in the
                // default branch.
                layout.setOnClickListener(new OptionClickListener(optionInfo, listener, 0));
                // The row colour and the checkbox state both follow the same isSelected value.
                layout.setBackgroundColor(optionInfo.isSelected() ? c0.i_2.getColor(mainLayoutBinding.asCardView().getContext(), 2131100004) : c0.i_2.getColor(mainLayoutBinding.asCardView().getContext(), 2131100758));
                ((AppCompatCheckBox) mainLayoutBinding.bodyView).setChecked(optionInfo.isSelected());
                return;
            }
            // Any type other than 0 to 7 lands here and binds an OptionInfo with a title and a
            // subtitle. Each of the two text views is hidden when its text is null or empty.
            default: {
                OptionTitleHolder optionTitleHolder = (OptionTitleHolder) holder;
                final OptionInfo optionInfo2 = (OptionInfo) this.items.get(position);
                MainLayoutBinding mainLayoutBinding = optionTitleHolder.binding;
                TextView titleTv = (TextView) mainLayoutBinding.contentView;
                String title = optionInfo2.getTitle();
                titleTv.setText(title);
                titleTv.setVisibility(title != null && title.length() != 0 ? 0 : 8);
                TextView subtitleTv = (TextView) mainLayoutBinding.actionView;
                String subtitle = optionInfo2.getSubtitle();
                subtitleTv.setText(subtitle);
                subtitleTv.setVisibility(subtitle != null && subtitle.length() != 0 ? 0 : 8);
                // Unlike type 7, the click handler is set on the card view and not on the root
                // layout.
                mainLayoutBinding.asCardView().setOnClickListener(new OptionClickListener(optionInfo2, listener, 1));
                ((ConstraintLayout) mainLayoutBinding.rootView).setBackgroundColor(optionInfo2.isSelected() ? c0.i_2.getColor(mainLayoutBinding.asCardView().getContext(), 2131100004) : c0.i_2.getColor(mainLayoutBinding.asCardView().getContext(), 2131100758));
                ((AppCompatCheckBox) mainLayoutBinding.bodyView).setChecked(optionInfo2.isSelected());
                return;
            }
        }
    }

    /**
     * Inflates the layout for the adapter's type and ignores viewType. Each required child lookup
     * that returns null ends in a NullPointerException naming that child's resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (type) {
            case 0: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558647, viewGroup, false);
                // missingId always holds the id of the lookup about to be tried, so the throw
                // below names whichever child was null first.
                int missingId = 2131362655;
                ConstraintLayout layout = (ConstraintLayout) B1.f_2.d0(view, 2131362655);
                if (layout != null) {
                    missingId = 2131362663;
                    ImageView imageView = (ImageView) B1.f_2.d0(view, 2131362663);
                    if (imageView != null) {
                        ImageCardBinding binding = new ImageCardBinding((CardView) view, layout, imageView);
                        return new PhotoViewHolder(binding);
                    }
                }
                // Only reached when a required child lookup returned null. A successful lookup
                // chain returns earlier.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558656, viewGroup, false);
                int missingId = 2131362655;
                ConstraintLayout layout = (ConstraintLayout) B1.f_2.d0(view, 2131362655);
                if (layout != null) {
                    missingId = 2131362684;
                    TextView headerView = (TextView) B1.f_2.d0(view, 2131362684);
                    if (headerView != null) {
                        missingId = 2131362687;
                        TextView nameView = (TextView) B1.f_2.d0(view, 2131362687);
                        if (nameView != null) {
                            LanguageCardBinding binding = new LanguageCardBinding((CardView) view, layout, headerView, nameView);
                            return new LanguageCardHolder(binding);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558773, viewGroup, false);
                // The inflated root is itself the ConstraintLayout, so it fills two binding slots.
                ConstraintLayout layout = (ConstraintLayout) view;
                int missingId = 2131362659;
                ImageView iconView = (ImageView) B1.f_2.d0(view, 2131362659);
                if (iconView != null) {
                    missingId = 2131363441;
                    TextView nameView = (TextView) B1.f_2.d0(view, 2131363441);
                    if (nameView != null) {
                        LanguageRowBinding binding = new LanguageRowBinding(layout, layout, iconView, nameView);
                        // Only this holder receives the listener at creation; the type 2 bind path
                        // relies on it for clicks.
                        return new LanguageRowHolder(binding, this.clickListener);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558632, viewGroup, false);
                TextView textView = (TextView) B1.f_2.d0(view, 2131362316);
                if (textView == null) {
                    String resourceName = view.getResources().getResourceName(2131362316);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Type 6 builds the same HeaderBinding class from a different layout, passing 2
                // where this passes 3.
                HeaderBinding binding = new HeaderBinding((ConstraintLayout) view, textView, 3);
                return new CampaignViewHolder(binding);
            }
            case 4: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558756, viewGroup, false);
                int missingId = 2131362615;
                ImageView iconView = (ImageView) B1.f_2.d0(view, 2131362615);
                if (iconView != null) {
                    missingId = 2131362778;
                    TextView labelView = (TextView) B1.f_2.d0(view, 2131362778);
                    if (labelView != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        missingId = 2131363396;
                        TextView nameView = (TextView) B1.f_2.d0(view, 2131363396);
                        if (nameView != null) {
                            ContentCardBinding binding = new ContentCardBinding(layout, iconView, labelView, layout, nameView);
                            return new AppResolveHolder(binding);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558644, viewGroup, false);
                // missingId starts at the layout's id, and each failing branch overwrites it. For
                // example, a missing checkbox sets it to the checkbox id, a missing text view to
                // the text view id, and a missing layout keeps the starting value.
                int missingId = 2131362655;
                AppCompatCheckBox box = (AppCompatCheckBox) B1.f_2.d0(view, 2131362653);
                if (box != null) {
                    ImageView imageView = (ImageView) B1.f_2.d0(view, 2131362654);
                    if (imageView != null) {
                        ConstraintLayout layout = (ConstraintLayout) B1.f_2.d0(view, 2131362655);
                        if (layout != null) {
                            missingId = 2131362656;
                            TextView textView = (TextView) B1.f_2.d0(view, 2131362656);
                            if (textView != null) {
                                ListItemBinding binding = new ListItemBinding((ConstraintLayout) view, box, layout, imageView, textView, 3);
                                return new ReferralItemViewHolder(binding);
                            }
                        }
                    } else {
                        missingId = 2131362654;
                    }
                } else {
                    missingId = 2131362653;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558629, viewGroup, false);
                TextView textView = (TextView) B1.f_2.d0(view, 2131362316);
                if (textView == null) {
                    String resourceName = view.getResources().getResourceName(2131362316);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                HeaderBinding binding = new HeaderBinding((ConstraintLayout) view, textView, 2);
                return new ShiftViewHolder(binding);
            }
            case 7: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558635, viewGroup, false);
                // The starting value is the title's id, because the title lookup is the innermost
                // one and has no else branch. Each other missing child sets its own id in the
                // matching else.
                int missingId = 2131363403;
                AppCompatCheckBox box = (AppCompatCheckBox) B1.f_2.d0(view, 2131362052);
                if (box != null) {
                    CardView iconCard = (CardView) B1.f_2.d0(view, 2131362616);
                    if (iconCard != null) {
                        ImageView iconView = (ImageView) B1.f_2.d0(view, 2131362618);
                        if (iconView != null) {
                            ConstraintLayout layout = (ConstraintLayout) B1.f_2.d0(view, 2131363132);
                            if (layout != null) {
                                TextView titleView = (TextView) B1.f_2.d0(view, 2131363403);
                                if (titleView != null) {
                                    MainLayoutBinding binding = new MainLayoutBinding((CardView) view, box, iconCard, iconView, layout, titleView);
                                    return new OptionWithIconHolder(binding);
                                }
                            } else {
                                missingId = 2131363132;
                            }
                        } else {
                            missingId = 2131362618;
                        }
                    } else {
                        missingId = 2131362616;
                    }
                } else {
                    missingId = 2131362052;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558634, viewGroup, false);
                // Same scheme as type 7: the title id is preset, and the guideline, layout,
                // subtitle and checkbox each record their own id when they are missing.
                int missingId = 2131363403;
                AppCompatCheckBox box = (AppCompatCheckBox) B1.f_2.d0(view, 2131362052);
                if (box != null) {
                    Guideline guideline = (Guideline) B1.f_2.d0(view, 2131362595);
                    if (guideline != null) {
                        ConstraintLayout layout = (ConstraintLayout) B1.f_2.d0(view, 2131363132);
                        if (layout != null) {
                            TextView subtitleView = (TextView) B1.f_2.d0(view, 2131363322);
                            if (subtitleView != null) {
                                TextView titleView = (TextView) B1.f_2.d0(view, 2131363403);
                                if (titleView != null) {
                                    MainLayoutBinding binding = new MainLayoutBinding((CardView) view, box, guideline, layout, subtitleView, titleView);
                                    return new OptionTitleHolder(binding);
                                }
                            } else {
                                missingId = 2131363322;
                            }
                        } else {
                            missingId = 2131363132;
                        }
                    } else {
                        missingId = 2131362595;
                    }
                } else {
                    missingId = 2131362052;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    // Lets a checked exception propagate without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased. The original
        // exception object is therefore thrown with its real checked type, and the method never
        // returns normally.
        throw (T) thrown;
    }
}
