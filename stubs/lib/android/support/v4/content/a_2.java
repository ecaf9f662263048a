package android.support.v4.content;

/** Stand-in: the support library's ContextCompat. */
public class a_2 extends ContextCompat {
}
