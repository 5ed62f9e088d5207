// Stand-in for the ad SDK (not served): runs a piece of work and keeps its value.
package work;

public final class WorkResult {
    public final Object value;

    public WorkResult(WorkInput input) {
        this.value = input.task.get();
    }
}
