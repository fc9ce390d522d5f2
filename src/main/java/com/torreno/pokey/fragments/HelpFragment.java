/*
 * Shows the help screen with two buttons: one starts FAQActivity and the other puts
 * ContactFragment over this fragment on the back stack. Like the dashboard, it is built through
 * newInstance so that onAttach can report its section number to MainActivity. onCreate turns the
 * drawer indicator on, and the contact button turns it off.
 */
package com.torreno.pokey.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.R;
import com.torreno.pokey.activities.FAQActivity;
import com.torreno.pokey.activities.MainActivity;

public class HelpFragment extends Fragment {

    /**
     * Holds the instance most recently built by newInstance.
     */
    private static HelpFragment mHelpFragment;

    /**
     * newInstance
     * @return HelpFragment instance
     */
    public static HelpFragment newInstance(int sectionNumber) {
        // Each call replaces the static reference.
        mHelpFragment = new HelpFragment();
        // The section number travels in the arguments bundle, so it survives the framework
        // recreating the fragment through the empty constructor.
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        mHelpFragment.setArguments(args);
        return mHelpFragment;
    }

    /**
     * Required by the framework for recreation; use newInstance so that the section number
     * argument is present.
     */
    public HelpFragment() {

    }

    /**
     * Reports the section number to MainActivity; this relies on newInstance having set the
     * arguments and on the host being a MainActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((MainActivity) activity).onSectionAttached(
                getArguments().getInt("section_number"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setDrawerIndicatorEnabled(true);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_help, container, false);

        Button faqButton = (Button) rootView.findViewById(R.id.help_faq_button);
        faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FAQ opens as a separate activity, so this fragment stays unchanged beneath it.
                Intent intent = new Intent(getActivity(), FAQActivity.class);
                startActivity(intent);
            }
        });

        Button contactButton = (Button) rootView.findViewById(R.id.help_contact_button);
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides this fragment rather than replacing it and records the transaction on the
                // back stack, so Back removes ContactFragment and shows this one again. The drawer
                // indicator is then turned off for the pushed screen.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.hide(HelpFragment.this);
                ft.add(R.id.fragment_container, ContactFragment.newInstance());
                ft.addToBackStack(null);
                ft.commit();
                ((MainActivity) getActivity()).setDrawerIndicatorEnabled(false);
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a page view on every resume, including each return from FAQActivity.
        AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.HELP);
    }

}
