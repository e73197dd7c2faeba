// Stand-in for Play services' OnCompleteListener under its short name.
package f.g.b.b.l;

public interface c_2<T> {
    /** onComplete */
    void a(h<T> task);
}
