/*
 * Shows the jeevanaditable layout as a fragment with no data or logic of its own; onCreateView
 * inflates it without attaching it to the container, leaving the host to add the view.
 */
package app.aspects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nortetor.bhrigunaditouch.R;

public class JeevanaDashaFragment extends Fragment {

    public JeevanaDashaFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_jeevanaditable, container, false);

        return rootView;
    }
}
