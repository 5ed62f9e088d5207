// Stand-in for the ad SDK (not served): a piece of work to run.
package work;

import java.util.function.Supplier;

public final class WorkInput {
    public final Supplier<?> task;

    public WorkInput(Supplier<?> task) {
        this.task = task;
    }
}
