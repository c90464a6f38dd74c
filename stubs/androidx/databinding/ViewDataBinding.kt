// Stand-in for the data binding runtime's ViewDataBinding, which Maven Central does not serve:
// a binding holds the root view of its layout.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View)
