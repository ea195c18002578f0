/*
 * Single no-argument callback for signalling that some work has finished.
 */
package app.category.listener;

public interface OnFinishListener {
    void onFinish();
}
