/*
 * Checks with Robolectric that the splash screen shows Glob.app_name in a typeface other than the
 * default and starts nothing at first. After at least two seconds it must start StartActivity and
 * finish itself.
 */
package lannerix.motapakamkaisekare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoSplashActivityTest
{
    @Test
    public void showsAppNameThenHandsOnToStartScreenAfterTwoSeconds() throws Exception
    {
        long begin = System.currentTimeMillis();
        AutoSplashActivity splash = Robolectric.buildActivity(AutoSplashActivity.class).setup().get();
        TextView header = splash.findViewById(R.id.header_name);
        assertEquals(Glob.app_name, header.getText().toString());
        assertNotEquals(Typeface.DEFAULT, header.getTypeface());
        // Nothing may be started right after setup, because the hand-off has to wait.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // Polls every 50 ms, up to 100 times (about five seconds), until an activity is started.
        // The elapsed-time check below then proves the hand-off did not fire before 2000 ms.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertTrue(System.currentTimeMillis() - begin >= 2000);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
