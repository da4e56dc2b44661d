package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of the executive search panel of account details step one: the search field, the
 * matching executives and the close button.
 */
public final class SearchItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView searchCancelImg;

    @NonNull
    public final RecyclerView searchItemsRecycleView;

    @NonNull
    public final SearchView searchItemsSearchView;

    public SearchItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchCancelImg,
            @NonNull RecyclerView searchItemsRecycleView, @NonNull SearchView searchItemsSearchView) {
        this.rootView = rootView;
        this.searchCancelImg = searchCancelImg;
        this.searchItemsRecycleView = searchItemsRecycleView;
        this.searchItemsSearchView = searchItemsSearchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_00e9;
            ImageView searchCancelImg = ViewBindings.findChildViewById(rootView, id);
            if (searchCancelImg == null) {
                break missingId;
            }
            id = R.id.id_01bd;
            RecyclerView searchItemsRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (searchItemsRecycleView == null) {
                break missingId;
            }
            id = R.id.id_056e;
            SearchView searchItemsSearchView = ViewBindings.findChildViewById(rootView, id);
            if (searchItemsSearchView == null) {
                break missingId;
            }
            return new SearchItemsBinding((ConstraintLayout) rootView, searchCancelImg,
                    searchItemsRecycleView, searchItemsSearchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
