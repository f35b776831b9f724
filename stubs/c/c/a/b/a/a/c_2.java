// Stand-in for the app store's in-app update library: the options of an update flow.
package c.c.a.b.a.a;

public final class c_2 {
    final int updateType;

    c_2(int updateType) {
        this.updateType = updateType;
    }

    public static c_2 c(int updateType) {
        return new c_2(updateType);
    }
}
