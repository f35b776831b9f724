/*
 * Main screen with a toolbar and navigation drawer that puts fragments into fragment_holder
 * according to the chosen menu item. onCreate sets up the drawer toggle, marks store as checked
 * and shows the store fragment. The vault item opens a master key dialog instead. Its OK button
 * either sets a new key or checks the stored one, depending on whether the activity's private
 * preferences already hold a key. Other items are matched by their resource entry name in
 * showFragment. A toast reports a non-OK result for request code 100.
 */
package com.mivemex.passprism.pro;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.c.i;

import app.ui.AboutFragment;
import app.ui.AddEntryFragment;
import app.ui.DialogDismissListener;
import app.ui.GenerateFragment;
import app.ui.MasterKeyCheckListener;
import app.ui.MenuFragment;
import app.ui.SetMasterKeyListener;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends i implements NavigationView.a_2 {

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    public static final int defaultTab = 0;

    @Override
    public void onBackPressed() {
        if (drawerLayout.n(GravityCompat.START)) {
            drawerLayout.b(GravityCompat.START);
        } else {
            g.a();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        w(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.bringToFront();

        // register the drawer toggle and sync its indicator with the drawer state
        b.b.c.c_2 toggle = new b.b.c.c_2(
                this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer
        );
        // drawerLayout.w may still be null here, so a new ArrayList is assigned before the toggle
        // is added to it.
        if (drawerLayout.w == null) {
            drawerLayout.w = new ArrayList<>();
        }
        drawerLayout.w.add(toggle);
        toggle.e(toggle.b.n(GravityCompat.START) ? 1.0F : 0.0F);
        b.b.e.a.b_2 icon = toggle.c;
        int descriptionRes = toggle.b.n(GravityCompat.START) ? toggle.e : toggle.d;
        // Setting toggle.f to true makes this branch fail on any later pass, so the warning is
        // logged at most once per toggle.
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.c(icon, descriptionRes);
        navigationView.setNavigationItemSelectedListener(this);
        // store is checked to match the fragment that showFragment displays at the end of
        // onCreate.
        navigationView.setCheckedItem(R.id.store);

        Objects.requireNonNull(s()).r(true);
        s().m(true);
        s().p(R.drawable.ic_menu_icon);
        s().n(false);

        showFragment("store");
    }

    @Override
    public boolean a(MenuItem item) {
        drawerLayout.b(GravityCompat.START);
        if (item.getItemId() == R.id.vault) {
            // The vault opens behind the master key: set one first, then check it.
            String key = getPreferences(MODE_PRIVATE).getString("key", null);
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.master_key_dialog);
            TextInputEditText input = dialog.findViewById(R.id.masterKeyInput);
            ((TextView) dialog.findViewById(R.id.masterKeyTitle)).setText(key == null ? R.string.setMasterKey : R.string.enterMasterKey);
            dialog.findViewById(R.id.masterKeyOkBtn).setOnClickListener(key == null
                    ? new SetMasterKeyListener(this, input, dialog) : new MasterKeyCheckListener(this, key, input, dialog));
            dialog.findViewById(R.id.masterKeyCancelBtn).setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            // Returns false, unlike the true returned for other items, and skips both showFragment
            // and setCheckedItem.
            return false;
        }
        // The item's resource entry name is the key showFragment matches; for example, the id
        // named generate shows GenerateFragment. An item whose name matches none shows nothing new
        // but is still checked.
        showFragment(getResources().getResourceEntryName(item.getItemId()));
        navigationView.setCheckedItem(item.getItemId());
        return true;
    }

    /**
     * Each recognized name builds a fresh fragment and hands it, with fragment_holder, to d on a
     * new transaction over n(), then calls f. The four names differ, so at most one branch runs,
     * and an unknown name does nothing.
     */
    public void showFragment(String menuSelected) {
        if (menuSelected.equals("generate")) {
            GenerateFragment fragment = new GenerateFragment();
            b.l.b.a_2 transaction = new b.l.b.a_2(n());
            transaction.d(R.id.fragment_holder, fragment);
            transaction.f();
        }
        if (menuSelected.equals("store")) {
            AddEntryFragment fragment = new AddEntryFragment();
            b.l.b.a_2 transaction = new b.l.b.a_2(n());
            transaction.d(R.id.fragment_holder, fragment);
            transaction.f();
        }
        if (menuSelected.equals("web")) {
            MenuFragment fragment = new MenuFragment();
            b.l.b.a_2 transaction = new b.l.b.a_2(n());
            transaction.d(R.id.fragment_holder, fragment);
            transaction.f();
        }
        if (menuSelected.equals("about")) {
            AboutFragment fragment = new AboutFragment();
            b.l.b.a_2 transaction = new b.l.b.a_2(n());
            transaction.d(R.id.fragment_holder, fragment);
            transaction.f();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled. Any result other than RESULT_OK, including
        // cancellation, shows the failure toast, and super is still called for every code.
        if (requestCode == 100){
            if (resultCode != RESULT_OK){
                Toast.makeText(MainActivity.this, "Update failed! Please try again or try manually from play store.", Toast.LENGTH_LONG).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
