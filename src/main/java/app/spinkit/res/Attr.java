/*
 * Integer resource ids for the spinner view's attributes.
 */
package app.spinkit.res;

public final class Attr {
    public static final int SpinKitViewStyle = 2130968578;
    public static final int SpinKit_Color = 2130968579;
    public static final int SpinKit_Style = 2130968580;
}
