// Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx flavour), not served by any registry: a transaction with extra settings (a custom tag).
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class ExtraTransaction {
    public abstract ExtraTransaction setTag(String tag);

    public abstract void start(ISupportFragment toFragment);

    static final class ExtraTransactionImpl extends ExtraTransaction {
        private final FragmentManager fragmentManager;
        private final ISupportFragment from;
        private String tag;

        ExtraTransactionImpl(FragmentManager fragmentManager, ISupportFragment from) {
            this.fragmentManager = fragmentManager;
            this.from = from;
        }

        @Override
        public ExtraTransaction setTag(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public void start(ISupportFragment toFragment) {
            ISupportFragment top = from != null ? from : SupportHelper.getTopFragment(fragmentManager);
            int containerId = top != null ? TransactionDelegate.containerId(top) : 0;
            String name = tag != null ? tag : toFragment.getClass().getName();
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction().add(containerId, (Fragment) toFragment, name);
            if (top != null) ft.hide((Fragment) top);
            ft.addToBackStack(name).commitAllowingStateLoss();
        }
    }
}
