/*
 * Home page fragment: it inflates its layout and turns three buttons into shortcuts, each starting
 * its own activity through open().
 */
package com.approids.krishnawall1;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The Home page: leads to the status list, the baby names and the Ekadashi list.
 */
public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        open(view, R.id.statusButton, StatusListActivity2.class);
        open(view, R.id.babyNamesButton, BabyNamesActivity.class);
        open(view, R.id.ekadashiButton, EkadashiActivity.class);
        return view;
    }

    public final void open(View view, int buttonId, Class activity) {
        // The intent is built only when the button is tapped, using the fragment's host activity
        // at that moment.
        view.findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(getActivity(), activity)));
    }
}
