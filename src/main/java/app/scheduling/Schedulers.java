package app.scheduling;

import java.util.Objects;

import wj.b_2;
import wj.c_2;
import wj.d_2;
import wj.j_2;
import wj.k_2;

/**
 * Static utility class to access the various pre-defined schedulers.
 */
public final class Schedulers {

    /**
     * Assigned once in the static block from SingleHolder. The other holders are only checked for
     * null.
     */
    public static final oj.a single;


    static {
        // Touching each holder here creates all four schedulers when Schedulers is first
        // initialized, in the order trampoline, computation, single, IO. A throw from any check
        // fails class initialization, so later uses of Schedulers fail too.
        try {
            Objects.requireNonNull(TrampolineHolder.scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw xj.a.a(e);
        }
        try {
            Objects.requireNonNull(ComputationHolder.scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw xj.a.a(e);
        }
        c_2 scheduler;
        try {
            scheduler = SingleHolder.scheduler;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw xj.a.a(e);
        }
        single = scheduler;
        // Reading the shared instance makes sure k_2 is loaded.
        k_2 trampoline = k_2.b;
        k_2 trampolineAgain = k_2.b;
        try {
            Objects.requireNonNull(IoHolder.scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw xj.a.a(e);
        }
    }


    /**
     * Holds a lazily created scheduler instance.
     */
    public static final class SingleHolder {
        public static final c_2 scheduler = new c_2();
    }

    public static final class TrampolineHolder {
        public static final j_2 scheduler = new j_2();
    }

    /**
     * Holds a lazily created scheduler instance.
     */
    public static final class ComputationHolder {
        public static final b_2 scheduler = new b_2();
    }

    /**
     * Holds a lazily created scheduler instance.
     */
    public static final class IoHolder {
        public static final d_2 scheduler = new d_2();
    }

}
