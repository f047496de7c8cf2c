/*
 * Tests the start screen under Robolectric. It must show Glob.header_name, put a Banner in its
 * adView, and load and show an interstitial. Start opens the topic list, and share sends
 * Glob.share_string with the package name. More apps views Glob.account_link, or toasts when
 * nothing can open it. Back opens the exit screen, and both start and back finish the start
 * screen.
 */
package lannerix.motapakamkaisekare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.startapp.android.publish.Banner;
import com.startapp.android.publish.StartAppAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest
{
    /**
     * Rebuilt before each test, so no test sees another test's clicks.
     */
    StartActivity start;

    @Before
    public void setUp()
    {
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void showsHeaderAndAdsAndStartOpensTopicList()
    {
        assertEquals(Glob.header_name, ((TextView) start.findViewById(R.id.imageView2)).getText().toString());
        // The banner must be the adView's first child.
        assertTrue(((ViewGroup) start.findViewById(R.id.adView)).getChildAt(0) instanceof Banner);
        assertTrue(StartAppAd.last.loaded && StartAppAd.last.shown);

        start.findViewById(R.id.btnselect).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void shareSendsShareStringWithPackageName()
    {
        start.findViewById(R.id.btnshareapp).performClick();
        Intent share = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text is share_string with the package name appended, so the link ends in this app's
        // id.
        assertEquals(Glob.share_string + Glob.package_name, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsViewsAccountLinkOrToastsWhenNothingOpensIt()
    {
        start.findViewById(R.id.btnmore).performClick();
        Intent view = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Glob.account_link, view.getDataString());

        // With activity checking on, an unresolvable VIEW intent throws, so the second click must
        // fall back to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.findViewById(R.id.btnmore).performClick();
        // The expected text begins with a space.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitScreen()
    {
        // System back on this screen leads on to ExitActivity instead of simply closing the
        // screen.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
