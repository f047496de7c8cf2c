/*
 * Tests the page viewer under Robolectric. Opened with a position extra, it shows that page in a
 * ViewPager whose pages load the Glob.files_hindi entries into WebViews. Next and previous step
 * through the pages, stop at both ends and mirror the index into Glob.pos. The back button and
 * system back return to MainActivity, with system back resetting Glob.pos to 0. Share writes a PNG
 * snapshot to external storage and sends it, and convertStreamToString must return a stream's
 * whole text and close it.
 */
package lannerix.motapakamkaisekare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Html_DisplayTest
{
    /**
     * Starts Html_Display with the int extra named position, the key the topic list sends.
     */
    private static Html_Display open(int position)
    {
        return Robolectric.buildActivity(Html_Display.class, new Intent().putExtra("position", position)).setup().get();
    }

    @Test
    public void opensAtPositionAndStepsThroughPagesUpToTheEnds() throws Exception
    {
        Html_Display display = open(1);
        ViewPager pager = display.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        for (int i = 0; i < Glob.files_hindi.length; i++) {
            // instantiateItem builds each page directly, so every page can be checked and not just
            // the current one.
            View page = (View) pager.getAdapter().instantiateItem(pager, i);
            String url = shadowOf((WebView) page.findViewById(R.id.rank)).getLastLoadedUrl();
            assertEquals(Glob.files_hindi[i], url);
            display.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }

        int last = Glob.files_hindi.length - 1;
        // From index 1, three clicks would reach 4 if unbounded. The pager must stop at the last
        // index, 2 with three pages.
        for (int i = 0; i < 3; i++)
            display.findViewById(R.id.bnext).performClick();
        assertEquals(last, pager.getCurrentItem());
        assertEquals(last, Glob.pos);
        // This makes last + 2 clicks (four with three pages) where two reach index 0, so the extra
        // clicks check that the first page is the floor.
        for (int i = 0; i <= last + 1; i++)
            display.findViewById(R.id.bprevious).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, Glob.pos);
    }

    @Test
    public void backButtonAndSystemBackReturnToTopicList()
    {
        Html_Display display = open(0);
        display.findViewById(R.id.bback).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(display).getNextStartedActivity().getComponent().getClassName());

        // Glob.pos is set away from zero so that the assertion below shows system back resets it.
        Glob.pos = 2;
        display.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, Glob.pos);
        assertTrue(display.isFinishing());
    }

    @Test
    public void shareWritesSnapshotReplacingTheLastAndSendsIt() throws Exception
    {
        Html_Display display = open(0);
        // The snapshot path is the app name folder under external storage, holding the app name
        // plus .png. Known content is written there first so the test can see the snapshot
        // replaced it.
        File snapshot = new File(Environment.getExternalStorageDirectory(), Glob.app_name + "/" + Glob.app_name + ".png");
        snapshot.getParentFile().mkdirs();
        try (FileWriter old = new FileWriter(snapshot)) {
            old.write("old");
        }
        display.findViewById(R.id.bshare).performClick();
        byte[] written = Files.readAllBytes(snapshot.toPath());
        assertTrue(written.length > 0);
        assertNotEquals("old", new String(written));

        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does, so the
        // share intent is taken from there.
        Intent share = shadowOf(display).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(Glob.app_name + " Create By : " + Glob.package_name, share.getStringExtra(Intent.EXTRA_TEXT));
        // The stream must be a file URI to the same snapshot path.
        assertEquals(Uri.fromFile(snapshot), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void convertStreamToStringReadsPastOneBufferAndClosesTheStream() throws Exception
    {
        // The text is long and multi-byte, and the result must match it character for character,
        // so the whole stream must be read and decoded as UTF-8.
        String text = "मोटापा ".repeat(700);
        boolean[] closed = {false};
        // Overriding close records whether convertStreamToString closes the stream it was given.
        ByteArrayInputStream in = new ByteArrayInputStream(text.getBytes("UTF-8")) {
            @Override
            public void close()
            {
                closed[0] = true;
            }
        };
        assertEquals(text, Html_Display.convertStreamToString(in));
        assertTrue(closed[0]);
    }
}
