/*
 * Small static helpers: a linear mapping of a float, and several string concatenations, including
 * ones that append a recycler view's A() value or a fragment's string form.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import b.l.b.m;

public class StringUtils
{

    /**
     * Shifts x by inMin, scales, then offsets: mapValue(5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    public static float mapValue(float x, float inMin, float scale, float outMin) {
        return (x - inMin) * scale + outMin;
    }

    public static String appendText(RecyclerView recyclerView, StringBuilder stringBuilder)
    {
        stringBuilder.append(recyclerView.A());
        return stringBuilder.toString();
    }

    public static String concatWithObject(String string, m fragment, String string2)
    {
        // The fragment is joined through its toString; a null fragment becomes the text null.
        return string + fragment + string2;
    }

    public static String concat(String string, String string2)
    {
        return string + string2;
    }

    public static String concatThree(String string, String string2, String string3)
    {
        return string + string2 + string3;
    }

    /**
     * Returns a new builder that already holds the given text, ready for further appends such as
     * appendText.
     */
    public static StringBuilder startBuilder(String string)
    {
        StringBuilder builder = new StringBuilder();
        builder.append(string);
        return builder;
    }
}
