/*
 * Opens the vault's SQLite database at version 1. On creation it builds the userData table with an
 * autoincrement id plus text columns for category, scope name, email or phone, password and notes.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VaultDatabase extends SQLiteOpenHelper
{
    public Context context;

    public VaultDatabase(Context context)
    {
        super(context, "PasswordVault.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String query = "CREATE TABLE userData (_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, " +
                "scopeName TEXT, emailOrPhone TEXT, password TEXT, notes TEXT);";
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // An upgrade drops the table and recreates it empty, so every stored entry is lost
        // whenever the version number rises.
        db.execSQL("DROP TABLE IF EXISTS userData");
        onCreate(db);
    }
}
