// Stand-in for the push SDK (not served in the form the code calls): the service over the app's context and lifecycle.
package application;

public interface ApplicationService {
}
