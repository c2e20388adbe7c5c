// Stand-in for Fragmentation's FragmentationMagician (androidx.fragment.app), not served by any registry: reads a FragmentManager's fragments.
package androidx.fragment.app;

import java.util.List;

public class FragmentationMagician {
    private FragmentationMagician() {
    }

    /** The fragments the manager holds now. */
    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        return fragmentManager.getFragments();
    }
}
