/*
 * ORs flag bits into one shared mask by compare-and-set, retrying up to five times when another
 * thread changes it first.
 */
package npth.internal;

import java.util.concurrent.atomic.AtomicReference;

public class MaskAccumulator {

    private static final AtomicReference<Long> mask = new AtomicReference<>(0L);

    public static void addFlags(long f) {
        for (int i = 0; i < 5; i++) {
            Long flags = mask.get();
            if (mask.compareAndSet(flags, flags | f)) {
                break;
            }
        }
    }

}
