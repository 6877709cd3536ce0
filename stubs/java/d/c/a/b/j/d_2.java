// Stand-in for Google Play services' task completion listener (obfuscated name in the app). Not the real library.
package d.c.a.b.j;

@SuppressWarnings("rawtypes")
public interface d_2 {
    void a(i task);
}
