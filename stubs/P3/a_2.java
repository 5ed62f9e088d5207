// Stand-in for the push SDK (not served in the form the code calls): the continuation that receives the permission answer.
package P3;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class a_2 implements Continuation<Object> {
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Log.d("OneSignal", "requestPermission: " + result);
    }
}
