/*
 * Backs the vault list with six parallel lists, one per column; the same index in each list
 * describes one row. The item count comes from the id list. Each row view is filled from the lists
 * at its position, and its copy and delete buttons get listeners that carry this adapter and that
 * position. Those listeners reach back into the adapter's lists, clipboard fields and database
 * helper, so they depend on its state.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivemex.passprism.pro.R;

import java.util.ArrayList;

public class VaultAdapter extends RecyclerView.e
{
    public Context context;
    /**
     * All six lists must keep the same length and order. The count uses only ids, so a shorter
     * list would throw IndexOutOfBoundsException when a row is bound.
     */
    public ArrayList ids, categories, scopeNames, emails, passwords, notes;

    /**
     * These are set by the copy listeners each time a value is copied, not by the adapter itself.
     */
    public ClipboardManager clipboardManager;
    public ClipData copiedEmailClip, copiedPasswordClip;
    /**
     * Assigned when a row view is created, so it stays null until the first view exists;
     * DeleteEntryListener reads it.
     */
    public VaultDatabase database;

    public VaultAdapter(Context context, ArrayList ids, ArrayList categories, ArrayList scopeNames,
                        ArrayList emailOrPhones, ArrayList passwords, ArrayList notes)
    {
        this.context = context;
        this.ids = ids;
        this.categories = categories;
        this.scopeNames = scopeNames;
        this.emails = emailOrPhones;
        this.passwords = passwords;
        this.notes = notes;
    }

    @Override
    public int a()
    {
        return this.ids.size();
    }

    @Override
    public @NonNull RecyclerView.a0 e(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.vault_data_row, parent, false);
        // Each new view replaces the helper with a new one, so DeleteEntryListener uses whichever
        // helper was created last.
        this.database = new VaultDatabase(this.context);
        return new VaultViewHolder(view);
    }

    @Override
    public void d(@NonNull RecyclerView.a0 holder, int position) {
        VaultViewHolder vaultHolder = (VaultViewHolder) holder;
        // Shows the one-based position rather than the stored _id: position 0 shows 1, and after a
        // delete the following numbers shift down.
        vaultHolder.idView.setText(String.valueOf(position+1));
        // String.valueOf turns a null entry into the text null instead of throwing.
        vaultHolder.categoryView.setText(String.valueOf(this.categories.get(position)));
        vaultHolder.scopeView.setText(String.valueOf(this.scopeNames.get(position)));
        vaultHolder.emailView.setText(String.valueOf(this.emails.get(position)));
        vaultHolder.passwordView.setText(String.valueOf(this.passwords.get(position)));
        vaultHolder.notesView.setText(String.valueOf(this.notes.get(position)));

        // New listeners are attached on every bind, replacing those left from the view's earlier
        // position, so each button acts on the row currently shown.
        vaultHolder.copyButton.setOnClickListener(new CopyOptionsListener(VaultAdapter.this, position));

        vaultHolder.deleteButton.setOnClickListener(new DeleteEntryListener(VaultAdapter.this, position));
    }

    @Override
    public void g(RecyclerView.g observer)
    {
        a.registerObserver(observer);
    }

    @Override
    public void h(RecyclerView.g observer)
    {
        a.unregisterObserver(observer);
    }

    /**
     * Holds the row's six text views and two buttons, looked up once per inflated view so that
     * binding does not search the view hierarchy again.
     */
    public static class VaultViewHolder extends RecyclerView.a0
    {
        public TextView idView, categoryView, scopeView, emailView, passwordView, notesView;
        public Button copyButton, deleteButton;

        public VaultViewHolder(@NonNull View itemView)
        {
            super(itemView);
            this.idView = itemView.findViewById(R.id.idText);
            this.categoryView = itemView.findViewById(R.id.catText);
            this.scopeView = itemView.findViewById(R.id.scopeText);
            this.emailView = itemView.findViewById(R.id.emailPhoneText);
            this.passwordView = itemView.findViewById(R.id.passText);
            this.notesView = itemView.findViewById(R.id.notesText);
            this.copyButton = itemView.findViewById(R.id.copyBtnVault);
            this.deleteButton = itemView.findViewById(R.id.deleteBtnVault);
        }
    }
}
