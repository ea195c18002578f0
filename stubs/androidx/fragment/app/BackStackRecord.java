// Stand-in for androidx.fragment's BackStackRecord, a fragment transaction: hands on to a
// platform FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {

    private final FragmentManager fragmentManager;
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    /** Records an add of the fragment under the tag; op 1 is the add operation. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // The op argument is ignored, so every call adds, unlike androidx, where it picks the
        // operation, such as replace.
        transaction.add(containerId, fragment, tag);
    }

    /** Commits the recorded operations at once, so the fragment manager finds them after. */
    public int commitInternal(boolean allowStateLoss) {
        int id = allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
        // Runs the commit at once, unlike androidx, where commit only schedules it.
        fragmentManager.manager.executePendingTransactions();
        return id;
    }
}
