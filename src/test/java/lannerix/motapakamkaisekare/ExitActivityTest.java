/*
 * Drives the exit screen under Robolectric. The exit button starts the home screen, broadcasts
 * ACTION_CLOSE and finishes; cancel and system back return to StartActivity. Online, the grid of
 * other apps is visible, and each cell shows its name from Glob.allappname1 and a bitmap logo from
 * Glob.app_logoonline. Tapping a cell views the matching Glob.appurl link, or toasts when nothing
 * can open it. Offline, the grid is gone and building a cell toasts a request for internet.
 */
package lannerix.motapakamkaisekare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest
{
    /**
     * Builds the activity through its full create, start and resume cycle with a default intent.
     */
    private static ExitActivity open()
    {
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    /**
     * Returns the class name of the next activity the screen started. If nothing was started the
     * call hits null and the test fails.
     */
    private static String startedClass(ExitActivity exit)
    {
        return shadowOf(exit).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void exitGoesHomeAndBroadcastsClose()
    {
        ExitActivity exit = open();
        exit.findViewById(R.id.btnexit).performClick();
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The close broadcast goes through the application, so it is read from the application's
        // shadow, and it must be the first broadcast of this test.
        assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void cancelAndBackReturnToStartScreen()
    {
        ExitActivity exit = open();
        exit.findViewById(R.id.btncancel).performClick();
        assertEquals(StartActivity.class.getName(), startedClass(exit));
        assertTrue(exit.isFinishing());

        // A fresh activity is needed because the first one has already finished.
        exit = open();
        exit.onBackPressed();
        assertEquals(StartActivity.class.getName(), startedClass(exit));
    }

    @Test
    public void onlineGridShowsOtherAppsAndOpensTheirLinks() throws Exception
    {
        ExitActivity exit = open();
        GridView grid = exit.findViewById(R.id.application);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.rlgrid).getVisibility());
        assertEquals(Glob.allappname1.length, grid.getAdapter().getCount());
        for (int i = 0; i < Glob.allappname1.length; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(Glob.allappname1[i], ((TextView) cell.findViewById(R.id.textView)).getText().toString());
            ImageView logo = cell.findViewById(R.id.iv_grid);
            // The logo may arrive after the cell is built, so the main looper is run every 50 ms,
            // for up to about five seconds, until a drawable is set.
            for (int wait = 0; wait < 100 && logo.getDrawable() == null; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(logo.getDrawable() instanceof BitmapDrawable);
        }

        // Position and id 1 pick the second app, so the VIEW intent must carry Glob.appurl[1].
        grid.performItemClick(null, 1, 1);
        Intent view = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Glob.appurl[1], view.getDataString());

        // With activity checking on, starting an intent that no activity resolves throws, which
        // drives the screen into its toast branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        grid.performItemClick(null, 0, 0);
        // The leading space is part of the expected toast text.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineHidesGridAndCellsAskForInternet()
    {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see the device as offline from the moment it is
        // created.
        shadowOf(cm).setActiveNetworkInfo(null);
        ExitActivity exit = open();
        assertEquals(View.GONE, exit.findViewById(R.id.rlgrid).getVisibility());

        // A null parent is enough here, because building any cell while offline is expected to
        // toast.
        new Grid_Adapter(exit, Glob.allappname1, Glob.app_logoonline).getView(0, null, null);
        assertEquals("Please start internet connection", ShadowToast.getTextOfLatestToast());
    }
}
