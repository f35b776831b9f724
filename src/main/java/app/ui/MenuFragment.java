/*
 * Inflates fragment_menu and gives its one button an OpenBrowserListener built from this fragment;
 * BrowserTest shows that tap leading to BrowserActivity.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mivemex.passprism.pro.R;

import b.l.b.m;

public class MenuFragment extends m
{

    public Button openBrowserButton;


    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        openBrowserButton = view.findViewById(R.id.openBrowserBtn);

        openBrowserButton.setOnClickListener(new OpenBrowserListener(MenuFragment.this));

        return view;
    }

}
