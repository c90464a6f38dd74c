/*
 * Shows the calendar event list with two spinners that filter it by day and month. onCreate binds
 * the view model to the layout, watches loadingVisibility, and fills both spinners from days and
 * months once it turns GONE. Each spinner selection writes its value into the list adapter's
 * dayFilter or monthFilter and then calls notifyDataSetChanged so the list redraws.
 * attachBaseContext wraps the context with Calligraphy before the activity uses it.
 */
package com.velvora.peanutsgangmemorialdays.screens

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvora.peanutsgangmemorialdays.R
import com.velvora.peanutsgangmemorialdays.databinding.ActivityMainBinding
import com.velvora.peanutsgangmemorialdays.viewModel.CalendarEventListViewModel

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: CalendarEventListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.calendarEventList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Returns the existing view model after a configuration change instead of creating a new
        // one.
        viewModel = ViewModelProviders.of(this).get(CalendarEventListViewModel::class.java)
        binding.viewModel = viewModel

        // The observer is tied to this activity's lifecycle; any value other than GONE, including
        // null, leaves the spinner adapters as they are.
        binding.viewModel!!.loadingVisibility.observe(this, object : Observer<Int> {
            override fun onChanged(visibility: Int?) {
                if (visibility != null && visibility == View.GONE) {
                    val day = findViewById<AppCompatSpinner>(R.id.day)
                    day.adapter = ArrayAdapter(
                        this@MainActivity,
                        android.R.layout.simple_spinner_dropdown_item,
                        binding.viewModel!!.days
                    )

                    val month = findViewById<AppCompatSpinner>(R.id.month)
                    month.adapter = ArrayAdapter(
                        this@MainActivity,
                        android.R.layout.simple_spinner_dropdown_item,
                        binding.viewModel!!.months
                    )
                }
            }
        })

        // Listeners are attached before any adapter exists, so no selection fires until the
        // loading observer supplies one.
        val day = findViewById<AppCompatSpinner>(R.id.day)
        day.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            // position indexes days, the list this spinner's adapter was built from, so that list
            // must not change after the adapter is set.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A spinner reports its first item once an adapter is set, so the filter starts at
                // position 0.
                binding.viewModel!!.calendarEventListAdapter.dayFilter =
                    binding.viewModel!!.days[position]
                binding.viewModel!!.calendarEventListAdapter.notifyDataSetChanged()
            }
        }

        val month = findViewById<AppCompatSpinner>(R.id.month)
        month.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // As with the day spinner, the filter is set before the refresh.
                binding.viewModel!!.calendarEventListAdapter.monthFilter =
                    binding.viewModel!!.months[position]
                // Without this call the adapter keeps showing rows filtered by the previous month.
                binding.viewModel!!.calendarEventListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Wrapping here lets Calligraphy apply its fonts to views inflated by this activity.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }
}
