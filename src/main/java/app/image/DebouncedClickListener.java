/*
 * Wraps a click handler so that, while antiViolenceCheck returns true, clicks within
 * intervalMillis of the last accepted click are dropped. The last accepted time is static and
 * shared by every instance, so a click on one view can block a click on another.
 */
package app.image;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {

    /**
     * Sentinel value meaning no click has been accepted yet.
     */
    public static long lastClickTime = -12345678910L;

    public final int intervalMillis;
    public final Function0<Boolean> antiViolenceCheck;
    public final Function1<View, Unit> listener;

    /**
     * Bit value 2 in defaultsMask replaces the passed interval with 600 ms, and bit value 4
     * replaces the passed check with AlwaysTrue.
     */
    public DebouncedClickListener(Function1 listener, int intervalMillis, Function0 needAntiViolence, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            intervalMillis = 600;
        }
        if ((defaultsMask & 4) != 0) {
            needAntiViolence = AlwaysTrue.INSTANCE;
        }

        this.listener = listener;
        this.intervalMillis = intervalMillis;
        this.antiViolenceCheck = needAntiViolence;
    }

    @Override
    public void onClick(View view) {
        boolean need = this.antiViolenceCheck.invoke();
        if (!need) {
            this.listener.invoke(view);
        } else {
            long thisTime = System.currentTimeMillis();
            if (lastClickTime != -12345678910L) {
                // Example with 600 ms: after a click at 1000, a click at 1500 is dropped and one
                // at 1700 passes; a negative difference from a clock set back also passes.
                if ((thisTime - lastClickTime >= 0L) && (thisTime - lastClickTime <= (long) this.intervalMillis)) {
                    return;
                }
                thisTime = System.currentTimeMillis();
            }

            lastClickTime = thisTime;
            this.listener.invoke(view);
        }

    }
}
