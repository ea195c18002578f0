/*
 * Attribute id array for the spinner view, plus each attribute's index within that array.
 */
package app.spinkit.res;

public final class Styleable {
    public static final int[] SpinKitView = {Attr.SpinKit_Color, Attr.SpinKit_Style};

    public static final int SpinKitView_SpinKit_Color = 0;
    public static final int SpinKitView_SpinKit_Style = 1;

}
