/*
 * Static helpers for joining strings and for one linear value mapping.
 */
package app.util.text;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

    /**
     * Subtracts fromLow, multiplies by fromSize and adds toLow, so fromSize acts as a factor:
     * value 5, fromLow 2, fromSize 0.5 and toLow 10 give 11.5.
     */
    public static float mapRange(float value, float fromLow, float fromSize, float toLow) {
        return (value - fromLow) * fromSize + toLow;
    }

    public static String appendViewInfo(RecyclerView recyclerView, StringBuilder message) {
        message.append(recyclerView.exceptionLabel());
        return message.toString();
    }
    
    /**
     * The fragment is joined through string conversion, giving "null" when it is null.
     */
    public static String concatWithObject(String base, Fragment object, String suffix){
        return base + object + suffix;
    }
    
    public static String concat(String base, String suffix) {
        return base + suffix;
    }

    public static String concat3(String prefix, String base, String suffix) {
        return prefix + base + suffix;
    }

    /**
     * The builder passed in keeps both appended parts, and the returned string holds its full
     * contents, including anything already in it.
     */
    public static String appendBoth(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder message,
                                              String suffix) {
        message.append(parser.getPositionDescription());
        message.append(suffix);
        return message.toString();
    }
    public static StringBuilder newBuilder(String stringItem){
        return new StringBuilder().append(stringItem);
    }
}
