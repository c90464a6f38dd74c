// Stand-in for the data binding runtime's DataBindingUtil, which Maven Central does not serve.
// It inflates a layout and hands its root to the static bind(View) of the layout's binding class,
// <app package>.databinding.<LayoutNameInCamelCase>Binding.
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        return bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val binding: T = bind(inflater.inflate(layoutId, parent, false), layoutId)
        if (attachToParent) parent?.addView(binding.root)
        return binding
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bind(root: View, layoutId: Int): T {
        val layout = root.resources.getResourceEntryName(layoutId)
        val name = layout.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) }
        val binding = Class.forName("${root.context.packageName}.databinding.${name}Binding")
        return binding.getMethod("bind", View::class.java).invoke(null, root) as T
    }
}
