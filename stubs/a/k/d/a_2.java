// Stand-in for androidx.fragment's BackStackRecord, a fragment transaction: hands on to a
// platform FragmentTransaction.
package a.k.d;

import android.app.FragmentTransaction;

public class a_2 {

    private final c0 fragmentManager;
    private final FragmentTransaction transaction;

    public a_2(c0 fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    /** Records an add of the fragment under the tag; op 1 is the add operation. */
    public void c(int containerId, m fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    /** Commits the recorded operations at once, so the fragment manager finds them after. */
    public int e(boolean allowStateLoss) {
        int id = allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
        fragmentManager.manager.executePendingTransactions();
        return id;
    }
}
