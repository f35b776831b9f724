/*
 * Exercises the generator screen through taps. Generating with no type chosen only shows a toast,
 * and each type then gives a password of the slider's length drawn from its own characters. The
 * copy and clear buttons refuse an empty output with a toast, and otherwise copy the output to the
 * clipboard or empty the field.
 */
package com.mivemex.passprism.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GenerateTest {

    static View generateScreen(MainActivity activity) {
        Ui.pick(activity, R.id.generate);
        return Ui.screen(activity);
    }

    @Test
    public void eachTypeGivesAPasswordOfItsCharactersAndTheSliderLength() {
        View screen = generateScreen(Ui.start());
        Ui.tap(screen, R.id.generateBtn);
        assertEquals("Please select a generate method!", ShadowToast.getTextOfLatestToast());
        assertEquals("", Ui.text(screen, R.id.outputField));

        ((SeekBar) screen.findViewById(R.id.lengthSlider)).setProgress(20);
        // Setting the slider's progress to 20 updates the length label and sets the length that
        // every rule below checks.
        assertEquals("20", Ui.text(screen, R.id.lengthText));
        // The memorable rule repeats a consonant-vowel pair ten times, giving 20 characters that
        // start with a consonant; the symbol rule escapes -, [ and ] for the regex.
        Object[][] rules = {{R.id.memorableRadio, "([bcdfghjklmnprstvwz][aeiou]){10}"},
                {R.id.charRadio, "[a-zA-Z]{20}"}, {R.id.charNumRadio, "[a-zA-Z0-9]{20}"},
                {R.id.charNumSymRadio, "[a-zA-Z0-9!@#$%^&*()\\-_=+\\[\\]{}<>?]{20}"}};
        for (Object[] rule : rules) {
            // The same screen is reused, so each generate overwrites the previous output.
            Ui.tap(screen, (Integer) rule[0]);
            Ui.tap(screen, R.id.generateBtn);
            String password = Ui.text(screen, R.id.outputField);
            assertTrue(password, password.matches((String) rule[1]));
        }
    }

    @Test
    public void copyAndClearTheOutput() {
        MainActivity activity = Ui.start();
        View screen = generateScreen(activity);
        Ui.tap(screen, R.id.copyBtn);
        assertEquals("No output found!", ShadowToast.getTextOfLatestToast());

        Ui.tap(screen, R.id.charNumRadio);
        Ui.tap(screen, R.id.generateBtn);
        Ui.tap(screen, R.id.copyBtn);
        assertEquals("Copy Successful", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the text shown in the output field.
        assertEquals(Ui.text(screen, R.id.outputField), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Ui.tap(screen, R.id.clearBtn);
        assertEquals("", Ui.text(screen, R.id.outputField));
        // Clearing a field that is already empty is refused with a toast.
        Ui.tap(screen, R.id.clearBtn);
        assertEquals("Output field is already blank!", ShadowToast.getTextOfLatestToast());
    }
}
