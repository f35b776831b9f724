/*
 * Builds the screen for adding a vault entry: P inflates fragment_add_entry without attaching it
 * to the container, keeps the category spinner, the four text inputs and the save button in public
 * fields, and gives the button a SaveEntryListener built from this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.mivemex.passprism.pro.R;

import b.l.b.m;

public class AddEntryFragment extends m
{

    public Spinner categorySpinner;
    public TextInputEditText scopeNameInput, emailOrPhoneInput, passwordInput, notesInput;
    public String scopeName, emailOrPhone, password, notes;
    public Button saveButton;


    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_entry, container, false);
        categorySpinner = view.findViewById(R.id.categorySpinner);
        scopeNameInput = view.findViewById(R.id.scopeNameInput);
        emailOrPhoneInput = view.findViewById(R.id.emailOrPhoneInput);
        passwordInput = view.findViewById(R.id.passwordInput);
        notesInput = view.findViewById(R.id.notesInput);
        saveButton = view.findViewById(R.id.saveBtn);

        // Set last, after every view field above is assigned, so a listener that reaches the views
        // through the fragment finds none of them null.
        saveButton.setOnClickListener(new SaveEntryListener(AddEntryFragment.this));

        return view;
    }

}
