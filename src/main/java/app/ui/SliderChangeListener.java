/*
 * Keeps the length label in step with the slider by writing each new value, truncated to an int,
 * into the fragment's length text.
 */
package app.ui;

public final class SliderChangeListener implements c.c.a.a.y.a_2 
{
    public final GenerateFragment generateFragment;

    public SliderChangeListener(GenerateFragment generateFragment)
    {
        this.generateFragment = generateFragment;
    }

    @Override
    public final void a(Object slider, float value, boolean fromUser)
    {
        this.generateFragment.lengthText.setText(String.valueOf((int) value));
    }
}
