// Stand-in for the analytics SDK (not served): where an event's parameters come from.
package analytics;

import android.os.Bundle;

public final class EventSource {
    public final Bundle payload;

    public EventSource(Bundle payload) {
        this.payload = payload;
    }
}
