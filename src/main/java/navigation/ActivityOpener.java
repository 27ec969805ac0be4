/*
 * Declares a single no-argument callback for opening an activity.
 */
package navigation;

public interface ActivityOpener {
    void openActivity();
}
