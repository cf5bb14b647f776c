/*
 * Static helpers with no fields of their own. Most are thin wrappers that join strings and numbers
 * by concatenation or with a StringBuilder. A few read a binder from a Parcel, copy a map into an
 * unmodifiable view, log a warning, or play a sound for a QuestionFragment through AdManager.
 */
package app.text;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.obtarel.goodnewsbible.Quiz.QuestionFragment;

import app.bible.adapter.AdManager;

import com.google.android.gms.dynamic.IObjectWrapper;

import d.c.b.b.h.a.d00;
import d.c.b.b.h.a.ge;

import f.n.c.j;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helpers for string building, parcels and logging.
 */
public class TextHelper {

    /**
     * Returns (value - base) * scale + offset. For example, value 5, base 1, scale 2 and offset 3
     * give 11.
     */
    public static float scaleAndOffset(float value, float base, float scale, float offset) {
        return (value - base) * scale + offset;
    }

    /**
     * Adds offset to the string's hash, then multiplies by factor, with int overflow wrapping. A
     * null source throws NullPointerException.
     */
    public static int hashScaled(String source, int offset, int factor) {
        return (source.hashCode() + offset) * factor;
    }

    public static String concatWithObject(String prefix, Fragment m2, String suffix) {
        return prefix + m2 + suffix;
    }

    /**
     * Returns the builder itself so callers can keep appending.
     */
    public static StringBuilder buildWithLong(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Writes into the caller's builder and returns its full contents, so anything already in the
     * builder is included and the builder stays changed.
     */
    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendViewDescription(RecyclerView view, StringBuilder builder) {
        builder.append(view.toString());
        return builder.toString();
    }

    /**
     * Example: ("a", 1, "-", 2, "b") builds "a1-2b".
     */
    public static StringBuilder buildFromParts(String start, int middle, String separator, int value, String end) {
        return new StringBuilder().append(start).append(middle).append(separator).append(value).append(end);
    }

    /**
     * Recycles the parcel after reading it, so callers must not read from or recycle it again.
     */
    public static IObjectWrapper readBinder(Parcel source) {
        IObjectWrapper binder = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        source.recycle();
        return binder;
    }

    /**
     * Copies the source first, so later changes to it do not show through the returned map. The
     * returned map rejects writes with UnsupportedOperationException.
     */
    public static Map copyUnmodifiable(HashMap source) {
        return Collections.unmodifiableMap(new HashMap(source));
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached. The context
     * and destination go to j.d before the sound for pressedKey is played.
     */
    public static void configureFragmentContext(QuestionFragment fragment, String destination, int pressedKey) {
        Context context = fragment.requireContext();
        j.d(context, destination);
        AdManager.playSound(pressedKey, context);
    }

    /**
     * priority is used as the log tag, and the message is value followed by threshold.
     */
    public static void logWarning(String value, int threshold, String priority) {
        Log.w(priority, value + threshold);
    }

    public static void appendLong(StringBuilder builder, String first, long second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /**
     * Unlike readBinder, this leaves source unrecycled and passes reply to ge.b after reading the
     * binder.
     */
    public static IObjectWrapper readBinderAndVerify(Parcel source, Parcel reply) {
        IObjectWrapper binder = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        ge.b(reply);
        return binder;
    }

    /**
     * The message given to d00.a joins the three pieces. For example, ("a", 5, "b") gives "a5b".
     */
    public static d00 createErrorResult(String startColumn, long endColumn, String version, Throwable cause) {
        return d00.a(startColumn + endColumn + version, cause);
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String additionalFields) {
        builder.append(parser.getPositionDescription());
        builder.append(additionalFields);
        return builder.toString();
    }

    public static String concatThree(String prefix, String infix, String suffix) {
        return prefix + infix + suffix;
    }

    public static String concatInt(String source, int value) {
        return source + value;
    }

    public static StringBuilder buildThree(String prefix, String infix, String suffix) {
        return new StringBuilder().append(prefix).append(infix).append(suffix);
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder buildFive(String start, String startColumn, String column, String end, String separator) {
        return new StringBuilder().append(start).append(startColumn).append(column).append(end).append(separator);
    }

    /**
     * BookKey.toString starts its builder with this.
     */
    public static StringBuilder startBuilder(String version) {
        return new StringBuilder().append(version);
    }

    public static String appendTwo(StringBuilder builder, String latitude, String longitude) {
        builder.append(latitude);
        builder.append(longitude);
        return builder.toString();
    }

    public static String concatTwo(String latitude, String longitude) {
        return latitude + longitude;
    }
}
