/*
 * Creates a new StartApp banner view each time the fragment's view is built and returns it as the
 * whole layout. Nothing is inflated and no saved state is read.
 */
package dornetra.punjabivideo.whatsappstatus.AdFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;

/** A StartApp banner. */
public class StartAppBannerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new Banner(getActivity());
    }
}
