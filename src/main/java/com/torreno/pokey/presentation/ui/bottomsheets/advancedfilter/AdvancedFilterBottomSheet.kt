/*
 * Shows a bottom-sheet filter for a korus range, with a range slider, min/max labels and a switch
 * that pins the range to its full span. A subclass must set minKorusPossible, maxKorusPossible,
 * minKorusSelected, maxKorusSelected and panelistKorus before the view is created, because
 * onViewCreated runs initView, which reads all five lateinit fields. Slider changes are written
 * back into the selected strings, and the switch state is kept in isToUpPanelistKorus. The host is
 * captured as the listener in onAttach and released in onDetach. isShowing is set in show and
 * onResume and cleared in onDismiss.
 */
package com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.RangeSlider
import com.torreno.pokey.R
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.model.incentive.IncentiveFilter
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdvancedFilterBottomSheet : BottomSheetDialogFragment(), AdvancedFilterView, View.OnClickListener {

    /**
     * Holds the parent fragment, or the activity if there is none; null after onDetach.
     */
    protected var mListener: AdvancedFilterListener? = null

    protected var isToUpPanelistKorus : Boolean = false
    /**
     * Decimal integer strings; they are parsed with toInt and toFloat, so non-numeric text throws.
     */
    protected lateinit var minKorusPossible: String
    protected lateinit var maxKorusPossible: String
    /**
     * Overwritten by updateKorusRangeFilter whenever the slider values change.
     */
    protected lateinit var minKorusSelected: String
    protected lateinit var maxKorusSelected: String
    protected lateinit var panelistKorus : String

    /**
     * Set to true before the fragment transaction runs, so getIsShowing already reports true right
     * after show is called.
     */
    private val isShowing: AtomicBoolean = AtomicBoolean(false)

    protected lateinit var incentiveFilter: IncentiveFilter

    fun getIsShowing(): Boolean = isShowing.get()


    /**
     * The parent fragment or activity must implement this, or the cast in onAttach throws
     * ClassCastException.
     */
    interface AdvancedFilterListener {
        fun applyAdvancedFilters(incentiveFilter: IncentiveFilter)
        fun resetFilters(incentiveFilter: IncentiveFilter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // expand the sheet fully once it is shown
        dialog?.setOnShowListener { _ ->
            val d = dialog as BottomSheetDialog
            // The Material dialog's sheet container; forcing STATE_EXPANDED skips the half-height
            // peek state when the dialog appears.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return inflater.inflate(R.layout.advanced_filter_bottom_sheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        isShowing.set(true)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        isShowing.set(true)
        super.show(manager, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing.set(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Bounds are loaded before the selected values, because the slider's values must lie within
     * valueFrom..valueTo. The switch is applied last: when it is checked, the selection is reset
     * to the full range.
     */
    override fun initView() {
        loadKorusRange(minKorusPossible, maxKorusPossible)
        loadKorusSelectedRange(minKorusSelected, maxKorusSelected)
        switchToUpPanelistKorusChange(context!!, isToUpPanelistKorus)

        requireView().findViewById<ImageView>(R.id.image_view_close).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.button_apply).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.button_reset).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.text_view_up_to_panelist_korus).text = getString(R.string.FILTER_TILL_ANDROID, PresentationUtils.formatPoints(panelistKorus))

        // The change listener also fires for programmatic setValues, so a reset rewrites the
        // selected strings too. Floats are truncated, so 250.7 becomes 250. It is added after the
        // initial load, so that load does not trigger it.
        requireView().findViewById<RangeSlider>(R.id.seek_bar_korus).addOnChangeListener { v, _, _ ->
            updateKorusRangeTextView(v.values[0].toInt().toString(), v.values[1].toInt().toString())
            updateKorusRangeFilter(  v.values[0].toInt(), v.values[1].toInt())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment takes precedence over the activity.
        mListener = if (parentFragment != null) {
            parentFragment as AdvancedFilterListener
        } else {
            context as AdvancedFilterListener
        }
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    /**
     * Sets the switch directly, not through switchToUpPanelistKorusChange, so isToUpPanelistKorus
     * and the slider's enabled state stay as they are.
     */
    override fun reset() {
        resetKorusRange()
        requireView().findViewById<SwitchCompat>(R.id.switch_up_to_korus).isChecked = false
    }

    override fun resetKorusRange() {
        resetKorusRangeTextView()
        resetKorusRangeSeekBar()
    }

    override fun resetKorusRangeTextView() {
        updateKorusRangeTextView(minKorusPossible, maxKorusPossible)
    }

    override fun updateKorusRangeTextView(min: String?, max: String?) {
        requireView().findViewById<TextView>(R.id.text_view_korus_min).text = min
        requireView().findViewById<TextView>(R.id.text_view_korus_max).text = max
    }

    override fun resetKorusRangeSeekBar() {
        updateKorusRangeSeekBarSelected(minKorusPossible.toFloat(), maxKorusPossible.toFloat())
    }

    override fun updateKorusRangeSeekBarPossible(min: Int, max: Int) {
        // Widens the bounds by one on each side: possible 100..500 gives a slider span of 99..501.
        requireView().findViewById<RangeSlider>(R.id.seek_bar_korus).valueFrom = min - 1f
        requireView().findViewById<RangeSlider>(R.id.seek_bar_korus).valueTo = max + 1f
    }

    override fun updateKorusRangeSeekBarSelected(min: Float, max: Float) {
        requireView().findViewById<RangeSlider>(R.id.seek_bar_korus).setValues(min, max)
    }

    override fun showSubcategoriesLayout() {
        requireView().findViewById<LinearLayout>(R.id.linear_layout_sub_categories).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.separator_line).visibility = View.VISIBLE
    }

    override fun hideSubcategoriesLayout() {
        requireView().findViewById<LinearLayout>(R.id.linear_layout_sub_categories).visibility = View.GONE
        requireView().findViewById<View>(R.id.separator_line).visibility = View.INVISIBLE
    }

    /**
     * Returns early only when both values are absent. If just one is blank, !! or toInt throws.
     */
    private fun loadKorusRange(min: String?, max: String?) {

        if(min.isNullOrBlank() && max.isNullOrEmpty()) {
            return
        }

        updateKorusRangeTextView(min, max)
        updateKorusRangeSeekBarPossible(min!!.toInt(), max!!.toInt())
    }

    /**
     * Like the bounds, these strings must parse as numbers, and the values must fall within the
     * bounds already set.
     */
    private fun loadKorusSelectedRange(min: String, max: String) {
        updateKorusRangeSeekBarSelected(min.toFloat(), max.toFloat())
        updateKorusRangeTextView(min, max)
    }

    override fun updateKorusRangeFilter(leftPinValue: Int, rightPinValue: Int) {
        maxKorusSelected = rightPinValue.toString()
        minKorusSelected = leftPinValue.toString()
    }

    /**
     * A null view throws; clicks with other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.image_view_close -> closeView()
            R.id.button_apply -> clickAcceptFilters()
            R.id.button_reset -> clickResetFilters()
        }
    }

    /**
     * Unchecking re-enables the slider but leaves it at the full range, not at any earlier
     * selection.
     */
    override fun switchToUpPanelistKorusChange(context: Context, isChecked: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.switch_up_to_korus).isChecked = isChecked
        if(isChecked) {
            seekBarKorusDisable(context)
            upToPanelistKorus(true)
        } else {
            seekBarKorusEnable(context)
            upToPanelistKorus(false)
        }
    }

    override fun seekBarKorusDisable(context: Context) {
        // The reset runs first, so the disabled slider shows the full range. Through the change
        // listener, the reset also sets the selected strings to the possible bounds.
        resetKorusRange()
        requireView().findViewById<RangeSlider>(R.id.seek_bar_korus).isEnabled = false
        requireView().findViewById<TextView>(R.id.text_view_korus_min).setTextColor(ContextCompat.getColor(context, R.color.black_500))
        requireView().findViewById<TextView>(R.id.text_view_korus_max).setTextColor(ContextCompat.getColor(context, R.color.black_500))
        requireView().findViewById<TextView>(R.id.image_view_icon_min).setTextColor(ContextCompat.getColor(context, R.color.black_500))
        requireView().findViewById<TextView>(R.id.image_view_icon_max).setTextColor(ContextCompat.getColor(context, R.color.black_500))
    }

    override fun seekBarKorusEnable(context: Context) {
        requireView().findViewById<RangeSlider>(R.id.seek_bar_korus).isEnabled = true
        requireView().findViewById<TextView>(R.id.text_view_korus_min).setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        requireView().findViewById<TextView>(R.id.text_view_korus_max).setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        requireView().findViewById<TextView>(R.id.image_view_icon_min).setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        requireView().findViewById<TextView>(R.id.image_view_icon_max).setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
    }

    /**
     * Must be called before the view is created, because initView reads the value.
     */
    override fun setMinKorus(min: Int) {
        minKorusPossible = min.toString()
    }

    override fun setMaxKorus(max: Int) {
        maxKorusPossible = max.toString()
    }

    override fun closeView() {
        // Dismissing leads to onDismiss, which clears isShowing.
        dialog?.dismiss()
    }

    override fun upToPanelistKorus(upToPanelistKorus: Boolean) {
        isToUpPanelistKorus = upToPanelistKorus
    }
}
