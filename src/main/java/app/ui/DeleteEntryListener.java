/*
 * Deletes one vault entry from the userData table and from the adapter's six parallel lists, then
 * notifies the adapter. The stored id, not the displayed row number, selects the database row to
 * delete.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class DeleteEntryListener implements View.OnClickListener 
{
    public final VaultAdapter vaultAdapter;
    public final int position;

    public DeleteEntryListener(VaultAdapter vaultAdapter, int position)
    {
        this.vaultAdapter = vaultAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        VaultAdapter adapter = this.vaultAdapter;
        VaultDatabase database = adapter.database;
        // The id list holds strings, so the value is parsed back to an int; a non-numeric entry
        // would throw NumberFormatException before anything is deleted.
        int id = Integer.parseInt((String) adapter.ids.get(position));
        database.getWritableDatabase().execSQL("DELETE FROM userData WHERE _id = " + String.valueOf(id));
        Toast.makeText(database.context, "Deleted data", Toast.LENGTH_SHORT).show();
        // All six lists are trimmed at the same index so they stay aligned. Removing from only
        // some of them would pair later rows with the wrong fields.
        adapter.ids.remove(position);
        adapter.categories.remove(position);
        adapter.scopeNames.remove(position);
        adapter.emails.remove(position);
        adapter.passwords.remove(position);
        adapter.notes.remove(position);
        // Notify observers about the removed row and the changed data set
        adapter.a.c(position, 1);
        adapter.a.b();
    }
}
