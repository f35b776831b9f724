/*
 * Empty abstract base that gives the app's drawables a common supertype over Drawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable
{
}
