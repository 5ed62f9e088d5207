// Stand-in for the push SDK (not served in the form the code calls): the debug settings.
package m4;

import l4.c_2;

public final class a_2 implements l4.a_2 {
    private c_2 logLevel = c_2.WARN;

    @Override
    public c_2 getLogLevel() {
        return logLevel;
    }

    @Override
    public void setLogLevel(c_2 logLevel) {
        this.logLevel = logLevel;
    }
}
