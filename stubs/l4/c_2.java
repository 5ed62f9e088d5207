// Stand-in for the push SDK (not served in the form the code calls): its log levels.
package l4;

public enum c_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
