// Stand-in for the push SDK (not served in the form the code calls): its debug settings.
package l4;

public interface a_2 {
    c_2 getLogLevel();

    void setLogLevel(c_2 logLevel);
}
