/*
 * Shows an expandable list in which each question has one child, its answer. Both come from
 * string-array resources chosen by the fragment's tag. onCreateView builds the items with
 * createExpandableQuestionsArray and passes them to FAQExpandableListAdapter. The tag is read
 * during view creation, so it must already be one of the three values checked there.
 */
package com.torreno.pokey.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.torreno.pokey.FAQExpandableListAdapter;
import com.torreno.pokey.R;
import com.torreno.pokey.model.FAQExpandableListItem;

import java.util.ArrayList;

/**
 * FAQTabFragment shows a list of question/answer Items
 */
public class FAQTabFragment extends Fragment {

    private ExpandableListView mQuestionsListView;
    private ArrayList<FAQExpandableListItem> mQuestionsArray;
    private FAQExpandableListAdapter mQuestionsAdapter;

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_faq_tab, container, false);

        // The layout's root is itself the ExpandableListView, so it is cast directly instead of
        // being looked up by id.
        mQuestionsListView = (ExpandableListView) rootView;

        // Creating static data
        mQuestionsArray = createExpandableQuestionsArray();

        // Adding data to the adapter
        mQuestionsAdapter = new FAQExpandableListAdapter(getActivity(), mQuestionsArray);
        mQuestionsListView.setAdapter(mQuestionsAdapter);

        return rootView;
    }

    /*
     * Creating static data from the string arrays matching this fragment's tag
     * return ArrayList<FAQExpandableListItem> questions array
     */
    public ArrayList<FAQExpandableListItem> createExpandableQuestionsArray() {

        ArrayList<FAQExpandableListItem> questions    = new ArrayList<FAQExpandableListItem>();
        ArrayList<FAQExpandableListItem> answer       = new ArrayList<FAQExpandableListItem>();

        String[] faqQuestions = null;
        String[] faqAnswers = null;

        // Each tag selects a matching pair of question and answer arrays from the resources.
        if (getTag().equals("TAG_FAQ_FRAGMENT_LORVITEC")){
            faqQuestions = getResources().getStringArray(R.array.faq_lorvitec_questions);
            faqAnswers = getResources().getStringArray(R.array.faq_lorvitec_answers);
        } else if (getTag().equals("TAG_FAQ_FRAGMENT_SURVEYS")) {
            faqQuestions = getResources().getStringArray(R.array.faq_projects_questions);
            faqAnswers = getResources().getStringArray(R.array.faq_projects_answers);
        } else if (getTag().equals("TAG_FAQ_FRAGMENT_INCENTIVES")) {
            faqQuestions = getResources().getStringArray(R.array.faq_incentives_questions);
            faqAnswers = getResources().getStringArray(R.array.faq_incentives_answers);
        }

        // Questions and answers are paired by index, so the answers array needs at least as many
        // entries as the questions; question i gets answer i as its single child item.
        for (int i=0; i<faqQuestions.length; i++){
            FAQExpandableListItem question = new FAQExpandableListItem();
            question.setName(faqQuestions[i]);
            FAQExpandableListItem answerItem = new FAQExpandableListItem();
            answerItem.setName(faqAnswers[i]);
            ArrayList<FAQExpandableListItem> answerArrayList = new ArrayList<FAQExpandableListItem>();
            answerArrayList.add(answerItem);
            question.setItems(answerArrayList);
            questions.add(question);
        }

        return questions;
    }

}
