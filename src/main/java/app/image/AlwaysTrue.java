/*
 * A zero-argument Kotlin function object whose invoke always returns true; DebouncedClickListener
 * uses the shared INSTANCE as its default check, which keeps debouncing on.
 */
package app.image;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrue extends Lambda implements Function0 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(true);
    }
}
