/*
 * Data-binding adapters that tie layout attributes to LiveData values and RecyclerView adapters.
 * The LiveData ones observe with the owner from getParentActivity, and if that is null nothing is
 * observed.
 */
package com.velvora.peanutsgangmemorialdays.utils

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("mutableVisibility")
fun setMutableVisibility(view: View, visibility: MutableLiveData<Int>?) {
    view.getParentActivity()?.let { lifecycleOwner ->
        visibility?.observe(lifecycleOwner, Observer { value -> view.visibility = value ?: View.VISIBLE })
    }
}

@BindingAdapter("mutableText")
fun setMutableText(view: TextView, text: MutableLiveData<String>?) {
    view.getParentActivity()?.let { lifecycleOwner ->
        text?.observe(lifecycleOwner, Observer { value -> view.text = value ?: "" })
    }
}

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    view.adapter = adapter
}
