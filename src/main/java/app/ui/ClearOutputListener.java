/*
 * Empties the generator's output field when clicked, or shows a short notice instead if the field
 * already holds no text.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class ClearOutputListener implements View.OnClickListener 
{
    public final GenerateFragment generateFragment;

    public ClearOutputListener(GenerateFragment generateFragment)
    {
        this.generateFragment = generateFragment;
    }

    @Override
    public final void onClick(View view)
    {
        GenerateFragment fragment = this.generateFragment;
        // The length of the plain string decides the case, so any text at all, even a single
        // space, counts as output to clear.
        if (fragment.outputField.getText().toString().length() == 0) {
            Toast.makeText(fragment.k(), "Output field is already blank!", Toast.LENGTH_SHORT).show();
        } else {
            fragment.outputField.setText("");
        }
    }
}
