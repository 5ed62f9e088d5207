// Stand-in for the push SDK (not served in the form the code calls): the service that gives the current time.
package time;

public interface TimeService {
}
