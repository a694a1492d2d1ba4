// The start command (see README): runs the stand-in server and the app's launcher activity, as the
// manifest declares it, under Robolectric, and prints the screen the app reaches and its text.
package standin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start();
        System.setProperty("schoolapi.url", server.baseUrl());
        Host.giveDeviceId("5f2c8a17e4b0d9a3");
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launch, 0);
            Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                    .asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println("[start] " + screen.getClass().getSimpleName() + ": " + Host.screenText(screen));
            Host.grantRequestedPermissions(screen);
            for (Activity next; (next = Host.next(screen, 15000)) != null; screen = next) {
                System.out.println("[start] " + next.getClass().getSimpleName() + ": " + Host.screenText(next));
            }
            System.out.println("[start] the app stays on " + screen.getClass().getSimpleName() + ": "
                    + Host.screenText(screen));
        } finally {
            server.stop();
        }
    }
}
