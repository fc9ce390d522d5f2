/*
 * Shows a bottom sheet with one checkbox per category, plus the korus range and
 * up-to-panelist-korus switch from the base class, and sends the chosen filter to a listener.
 * newInstance puts the category list and the current IncentiveFilter into the arguments. onCreate
 * unpacks them into the base class's korus fields and a set of selected ids, and initView then
 * builds the checkboxes and wires the switch. The checkboxes and the switch share
 * onCheckedChanged, which keeps the id set in step with what is checked. Accept or reset writes
 * the fields back into the same IncentiveFilter, hands it to mListener and closes the sheet.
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
import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.incentive.IncentiveFilter

class AdvancedFilterCategories : AdvancedFilterBottomSheet(), AdvancedFilterCategoriesView,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Set only in onCreate when arguments exist and read by loadCategories, so initView must run
     * after onCreate.
     */
    private lateinit var categoriesList: List<Category>
    /**
     * Seeded from the filter's subcategories, so it can hold ids that have no box in
     * categoriesList.
     */
    private var categoriesListSelected: HashSet<String> = HashSet()
    /**
     * Every box built by loadCategories, kept so that resetCategoriesSelected can uncheck them.
     */
    private val checkBoxCategoriesList: MutableList<CheckBox> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            categoriesList = arguments?.getParcelableArrayList<Category>(ARG_PARAM1) ?: ArrayList()

            incentiveFilter = arguments?.getParcelable<IncentiveFilter>(ARG_PARAM2) ?: IncentiveFilter()

            minKorusPossible = incentiveFilter.minKorusPossible
            maxKorusPossible = incentiveFilter.maxKorusPossible
            minKorusSelected = incentiveFilter.minKorusSelected
            maxKorusSelected = incentiveFilter.maxKorusSelected
            isToUpPanelistKorus = incentiveFilter.isUpToPanelistKorus
            // A new set, so checking boxes changes nothing in the filter until accept or reset
            // writes it back.
            categoriesListSelected = HashSet(incentiveFilter.subcategories)
            panelistKorus = incentiveFilter.panelistKorus ?: "0"
        }
    }

    override fun initView() {
        loadCategories()
        view!!.findViewById<SwitchCompat>(R.id.switch_up_to_korus).setOnCheckedChangeListener(this)
        super.initView()
    }

    override fun loadCategories() {
        if (categoriesList.isNotEmpty()) {
            showSubcategoriesLayout()

            for (category in categoriesList) {

                val box = CheckBoxHelvetica(context)
                box.text = category.name
                box.tag = category.id
                // Every box shares this id, and onCheckedChanged only needs it to differ from
                // switch_up_to_korus.
                box.id = R.id.fake_id
                // The listener is attached before the preselect below, so checking a stored id
                // runs checkBoxCategoryChange, which colors the box accent and re-adds the id, a
                // no-op in the set.
                box.setOnCheckedChangeListener(this)

                if (categoriesListSelected.contains(category.id)) {
                    box.isChecked = true
                }

                view!!.findViewById<LinearLayout>(R.id.linear_layout_sub_categories).addView(box)
                checkBoxCategoriesList.add(box)
            }
        } else {
            hideSubcategoriesLayout()
        }
    }

    override fun resetCategoriesSelected() {
        for (box in checkBoxCategoriesList) {
            box.isChecked = false
        }
        // Unchecking the boxes above already removes their ids through the listener, and clear
        // also drops preselected ids that had no box.
        categoriesListSelected.clear()
    }

    override fun addCategory(categoryId: String) {
        categoriesListSelected.add(categoryId)
    }

    override fun removeCategory(categoryId: String) {
        categoriesListSelected.remove(categoryId)
    }

    override fun clickAcceptFilters() {
        incentiveFilter.minKorusSelected = minKorusSelected
        incentiveFilter.maxKorusSelected = maxKorusSelected
        incentiveFilter.minKorusPossible = minKorusPossible
        incentiveFilter.maxKorusPossible = maxKorusPossible
        incentiveFilter.isUpToPanelistKorus = isToUpPanelistKorus
        // The list is built from a HashSet, so its order is arbitrary, and selected category ids
        // are stored in the filter's subcategories field.
        incentiveFilter.subcategories = ArrayList(categoriesListSelected)

        mListener!!.applyAdvancedFilters(incentiveFilter)
        closeView()
    }

    override fun clickResetFilters() {

        // Runs first so the fields copied below hold the reset values, and since the id set is
        // then empty, subcategories becomes an empty list.
        reset()

        //CLEAR ADVANCED FILTERS WITHOUT NEW PARAMS
        incentiveFilter.minKorusSelected = minKorusSelected
        incentiveFilter.maxKorusSelected = maxKorusSelected
        incentiveFilter.minKorusPossible = minKorusPossible
        incentiveFilter.maxKorusPossible = maxKorusPossible
        incentiveFilter.isUpToPanelistKorus = isToUpPanelistKorus
        incentiveFilter.subcategories = ArrayList(categoriesListSelected)

        mListener!!.resetFilters(incentiveFilter)

        closeView()
    }

    override fun reset() {
        resetCategoriesSelected()
        super.reset()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only the switch is matched by id, so any other view that reaches here is treated as a
        // category box.
        if (buttonView!!.id == R.id.switch_up_to_korus) {
            switchToUpPanelistKorusChange(buttonView.context, isChecked)
        } else {
            checkBoxCategoryChange(buttonView, isChecked)
        }
    }

    override fun checkBoxCategoryChange(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.colorAccent))
            addCategory(buttonView.tag.toString())
        } else {
            buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.black_700))
            removeCategory(buttonView.tag.toString())
        }
    }

    companion object {

        // TAG
        const val TAG = "AdvancedFilterCategories"

        /**
         * Keys shared by newInstance and onCreate, and they must match for the arguments to be
         * found.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(
            categoriesList: ArrayList<Category>, incentiveFilter: IncentiveFilter
        ): AdvancedFilterCategories {
            val categories = AdvancedFilterCategories()
            val args = Bundle()
            args.putParcelableArrayList(ARG_PARAM1, categoriesList)
            args.putParcelable(ARG_PARAM2, incentiveFilter)
            categories.arguments = args
            return categories
        }

    }
}// Required empty public constructor
