// Stand-in for Volley's Response listener types (obfuscated names in the app); requests hand
// their answers on to these. Not the real library.
package d.a.c;

public class q {
    public interface b_2 {
        void a(Object response);
    }

    public interface a {
        void a(u error);
    }
}
