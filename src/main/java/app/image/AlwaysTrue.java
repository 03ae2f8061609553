package app.image;

/**
 * The default check for DebouncedClickListener; it always answers true, so debouncing applies.
 */
public final class AlwaysTrue extends r.o.c.i implements r.o.b.a {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(0);
    }

    @Override // r.o.b.a
    public Object b() {
        return Boolean.valueOf(true);
    }
}
