// Stand-in for Material's NavigationView, on android.widget.LinearLayout: lists the items of the
// menu resource given by app:menu; a click on one calls the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    private final Menu menu;
    private a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if ("menu".equals(attrs.getAttributeName(index))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(index, 0), menu);
            }
        }
        float density = getResources().getDisplayMetrics().density;
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
            row.setOnClickListener(view -> {
                if (listener != null) {
                    // The listener's result is ignored and the clicked item is not checked,
                    // whereas Material checks a checkable item when the listener returns true.
                    listener.a(item);
                }
            });
            addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    /** Marks the item with that id as the checked one of its single-choice group. */
    public void setCheckedItem(int id) {
        // An id not in the menu throws NullPointerException here, whereas Material ignores it.
        menu.findItem(id).setChecked(true);
        for (int index = 0; index < menu.size(); index++) {
            getChildAt(index).setBackgroundColor(menu.getItem(index).isChecked() ? 0xFFBBDEFB : 0);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    /** Listener for item clicks. */
    public interface a_2 {
        boolean a(MenuItem item);
    }
}
