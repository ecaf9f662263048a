/*
 * Serves fragments to a ViewPager, one page each, in the order they were added to a list the
 * adapter owns.
 */
package dornetra.punjabivideo.whatsappstatus.AdFragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** Pages of fragments; their titles are not shown. */
public class TitledFragmentAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public TitledFragmentAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * The title argument is dropped. getPageTitle is not overridden, so every page title is the
     * base class's null.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Called only for a position whose fragment the FragmentManager does not yet hold. A
        // position past the list's end throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
