package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

/**
 * Name the code uses for {@link AsyncListDiffer}, which keeps an adapter's list and diffs each new
 * one in the background. The code reads the current list as the field f (kept up to date through
 * a list listener); b and replaceItems are submitList.
 */
public class h_2 extends AsyncListDiffer<Object> {
    public List<Object> f = Collections.emptyList();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback diffCallback) {
        super(adapter, diffCallback);
        addListListener((previousList, currentList) -> f = currentList);
    }

    @SuppressWarnings("unchecked")
    public void b(List<?> newList) {
        submitList((List<Object>) newList);
    }

    @SuppressWarnings("unchecked")
    public void replaceItems(List<?> newList) {
        submitList((List<Object>) newList);
    }
}
