// Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx flavour), not served by any registry: shows the fragment hierarchy as an indented list of names.
package me.yokeyword.fragmentation.debug;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class DebugHierarchyViewContainer extends ScrollView {
    private final LinearLayout mLinearLayout;

    public DebugHierarchyViewContainer(Context context) {
        super(context);
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mLinearLayout);
    }

    public void bindFragmentRecords(List<DebugFragmentRecord> fragmentRecords) {
        mLinearLayout.removeAllViews();
        addRecords(fragmentRecords, 0);
    }

    private void addRecords(List<DebugFragmentRecord> records, int depth) {
        if (records == null) return;
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (DebugFragmentRecord record : records) {
            TextView name = new TextView(getContext());
            name.setText(record.fragmentName);
            name.setPadding(pad * (depth + 1), pad / 2, pad, pad / 2);
            mLinearLayout.addView(name);
            addRecords(record.childFragmentRecord, depth + 1);
        }
    }
}
