package d;

/** Stand-in: the HTTP library's response; b is the body. */
public class l<T> {
    public final T b;

    l(T b) {
        this.b = b;
    }
}
