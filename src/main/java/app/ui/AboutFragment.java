/*
 * Builds the about screen. It inflates the screen's layout, looks up the update-check and review
 * buttons, and wires each button to a listener that holds this fragment, so that listener can open
 * dialogs or start the update check against it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mivemex.passprism.pro.R;

import b.l.b.m;

public class AboutFragment extends m
{

    public Button reviewButton;
    public Button checkUpdateButton;


    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the inflated layout itself; the container only
        // supplies layout parameters, and attaching the view is left to the caller.
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        checkUpdateButton = view.findViewById(R.id.checkUpdateBtn);
        reviewButton = view.findViewById(R.id.reviewBtn);

        checkUpdateButton.setOnClickListener(new UpdateCheckListener(AboutFragment.this));

        reviewButton.setOnClickListener(new ReviewClickListener(AboutFragment.this));

        return view;
    }

}
