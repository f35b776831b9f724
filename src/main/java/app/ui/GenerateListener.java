/*
 * Generates a password on click. It reads the chosen character type from the radio group and the
 * length from the slider, asks the fragment for a password of that kind and writes the result to
 * the output field. If no type is chosen, it only shows a toast.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mivemex.passprism.pro.R;

public final class GenerateListener implements View.OnClickListener 
{
    public final GenerateFragment generateFragment;
    public final View rootView;

    public GenerateListener(GenerateFragment generateFragment, View view)
    {
        this.generateFragment = generateFragment;
        this.rootView = view;
    }

    @Override
    public final void onClick(View view)
    {
        GenerateFragment fragment = this.generateFragment;
        // The radio group is looked up from the root view on every click and stored on the
        // fragment before use.
        fragment.typeRadioGroup = this.rootView.findViewById(R.id.charactersTypeRadio);
        // getCheckedRadioButtonId returns -1 when no button in the group is checked.
        if (fragment.typeRadioGroup.getCheckedRadioButtonId() == -1) {
            Log.d("TEST", "-1");
            Toast.makeText(fragment.k(), "Please select a generate method!", Toast.LENGTH_SHORT).show();
        } else {
            int checkedId = fragment.typeRadioGroup.getCheckedRadioButtonId();
            // The slider's float value is truncated toward zero, so 12.7 becomes a length of 12.
            int length = (int) fragment.lengthSlider.getValue();
            String password;
            if (checkedId == R.id.memorableRadio) {
                password = fragment.generatePassword("memorable", length);
            } else if (checkedId == R.id.charRadio) {
                password = fragment.generatePassword("charOnly", length);
            } else if (checkedId == R.id.charNumRadio) {
                password = fragment.generatePassword("charNum", length);
            } else if (checkedId != R.id.charNumSymRadio) {
                password = "";
            } else {
                password = fragment.generatePassword("charNumSym", length);
            }
            fragment.outputField.setText(password);
        }
    }
}
