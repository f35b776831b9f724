/*
 * Checks the small StringUtils helpers by their outputs: mapValue gives 11 for 5, 1, 2 and 3, the
 * concat helpers join strings in argument order, concatWithObject uses the object's string form,
 * and startBuilder followed by appendText yields the prefix, a space and the view's class name.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import b.l.b.m;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void helpersJoinTheirParts() {
        assertEquals(11f, StringUtils.mapValue(5f, 1f, 2f, 3f), 0f);
        assertEquals("ab", StringUtils.concat("a", "b"));
        assertEquals("abc", StringUtils.concatThree("a", "b", "c"));
        m fragment = new m();
        assertEquals("<" + fragment + ">", StringUtils.concatWithObject("<", fragment, ">"));
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        String label = StringUtils.appendText(view, StringUtils.startBuilder("Error in"));
        assertTrue(label, label.startsWith("Error in " + view.getClass().getName()));
    }
}
