/*
 * Tests the topic list under Robolectric. On creation it initialises the ad SDK with Glob.acc_key
 * and Glob.ap_key and loads and shows an interstitial whose paused flag follows the activity's
 * pause and resume. It shows Glob.header_name and one row per Glob.itemname entry, where even rows
 * start their slide left of their place and odd rows do not. Tapping a row opens Html_Display with
 * that position and records it in Glob.listview_pos and Glob.pass_data. The back button and system
 * back both go to StartActivity.
 */
package lannerix.motapakamkaisekare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Reads where a row title's animation starts. After setting up the animation for a 100x10 view
     * in a 100x10 parent, it returns the x translation at time 0, which is negative when the title
     * enters from the left.
     */
    private static float slideStart(TextView title)
    {
        Animation slide = title.getAnimation();
        slide.initialize(100, 10, 100, 10);
        Transformation t = new Transformation();
        slide.getTransformation(0, t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void listsTopicsWithAdsAndOpensTappedPage()
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(Glob.acc_key, StartAppSDK.accountId);
        assertEquals(Glob.ap_key, StartAppSDK.appId);
        // StartAppAd.last is the most recently built ad, which is the one this activity made.
        StartAppAd ad = StartAppAd.last;
        assertTrue(ad.shown && ad.loaded);
        // Driving pause and resume through the controller checks that the activity forwards both
        // to its ad.
        controller.pause();
        assertTrue(ad.paused);
        controller.resume();
        assertFalse(ad.paused);

        assertEquals(Glob.header_name, ((TextView) main.findViewById(R.id.header_name)).getText().toString());
        ListView list = main.findViewById(R.id.lvlist);
        assertEquals(Glob.itemname.length, list.getAdapter().getCount());
        for (int i = 0; i < Glob.itemname.length; i++) {
            TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.item);
            assertEquals(Glob.itemname[i], title.getText().toString());
            // Even rows must start left of their place (negative x), and odd rows at or right of
            // it. With three topics, rows 0 and 2 come in from the left.
            assertEquals(i % 2 == 0, slideStart(title) < 0);
        }

        // Position and id 2 open the third topic.
        list.performItemClick(null, 2, 2);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Html_Display.class.getName(), page.getComponent().getClassName());
        assertEquals(2, page.getIntExtra("position", -1));
        assertEquals(2, Glob.listview_pos);
        assertEquals("hindi", Glob.pass_data);
    }

    @Test
    public void backButtonAndSystemBackLeaveTopicListForStartScreen()
    {
        // Runs the same checks for the back button (true) and for system back (false), each on a
        // fresh activity.
        for (boolean button : new boolean[] {true, false}) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            if (button)
                main.findViewById(R.id.bback).performClick();
            else
                main.onBackPressed();
            assertEquals(StartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }
}
