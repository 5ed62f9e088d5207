// Stand-in for the ad SDK (not served): turns a request into what the loader sends.
package C1;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class Y0_2 {
    public static Bundle a(Context context, z0_2 request) {
        Bundle parcel = new Bundle();
        parcel.putString("package", context.getPackageName());
        parcel.putStringArrayList("testDevices", new ArrayList<>(request.testDevices));
        return parcel;
    }
}
