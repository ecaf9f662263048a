/*
 * Creates a new Facebook banner view each time the fragment's view is built and returns it as the
 * whole layout. The inflater, container and saved state go unused.
 */
package dornetra.punjabivideo.whatsappstatus.AdFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

/** A Facebook Audience Network banner. */
public class FbBannerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new AdView(getActivity());
    }
}
