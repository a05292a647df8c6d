/*
 * Inflates the fragment_laganandplanetaryposition layout into the container without attaching it,
 * and adds nothing beyond supplying that view to the fragment framework.
 */
package app.aspects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.nortetor.bhrigunaditouch.R;

public class LagnaPlanetaryPositionsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_laganandplanetaryposition, container, false);
    }
}
