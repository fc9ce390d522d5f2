/*
 * Works like the category sheet but for subcategories. newInstance bundles the subcategory list
 * and the IncentiveFilter, and onCreate unpacks them into the base korus fields and a set of
 * selected ids. initView builds one checkbox per subcategory and wires the up-to-panelist-korus
 * switch. The shared onCheckedChanged keeps the id set current. Accept and reset copy the korus
 * fields and selected ids into the same IncentiveFilter, pass it to mListener and close the sheet.
 */
package com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter

import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.CheckBoxHelvetica
import com.torreno.pokey.presentation.model.incentive.IncentiveFilter
import com.torreno.pokey.presentation.model.incentive.Subcategory

class AdvancedFilterSubCategories : AdvancedFilterBottomSheet(), AdvancedFilterSubCategoriesView,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Set only in onCreate and read by loadSubcategories, so initView must run after onCreate.
     */
    private lateinit var subcategoriesList: List<Subcategory>
    /**
     * Starts with the filter's stored ids, which may include ids not present in subcategoriesList.
     */
    private var subcategoriesListSelected: HashSet<String> = HashSet()
    /**
     * Kept so that resetSubcategoriesSelected can uncheck every box it built.
     */
    private val checkBoxSubcategoriesList: MutableList<CheckBox> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Both arguments are required here, because !! throws if either is absent, whereas the
            // category sheet falls back to empty values.
            subcategoriesList = arguments?.getParcelableArrayList<Subcategory>(ARG_PARAM1)!!
            incentiveFilter = arguments?.getParcelable<IncentiveFilter>(ARG_PARAM2)!!

            minKorusPossible = incentiveFilter.minKorusPossible
            maxKorusPossible = incentiveFilter.maxKorusPossible
            minKorusSelected = incentiveFilter.minKorusSelected
            maxKorusSelected = incentiveFilter.maxKorusSelected
            isToUpPanelistKorus = incentiveFilter.isUpToPanelistKorus
            subcategoriesListSelected = HashSet(incentiveFilter.subcategories)
            panelistKorus = incentiveFilter.panelistKorus ?: "0"
        }
    }

    override fun initView() {
        loadSubcategories()
        view!!.findViewById<SwitchCompat>(R.id.switch_up_to_korus).setOnCheckedChangeListener(this)
        super.initView()
    }

    override fun loadSubcategories() {
        if (subcategoriesList.isNotEmpty()) {
            showSubcategoriesLayout()

            for (subcategory in subcategoriesList) {
                // No id is set on the box, and onCheckedChanged treats any view whose id is not
                // switch_up_to_korus as a subcategory box.
                val box = CheckBoxHelvetica(context)
                box.text = subcategory.name
                box.tag = subcategory.id
                // The listener is attached before the preselect below, so restoring a stored id
                // also colors the box accent through checkBoxSubcategoryChange.
                box.setOnCheckedChangeListener(this)

                if (subcategoriesListSelected.contains(subcategory.id)) {
                    box.isChecked = true
                }

                view!!.findViewById<LinearLayout>(R.id.linear_layout_sub_categories).addView(box)
                checkBoxSubcategoriesList.add(box)
            }
        } else {
            hideSubcategoriesLayout()
        }
    }

    override fun resetSubcategoriesSelected() {
        for (box in checkBoxSubcategoriesList) {
            box.isChecked = false
        }
        // Unchecking already removed each box's id through the listener, and clear also removes
        // stored ids that never had a box.
        subcategoriesListSelected.clear()
    }

    override fun addSubcategory(subcategoryId: String) {
        subcategoriesListSelected.add(subcategoryId)
    }

    override fun removeSubcategory(subcategoryId: String) {
        subcategoriesListSelected.remove(subcategoryId)
    }

    override fun clickAcceptFilters() {
        incentiveFilter.minKorusSelected = minKorusSelected
        incentiveFilter.maxKorusSelected = maxKorusSelected
        incentiveFilter.minKorusPossible = minKorusPossible
        incentiveFilter.maxKorusPossible = maxKorusPossible
        incentiveFilter.isUpToPanelistKorus = isToUpPanelistKorus
        // Copies the set into a list whose order is arbitrary.
        incentiveFilter.subcategories = ArrayList(subcategoriesListSelected)

        mListener!!.applyAdvancedFilters(incentiveFilter)
        closeView()
    }

    override fun clickResetFilters() {
        // Must come before the copies below so they pick up the reset values and an empty
        // subcategory list.
        reset()

        //CLEAR ADVANCED FILTERS WITHOUT NEW PARAMS
        incentiveFilter.minKorusSelected = minKorusSelected
        incentiveFilter.maxKorusSelected = maxKorusSelected
        incentiveFilter.minKorusPossible = minKorusPossible
        incentiveFilter.maxKorusPossible = maxKorusPossible
        incentiveFilter.isUpToPanelistKorus = isToUpPanelistKorus
        incentiveFilter.subcategories = ArrayList(subcategoriesListSelected)

        mListener!!.resetFilters(incentiveFilter)

        closeView()
    }

    override fun reset() {
        resetSubcategoriesSelected()
        super.reset()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // The switch is recognized by id, and every other view is handled as a subcategory
        // checkbox.
        if (buttonView!!.id == R.id.switch_up_to_korus) {
            switchToUpPanelistKorusChange(buttonView.context, isChecked)
        } else {
            checkBoxSubcategoryChange(buttonView, isChecked)
        }

    }

    /**
     * The tag set in loadSubcategories carries the id, and the text color tracks the checked
     * state: accent when checked, black_700 when not.
     */
    override fun checkBoxSubcategoryChange(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.colorAccent))
            addSubcategory(buttonView.tag.toString())
        } else {
            buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.black_700))
            removeSubcategory(buttonView.tag.toString())
        }
    }

    companion object {

        // TAG
        const val TAG = "AdvancedFilterSubCategories"

        /**
         * Must match the keys read in onCreate.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(
            subcategoriesList: ArrayList<Subcategory>, incentiveFilter: IncentiveFilter
        ): AdvancedFilterBottomSheet {
            val categories = AdvancedFilterSubCategories()
            val args = Bundle()
            args.putParcelableArrayList(ARG_PARAM1, subcategoriesList)
            args.putParcelable(ARG_PARAM2, incentiveFilter)
            categories.arguments = args
            return categories
        }
    }
}// Required empty public constructor
