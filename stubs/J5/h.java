// Stand-in for the push SDK (not served in the form the code calls): a value made on first use.
package J5;

import kotlin.jvm.functions.Function0;

public final class h {
    private final Function0<?> initializer;
    private Object value;

    public h(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object a() {
        if (value == null) {
            value = initializer.invoke();
        }
        return value;
    }
}
