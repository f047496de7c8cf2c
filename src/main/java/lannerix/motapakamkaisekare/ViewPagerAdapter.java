/*
 * PagerAdapter giving one page per entry in files. Each page is a viewpager_item layout whose
 * WebView loads that entry as a URL. Pages are added to the ViewPager in instantiateItem and
 * removed in destroyItem, and the inflated view itself serves as the page key.
 */
package lannerix.motapakamkaisekare;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class ViewPagerAdapter extends PagerAdapter
{
    Context context;
    String[] files;
    LayoutInflater inflater;
    public ViewPagerAdapter(Context activity, String[] files)
    {
        this.context = activity;
        this.files = files;

    }

    @Override
    public int getCount() {
        // The page count equals the array length, so an empty array gives no pages.
        return files.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the root view returned by instantiateItem; the cast requires the
        // viewpager_item root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the pager explicitly below; attaching
        // here as well would add it twice.
        View itemView = inflater.inflate(R.layout.viewpager_item, container,
                false);
        WebView web_view = (WebView) itemView.findViewById(R.id.rank);

        // Each entry is passed to loadUrl as-is, so entries must be complete URLs, such as an
        // asset or web address.
        web_view.loadUrl(files[position]);
        ((ViewPager) container).addView(itemView);
        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove viewpager_item.xml from ViewPager
        ((ViewPager) container).removeView((LinearLayout) object);
    }
}
