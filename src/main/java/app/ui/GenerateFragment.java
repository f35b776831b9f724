/*
 * Drives the password generator screen. P inflates fragment_generate, stores its output field,
 * type radio group, length slider, length label and three buttons, and attaches one listener per
 * control, each holding this fragment. generatePassword maps a type name and a length to a random
 * string, drawing from the character pools below through one shared SecureRandom.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.mivemex.passprism.pro.R;

import java.security.SecureRandom;

import b.l.b.m;

public class GenerateFragment extends m
{
    public static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String DIGITS = "0123456789";
    public static final String SYMBOLS = "!@#$%^&*()-_=+[]{}<>?";
    /**
     * Eighteen consonants and five vowels feed only the memorable type, so a memorable password is
     * made of lower-case letters alone.
     */
    public static final String CONSONANTS = "bcdfghjklmnprstvwz";
    public static final String VOWELS = "aeiou";

    public TextInputEditText outputField;
    public ClipboardManager clipboardManager;
    public ClipData copiedClip;
    public RadioGroup typeRadioGroup;
    public Slider lengthSlider;
    public TextView lengthText;
    public Button generateButton, copyButton, clearButton;
    /**
     * Shared by every call to generatePassword, so each character comes from a cryptographically
     * strong generator.
     */
    public final SecureRandom random = new SecureRandom();


    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generate, container, false);
        outputField = view.findViewById(R.id.outputField);
        typeRadioGroup = view.findViewById(R.id.charactersTypeRadio);
        lengthSlider = view.findViewById(R.id.lengthSlider);
        lengthText = view.findViewById(R.id.lengthText);
        generateButton = view.findViewById(R.id.generateBtn);
        copyButton = view.findViewById(R.id.copyBtn);
        clearButton = view.findViewById(R.id.clearBtn);

        // Only this listener gets the root view as well as the fragment.
        generateButton.setOnClickListener(new GenerateListener(this, view));
        copyButton.setOnClickListener(new CopyOutputListener(this));
        clearButton.setOnClickListener(new ClearOutputListener(this));
        lengthSlider.addOnChangeListener(new SliderChangeListener(this));

        return view;
    }

    /**
     * A password of exactly length characters: "memorable" alternates lower-case consonants and
     * vowels, "charOnly" takes letters, "charNum" letters and digits, "charNumSym" also symbols.
     */
    public String generatePassword(String type, int length) {
        StringBuilder password = new StringBuilder();
        for (int index = 0; index < length; index++) {
            String pool;
            if (type.equals("memorable")) {
                // Even positions take a consonant and odd ones a vowel, so a length of 5 gives the
                // shape consonant, vowel, consonant, vowel, consonant.
                pool = index % 2 == 0 ? CONSONANTS : VOWELS;
            } else if (type.equals("charOnly")) {
                pool = LETTERS;
            } else if (type.equals("charNum")) {
                pool = LETTERS + DIGITS;
            } else {
                // Any other type name lands here, not just charNumSym, so an unknown name gives
                // the full 83-character pool of 52 letters, 10 digits and 21 symbols; a null type
                // fails on the first equals call when length is positive.
                pool = LETTERS + DIGITS + SYMBOLS;
            }
            // nextInt(pool.length()) picks each index uniformly; a length of zero or less skips
            // the loop and returns an empty string.
            password.append(pool.charAt(random.nextInt(pool.length())));
        }
        return password.toString();
    }

}
