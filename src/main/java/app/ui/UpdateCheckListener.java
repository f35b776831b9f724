/*
 * Starts an update check on click. It gets a shared component, building it on first use from the
 * application context, then takes a manager from it and registers UpdateCheckCallback to run on
 * the main thread when the check succeeds.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class UpdateCheckListener implements View.OnClickListener 
{
    public final AboutFragment aboutFragment;

    public UpdateCheckListener(AboutFragment aboutFragment)
    {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public final void onClick(View view)
    {
        AboutFragment fragment = this.aboutFragment;
        Context context = fragment.k0();
        c.c.a.b.a.a.r updateComponent;
        // Lazily creates the shared update component once
        synchronized (c.c.a.a.a_2.class) {
            // The null check runs while holding the class lock, so two clicks cannot both build
            // the component; every later click reuses the one already built.
            if (c.c.a.a.a_2.a == null) {
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when getApplicationContext returns null.
                c.c.a.b.a.a.g module = new c.c.a.b.a.a.g(applicationContext != null
                        ? applicationContext : context);
                c.c.a.a.a_2.r(module, c.c.a.b.a.a.g.class);
                c.c.a.a.a_2.a = new c.c.a.b.a.a.r(module);
            }
            updateComponent = c.c.a.a.a_2.a;
        }
        c.c.a.b.a.a.b_2 updateManager = updateComponent.f.a();
        updateManager.a().addOnSuccessListener(app.tasks.TaskExecutors.mainThread, new UpdateCheckCallback(fragment, updateManager));
    }
}
