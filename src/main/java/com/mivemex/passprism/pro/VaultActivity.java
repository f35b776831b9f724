/*
 * Vault screen that reads every row of the userData table into six parallel string lists and shows
 * them through a VaultAdapter in a vertical RecyclerView. Columns are read by position, 0 to 5,
 * into ids, categories, scope names, contacts, passwords and notes, so index k in each list
 * belongs to the same row. An empty table shows a toast and leaves all lists empty.
 */
package com.mivemex.passprism.pro;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.i;

import app.ui.VaultAdapter;
import app.ui.VaultDatabase;

import java.util.ArrayList;
import java.util.Objects;

public class VaultActivity extends i {
    public Toolbar toolbar;
    public VaultDatabase dbHelper;
    public RecyclerView recyclerView;
    public ArrayList<String> ids, categories, scopeNames, emailOrPhones, passwords, notes;
    public VaultAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vault);

        toolbar = findViewById(R.id.secToolbar);
        w(toolbar);
        Objects.requireNonNull(s()).r(true);
        s().m(true);
        s().p(R.drawable.ic_back);
        s().n(false);

        recyclerView = findViewById(R.id.userDataView);
        dbHelper = new VaultDatabase(VaultActivity.this);
        ids = new ArrayList<>();
        categories = new ArrayList<>();
        scopeNames = new ArrayList<>();
        emailOrPhones = new ArrayList<>();
        passwords = new ArrayList<>();
        notes = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        if (db != null) {
            cursor = db.rawQuery("SELECT * FROM userData", null);
        }
        if (cursor.getCount() == 0) {
            Toast.makeText(this, "No data found in vault!", Toast.LENGTH_LONG).show();
        } else {
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
                categories.add(cursor.getString(1));
                scopeNames.add(cursor.getString(2));
                emailOrPhones.add(cursor.getString(3));
                passwords.add(cursor.getString(4));
                notes.add(cursor.getString(5));
            }
        }
        // Cursor and helper are closed before the adapter is built, since the lists already hold
        // every value read.
        cursor.close();
        dbHelper.close();

        adapter = new VaultAdapter(
                VaultActivity.this,
                ids,
                categories,
                scopeNames,
                emailOrPhones,
                passwords,
                notes
        );
        recyclerView.setAdapter(adapter);
        // vertical orientation, not reversed
        recyclerView.setLayoutManager(new LinearLayoutManager(VaultActivity.this, 1, false));
    }
}
