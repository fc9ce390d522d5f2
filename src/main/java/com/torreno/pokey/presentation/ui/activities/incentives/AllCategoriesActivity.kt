/*
 * Shows a three-column grid of categories passed in by the caller, shows the logged panelist's
 * points in the toolbar, and opens a results screen for a tapped category. onCreate wires the view
 * model's state streams and the category list before filling the grid, so the adapter reads a list
 * that is already set. The grid's taps go to selectCategory, which forwards them to the view
 * model, and updateState reacts to the states that come back. The points text view lives in the
 * options menu, so it can be filled either by onPrepareOptionsMenu or by a later
 * GetLoggedUserSuccess state.
 */
package com.torreno.pokey.presentation.ui.activities.incentives

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.AllCategoriesView
import com.torreno.pokey.presentation.ui.activities.searchincentives.CategoryResultActivity
import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter
import com.torreno.pokey.presentation.viewmodels.incentives.AllCategoriesViewModel
import com.torreno.pokey.presentation.viewmodels.states.AllCategoriesState
import kotlinx.android.synthetic.main.activity_all_categories.*
import javax.inject.Inject

class AllCategoriesActivity : BaseActivity(), AllCategoriesView {

    @Inject
    lateinit var viewModel: AllCategoriesViewModel

    /**
     * Null until onPrepareOptionsMenu finds the menu's text view, so a points update that arrives
     * earlier is skipped by the safe call.
     */
    private var korusTextView: TextView? = null

    lateinit var categoryAdapter: CategoryItemAdapter

    companion object {
        const val CATEGORY_LIST_PARAM = "CATEGORY-LIST-PARAM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_categories)
        initView()
        initPanelistInfo()
        initCategoryList()
    }

    override fun onInject(appComponent: AppComponent) {
        // Builds the adapter here, ahead of the other init steps, so it exists before
        // initCategoryList attaches it to the grid.
        categoryAdapter = CategoryItemAdapter(this)
        appComponent.allCategoriesComponent.inject(this)
    }

    override fun initView() {
        // Observers are registered before any request, so the state produced by getPanelistLogged
        // in initPanelistInfo is not missed.
        viewModel.commonStates.observe(this, ::updateCommonStates)
        viewModel.state.observe(this, ::updateState)
        // The caller must put a Category list under CATEGORY_LIST_PARAM; without it the cast of a
        // null extra throws.
        viewModel.categoryList = intent.getParcelableArrayListExtra<Category>(CATEGORY_LIST_PARAM) as ArrayList<Category>
    }

    override fun initPanelistInfo() {
        viewModel.getPanelistLogged()
    }

    override fun initCategoryList() {
        recycler_view_grid_categories.layoutManager = GridLayoutManager(applicationContext, 3)
        recycler_view_grid_categories.adapter = categoryAdapter
        // Registers this activity as the adapter's listener; selectCategory forwards the pick to
        // the view model.
        categoryAdapter.setListener(this)
        categoryAdapter.setCategoryList(viewModel.categoryList)
    }

    override fun updateState(it: AllCategoriesState) {
        // Any other state is ignored; only these two change the screen.
        when (it) {
            is AllCategoriesState.GetLoggedUserSuccess -> {
                seKorusAmount(it.panelist.points)
            }
            is AllCategoriesState.OpenCategorySelected -> {
                openCategorySelected(it.category)
            }
        }
    }

    override fun seKorusAmount(korus: String) {
        korusTextView?.text = PresentationUtils.formatPoints(korus)
    }

    override fun selectCategory(category: Category) {
        viewModel.selectCategory(category)
    }

    override fun openCategorySelected(category: Category) {
        startActivity(Intent(this, CategoryResultActivity::class.java).apply {
            // The results screen must read the category under this same "category" key.
            putExtra("category", category)
        })
        // Called right after startActivity so the custom enter and exit animations replace the
        // default transition.
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_activity_on_back, R.anim.exit_activity_on_back);
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.korus_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.korus_amount_menu)
        // The menu item's action view must be a RelativeLayout holding text_view_korus_amount, or
        // these casts throw.
        korusTextView = (menuItem.actionView as RelativeLayout).findViewById<View>(R.id.text_view_korus_amount) as TextView
        // Shows points already held by the view model, or blank text when it has none.
        korusTextView?.text = viewModel.panelistPoints ?: ""
        return super.onPrepareOptionsMenu(menu)
    }
}
