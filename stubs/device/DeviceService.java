// Stand-in for the push SDK (not served in the form the code calls): the service that tells what kind of device the app runs on.
package device;

public interface DeviceService {
}
