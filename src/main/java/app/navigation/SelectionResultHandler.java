/*
 * Three callbacks chosen by kind, with target, first, second and third as captured values. Kind 0
 * flags that a back-stack entry arrived and forwards it to the NavController. Kind 1 summarises a
 * multi-select spinner's items and reports them through third. Any other kind reports a non-null
 * location and stores the latest value in target.
 */
package app.navigation;

import A8.j_2;
import A8.o_2;
import android.location.Location;
import android.os.Bundle;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.others.SpinnerItem;
import com.welrotix.saathi.presentation.views.MultiSelectSpinner;
import j4.a_2;
import app.location.SpotLocationReporter;
import m8.v_2;
import n8.q_2;
import z8.l_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class SelectionResultHandler extends j_2 implements l_2 {
    public final int kind; // switch discriminator
    public final Serializable target;
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectionResultHandler(Serializable target, Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b(Object o) {
        v_2 unit = v_2.a;
        switch (kind) {
            case 0:
                {
                    NavBackStackEntry entry = (NavBackStackEntry) o;
                    a_2.n(entry, "it");
                    ((o_2) target).a = true;
                    ((NavController) first).a((NavDestination) second, (Bundle) third, entry, q_2.a);
                    return unit;
                }
            case 1:
                {
                    ArrayList arrayList = (ArrayList) o;
                    a_2.n(arrayList, "it");
                    ArrayList arrayList2 = new ArrayList<>();
                    ArrayList arrayList3 = new ArrayList<>();
                    int size2 = arrayList.size();
                    String label = "";
                    String value = "";
                    int size3 = 0;
                    // Collects the ids and English names of selected items in list order. A
                    // missing English name falls back to the value, then to an empty string. value
                    // ends as the last selected item's value.
                    for (int i = 0; i < size2; i++) {
                        if (((SpinnerItem) arrayList.get(i)).isSelected()) {
                            value = ((SpinnerItem) arrayList.get(i)).getValue();
                            size3++;
                            arrayList2.add(Integer.valueOf(((SpinnerItem) arrayList.get(i)).getId()));
                            String valueEnglish = ((SpinnerItem) arrayList.get(i)).getValueEnglish();
                            if (valueEnglish == null) {
                                valueEnglish = ((SpinnerItem) arrayList.get(i)).getValue();
                                if (valueEnglish == null) {
                                    valueEnglish = "";
                                }
                            }
                            arrayList3.add(valueEnglish);
                        }
                    }
                    ArrayList list = (ArrayList) target;
                    // The count is compared with target's size before target is replaced below.
                    // With an empty target and no picks, 0 equals 0 and the "all" label is chosen.
                    if (size3 == list.size()) {
                        HashMap labels = (HashMap) first;
                        if (labels == null || (label = (String) labels.get("all")) == null) {
                            label = ((MultiSelectSpinner) second).getContext().getResources().getString(R.string.allSelect);
                        }
                        a_2.k(label);
                    } else if (size3 > 1) {
                        StringBuilder builder = new StringBuilder().append(size3).append(' ');
                        HashMap labels = (HashMap) first;
                        String selected;
                        if (labels == null || (selected = (String) labels.get("selected")) == null) {
                            selected = ((MultiSelectSpinner) second).getContext().getResources().getString(R.string.selectedstring);
                        }
                        label = builder.append(selected).toString();
                    } else if (value != null) {
                        label = value;
                    }
                    ((z8.r_2) third).o(arrayList3, arrayList2, label, Boolean.FALSE);
                    // Copying first matters when the incoming list is target itself; clearing
                    // target would otherwise empty the source before addAll.
                    ArrayList arrayList4 = new ArrayList<>();
                    arrayList4.addAll(arrayList);
                    list.clear();
                    list.addAll(arrayList4);
                    return unit;
                }
            default:
                {
                    Location location = (Location) o;
                    // target is updated even for a null location, so a null callback value clears
                    // the stored one. Only a non-null value is reported.
                    if (location != null) {
                        SpotLocationReporter.reportLocation((SpotLocationReporter) first, location, (String) second, (Integer) third);
                    }
                    ((A8.r_2) target).a = location;
                    return unit;
                }
        }
    }
}
