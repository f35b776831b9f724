// Stand-in for the app store's in-app update library: the holder of its shared component
// (shrunk name c.c.a.a.a).
package c.c.a.a;

public final class a_2 {
    public static c.c.a.b.a.a.r a;

    /** Checks that a module was given for the component. */
    public static void r(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
