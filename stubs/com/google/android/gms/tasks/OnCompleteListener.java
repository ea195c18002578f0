// Stand-in for the service's on-complete callback: given the task once it completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
