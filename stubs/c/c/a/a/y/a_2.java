// Stand-in for Material's Slider.OnChangeListener (shrunk name c.c.a.a.y.a).
package c.c.a.a.y;

public interface a_2 {
    void a(Object slider, float value, boolean fromUser);
}
