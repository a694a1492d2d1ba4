// Stand-in for what a device gives Retrofit: on Android, Retrofit runs enqueue() callbacks on the
// main thread; under Robolectric's JVM it detects no Android and runs them on OkHttp's thread,
// where views can't be touched. Registered for every run in robolectric.properties.
package standin;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
